/*
 * Abstract data binding for a scrollable screen of buttons, image tiles and labels: the
 * constructor receives 26 views in a fixed order and keeps 24 as final public fields. These are
 * six Buttons, ten ImageViews, the ScrollView and seven TextViews. It declares no variables or
 * setters, so callers use it only to reach these views.
 */
package com.beldalia.texnet.databinding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class MineBinding extends android.databinding.ViewDataBinding {

  /**
   * Field names do not follow parameter names one to one, so look up a field's source in the
   * constructor before changing either.
   */
  @NonNull
    public final android.widget.Button aboutUsButton;
  @NonNull
    public final android.widget.ImageView commodityManagementImage;
  @NonNull
    public final android.widget.ImageView companyInfoImage;
  @NonNull
    public final android.widget.ImageView customClassificationImage;
  @NonNull
    public final android.widget.Button feedBackButton;
  @NonNull
    public final android.widget.Button logoutButton;
  @NonNull
    public final android.widget.Button myCollectButton;
  @NonNull
    public final android.widget.Button openStoreButton;
  @NonNull
    public final android.widget.Button recommendSearchButton;
  @NonNull
    public final android.widget.ImageView releaseImage;
  @NonNull
    public final android.widget.ImageView shareImage;
  @NonNull
    public final android.widget.ImageView shopImage;
  @NonNull
    public final android.widget.ImageView authenticationImage;
  @NonNull
    public final android.widget.ImageView headImage;
  @NonNull
    public final android.widget.ImageView qrCodeImage;
  @NonNull
    public final android.widget.ImageView rankImage;
  @NonNull
    public final android.widget.ScrollView scrollView;
  @NonNull
    public final android.widget.TextView commodityManagementText;
  @NonNull
    public final android.widget.TextView companyInfoText;
  @NonNull
    public final android.widget.TextView customClassificationText;
  @NonNull
    public final android.widget.TextView nameText;
  @NonNull
    public final android.widget.TextView releaseText;
  @NonNull
    public final android.widget.TextView shareText;
  @NonNull
    public final android.widget.TextView shopText;

  /**
   * Positional parameters: adjacent views share types, so a swapped argument would compile yet
   * bind the wrong view; topView and view8 are taken but not stored.
   */
  protected MineBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.Button btnAboutUs
    , android.widget.ImageView btnCommodityManagement
    , android.widget.ImageView btnCompanyInformation
    , android.widget.ImageView btnCustomClassification
    , android.widget.Button btnFeedBack
    , android.widget.Button btnLogout
    , android.widget.Button btnMyCollect
    , android.widget.Button btnOpenStore
    , android.widget.Button btnRecommendSearch
    , android.widget.ImageView btnRelease
    , android.widget.ImageView btnShare
    , android.widget.ImageView btnShop
    , android.widget.ImageView ivAuthentication
    , android.widget.ImageView ivMineHead
    , android.widget.ImageView ivQRCode
    , android.widget.ImageView ivShowRank
    , android.widget.ScrollView scrollView
    , android.view.View topView
    , android.widget.TextView tvCommodityManagement
    , android.widget.TextView tvCompanyInformation
    , android.widget.TextView tvCustomClassification
    , android.widget.TextView tvName
    , android.widget.TextView tvRelease
    , android.widget.TextView tvShare
    , android.widget.TextView tvShop
    , android.view.View view8
      ) {
    // As the constructor's first statement, the super call runs before any field below is
    // assigned, so ViewDataBinding's own setup sees none of them.
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    // The Button fields take the btn parameters of the same meaning.
    this.aboutUsButton = btnAboutUs;
    // Not every btn parameter is a Button: this one, the next two, and btnRelease, btnShare and
    // btnShop are ImageViews and go into Image fields.
    this.commodityManagementImage = btnCommodityManagement;
    this.companyInfoImage = btnCompanyInformation;
    this.customClassificationImage = btnCustomClassification;
    this.feedBackButton = btnFeedBack;
    this.logoutButton = btnLogout;
    this.myCollectButton = btnMyCollect;
    this.openStoreButton = btnOpenStore;
    this.recommendSearchButton = btnRecommendSearch;
    this.releaseImage = btnRelease;
    this.shareImage = btnShare;
    this.shopImage = btnShop;
    // The iv parameters lose their prefix and sometimes words: ivMineHead becomes headImage, and
    // ivShowRank becomes rankImage.
    this.authenticationImage = ivAuthentication;
    this.headImage = ivMineHead;
    this.qrCodeImage = ivQRCode;
    this.rankImage = ivShowRank;
    this.scrollView = scrollView;
    // tvCompanyInformation is shortened to companyInfoText, matching companyInfoImage above.
    this.commodityManagementText = tvCommodityManagement;
    this.companyInfoText = tvCompanyInformation;
    this.customClassificationText = tvCustomClassification;
    this.nameText = tvName;
    this.releaseText = tvRelease;
    this.shareText = tvShare;
    this.shopText = tvShop;
  }
}

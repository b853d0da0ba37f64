/*
 * Holds the store detail screen's views: header and logo images, QR code, search, share and close
 * icons, rank and authentication badges, call, send-message and provider-info buttons, a bottom
 * bar, a scrolling content area, an app bar and the store name. The constructor passes the
 * component, root and field count to ViewDataBinding and stores each view in a final field. No
 * variable or view model is declared.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldalia.widget.TabPagerIndicator;

public abstract class StoreDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottom;
    @NonNull
    public final Button btnProviderInfo;
    @NonNull
    public final Button btnSendMsg;
    @NonNull
    public final NestedScrollView content;
    @NonNull
    public final ImageButton ibtnCall;
    @NonNull
    public final ImageView ivAuthentication;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivHeadLogo;
    @NonNull
    public final ImageView ivQRCode;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivShowRank;
    /**
     * Typed CoordinatorLayout and set from the rootView argument, which is a separate parameter
     * from the _root passed to ViewDataBinding.
     */
    @NonNull
    public final CoordinatorLayout rootView;
    /**
     * Named toolbar but typed AppBarLayout, so Toolbar methods are not available on it.
     */
    @NonNull
    public final AppBarLayout toolbar;
    @NonNull
    public final TextView tvStoreName;

    /**
     * Nineteen views follow the three standard arguments. The eight ImageView parameters are
     * matched by position only, so a reordered call still compiles but binds the wrong images.
     */
    protected StoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottom, Button btnProviderInfo, Button btnSendMsg, NestedScrollView content, ImageButton ibtnCall, ImageView ivAuthentication, ImageView ivClose, ImageView ivHead, ImageView ivHeadLogo, ImageView ivQRCode, ImageView ivSearch, ImageView ivShare, ImageView ivShowRank, CoordinatorLayout rootView, TabPagerIndicator tabPagerIndicator, AppBarLayout toolbar, TextView tvStoreName, View view7, ViewPager viewPager) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.btnProviderInfo = btnProviderInfo;
        this.btnSendMsg = btnSendMsg;
        this.content = content;
        this.ibtnCall = ibtnCall;
        this.ivAuthentication = ivAuthentication;
        this.ivClose = ivClose;
        this.ivHead = ivHead;
        this.ivHeadLogo = ivHeadLogo;
        this.ivQRCode = ivQRCode;
        this.ivSearch = ivSearch;
        this.ivShare = ivShare;
        this.ivShowRank = ivShowRank;
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvStoreName = tvStoreName;
    }
}

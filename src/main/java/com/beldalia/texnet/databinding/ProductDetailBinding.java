/*
 * Holds the product detail screen's views: a carousel and zoomable preview, share, collect, shop,
 * message and call buttons, recycler lists for attributes and recommendations, provider and count
 * text, a progress layout and an app bar. The constructor hands the component, root and field
 * count to ViewDataBinding and stores the views by parameter position. A ProductViewModel field is
 * declared after the constructor and filled by the subclass's setViewModel.
 */
package com.beldalia.texnet.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.beldalia.texnet.mvvm.viewmodel.ProductViewModel;

public abstract class ProductDetailBinding extends android.databinding.ViewDataBinding {

  @NonNull
    public final android.widget.Button btnCall;
  /**
   * This is the one view that ProductDetailBindingImpl wires to behavior: it attaches its click
   * listener here.
   */
  @NonNull
    public final android.widget.Button btnCollect;
  @NonNull
    public final android.widget.Button btnMessage;
  @NonNull
    public final android.widget.ImageButton btnShare;
  @NonNull
    public final android.widget.ImageButton btnShareTop;
  @NonNull
    public final android.widget.Button btnShop;
  @NonNull
    public final com.beldalia.widget.CarouselView carousel;
  @NonNull
    public final android.support.design.widget.FloatingActionButton fabBack;
  @NonNull
    public final android.widget.FrameLayout flPreview;
  @NonNull
    public final android.widget.ImageView ivAuthentication;
  @NonNull
    public final android.widget.ImageView ivBack;
  @NonNull
    public final com.beldalia.widget.ZoomImageView ivPreview;
  @NonNull
    public final android.widget.ImageView ivShowRank;
  /**
   * This is a RelativeLayout, not a ProgressBar, so show and hide it as a layout.
   */
  @NonNull
    public final android.widget.RelativeLayout progress;
  @NonNull
    public final android.support.v7.widget.RecyclerView recyclerProductAttrs;
  @NonNull
    public final android.support.v7.widget.RecyclerView recyclerRecommend;
  /**
   * Named toolbar but typed AppBarLayout, so callers get the app bar container and no Toolbar
   * methods.
   */
  @NonNull
    public final android.support.design.widget.AppBarLayout toolbar;
  @NonNull
    public final android.widget.TextView tvIntro;
  @NonNull
    public final android.widget.TextView tvProduct;
  @NonNull
    public final android.widget.TextView tvProductCount;
  @NonNull
    public final android.widget.TextView tvProviderName;
  @NonNull
    public final android.widget.TextView tvTitle;

  /**
   * Twenty-five views follow the three standard arguments. Parameters that share a type, such as
   * the six TextViews or the four Buttons, are matched by position only, so a reordered call still
   * compiles but binds the wrong view.
   */
  protected ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.Button btnCall
    , android.widget.Button btnCollect
    , android.widget.Button btnMessage
    , android.widget.ImageButton btnShare
    , android.widget.ImageButton btnShareTop
    , android.widget.Button btnShop
    , com.beldalia.widget.CarouselView carousel
    , android.support.design.widget.FloatingActionButton fabBack
    , android.widget.FrameLayout flPreview
    , android.widget.ImageView ivAuthentication
    , android.widget.ImageView ivBack
    , com.beldalia.widget.ZoomImageView ivPreview
    , android.widget.ImageView ivShowRank
    , android.widget.RelativeLayout progress
    , android.support.v7.widget.RecyclerView recyclerProductAttrs
    , android.support.v7.widget.RecyclerView recyclerRecommend
    , android.support.v4.widget.NestedScrollView scrollView
    , android.widget.TextView textView31
    , android.support.design.widget.AppBarLayout toolbar
    , android.widget.TextView tvIntro
    , android.widget.TextView tvProduct
    , android.widget.TextView tvProductCount
    , android.widget.TextView tvProviderName
    , android.widget.TextView tvTitle
    , android.view.View view5
      ) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnCollect = btnCollect;
    this.btnMessage = btnMessage;
    this.btnShare = btnShare;
    this.btnShareTop = btnShareTop;
    this.btnShop = btnShop;
    this.carousel = carousel;
    this.fabBack = fabBack;
    this.flPreview = flPreview;
    this.ivAuthentication = ivAuthentication;
    this.ivBack = ivBack;
    this.ivPreview = ivPreview;
    this.ivShowRank = ivShowRank;
    this.progress = progress;
    this.recyclerProductAttrs = recyclerProductAttrs;
    this.recyclerRecommend = recyclerRecommend;
    this.toolbar = toolbar;
    this.tvIntro = tvIntro;
    this.tvProduct = tvProduct;
    this.tvProductCount = tvProductCount;
    this.tvProviderName = tvProviderName;
    this.tvTitle = tvTitle;
  }
  /**
   * Null until setViewModel runs; ProductDetailBindingImpl reads it when the collect button is
   * clicked.
   */
  protected ProductViewModel viewModel;
  /**
   * The implementation stores the model, flags it dirty and requests a rebind; null is permitted.
   */
  public abstract void setViewModel(@Nullable ProductViewModel viewModel);

}

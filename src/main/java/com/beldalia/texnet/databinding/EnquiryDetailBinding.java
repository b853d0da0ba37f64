/*
 * Abstract data binding for a screen with a toolbar, a title and a RecyclerView; the constructor
 * stores all three as final public fields under new names (recyclerEnquiryDetail becomes
 * detailRecycler, tvTitle becomes titleText) and declares no variable setter.
 */
package com.beldalia.texnet.databinding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class EnquiryDetailBinding extends android.databinding.ViewDataBinding {

  @NonNull
    public final android.support.v7.widget.RecyclerView detailRecycler;
  @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
  @NonNull
    public final android.widget.TextView titleText;

  protected EnquiryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.support.v7.widget.RecyclerView recyclerEnquiryDetail
    , android.support.v7.widget.Toolbar toolbar
    , android.widget.TextView tvTitle
      ) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.detailRecycler = recyclerEnquiryDetail;
    this.toolbar = toolbar;
    this.titleText = tvTitle;
  }
}

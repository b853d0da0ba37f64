/*
 * Declares the views shared by product-list bindings: a show-mode button, a product recycler, a
 * classification spinner and a proxy for a load-error stub. Subclasses find the views and hand
 * them to the constructor. The proxy wraps a ViewStub whose layout is not inflated when the
 * binding is built.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;

import com.jude.easyrecyclerview.EasyRecyclerView;

public abstract class ProductClassifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton showModeButton;
  @NonNull
  public final EasyRecyclerView productRecycler;
  @NonNull
  public final Spinner classifySpinner;
    /**
     * Its getBinding stays null until the stub is inflated.
     */
    @NonNull
    public final ViewStubProxy loadErrorView;

    protected ProductClassifyBinding(Object bindingComponent, View root, int localFieldCount,
                                     ImageButton ibtnShowMode, EasyRecyclerView recyclerAllProduct, Spinner spinnerClassification,
                                     ViewStubProxy viewLoadError) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.showModeButton = ibtnShowMode;
        this.productRecycler = recyclerAllProduct;
        this.classifySpinner = spinnerClassification;
        this.loadErrorView = viewLoadError;
  }
}

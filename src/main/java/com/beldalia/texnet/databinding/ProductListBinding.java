/*
 * Abstract binding for a product list that exposes an ImageButton, an EasyRecyclerView and a
 * ViewStubProxy for the load-error view. The proxy stands in for a ViewStub, so the error view
 * exists only once the stub is inflated, and callers reach it through the proxy rather than
 * through a view reference.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageButton;

import com.jude.easyrecyclerview.EasyRecyclerView;

public abstract class ProductListBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton ibtnShowMode;
    @NonNull
    public final EasyRecyclerView recyclerAllProduct;
    @NonNull
    public final ViewStubProxy viewLoadError;

    protected ProductListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton ibtnShowMode
        , EasyRecyclerView recyclerAllProduct
        , ViewStubProxy viewLoadError
    ) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.ibtnShowMode = ibtnShowMode;
        this.recyclerAllProduct = recyclerAllProduct;
        this.viewLoadError = viewLoadError;
    }
}

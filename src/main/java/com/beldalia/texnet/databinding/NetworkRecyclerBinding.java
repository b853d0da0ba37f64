/*
 * Binding for a layout that holds an EasyRecyclerView list and a network-error stub; both are
 * final fields set once in the constructor.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.view.View;

import com.jude.easyrecyclerview.EasyRecyclerView;

public abstract class NetworkRecyclerBinding extends ViewDataBinding {
    /**
     * This is a ViewStubProxy rather than a view, so the error layout exists only after the stub
     * is inflated.
     */
    @NonNull
    public final ViewStubProxy networkErrorLayout;
    @NonNull
    public final EasyRecyclerView recyclerProduct;

    protected NetworkRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewStubProxy networkErrorLayout, EasyRecyclerView recyclerProduct) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.networkErrorLayout = networkErrorLayout;
        this.recyclerProduct = recyclerProduct;
    }
}

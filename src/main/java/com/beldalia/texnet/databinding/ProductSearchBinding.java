/*
 * Declares the binding base for a product search layout. It exposes the search button, the
 * ClearEditText search field, the RecyclerView product list and the Toolbar, which the subclass
 * passes in after mapping the layout by id; no variables are declared.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.beldalia.widget.ClearEditText;

public abstract class ProductSearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView searchButton;
    @NonNull
    public final ClearEditText searchEditText;
    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final Toolbar toolbar;

    /**
     * ProductSearchBindingImpl fills these from bindings slots 2, 3, 4 and 1 in that order.
     */
    protected ProductSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSearch, ClearEditText etSearch, RecyclerView recyclerProduct, Toolbar toolbar) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.searchButton = btnSearch;
        this.searchEditText = etSearch;
        this.productList = recyclerProduct;
        this.toolbar = toolbar;
    }
}

/*
 * Holds the textile search screen's views: a toolbar with a search label and a clearable key
 * field, a filter list with an OK button and a filter label, the EasyRecyclerView of results, a
 * bottom navigation bar and a network-error stub. The constructor forwards the component, root and
 * field count to ViewDataBinding and keeps the views in final fields.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.beldalia.widget.ClearEditText;

public abstract class TextileSearchBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView bottom;
    @NonNull
    public final Button btnOK;
    @NonNull
    public final ClearEditText edtKey;
    /**
     * Held as a ViewStubProxy, so the error layout and its binding exist only after the stub is
     * inflated.
     */
    @NonNull
    public final ViewStubProxy networkErrorLayout;
    @NonNull
    public final RecyclerView recyclerFilters;
    @NonNull
    public final EasyRecyclerView recyclerTextile;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvFiltrate;
    @NonNull
    public final TextView tvSearch;

    /**
     * tvFiltrate and tvSearch share a type and are matched by position only, so their order in a
     * call decides which field gets which view.
     */
    protected TextileSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView bottom, Button btnOK, ClearEditText edtKey, ViewStubProxy networkErrorLayout, RecyclerView recyclerFilters, EasyRecyclerView recyclerTextile, Toolbar toolbar, TextView tvFiltrate, TextView tvSearch, View view) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.btnOK = btnOK;
        this.edtKey = edtKey;
        this.networkErrorLayout = networkErrorLayout;
        this.recyclerFilters = recyclerFilters;
        this.recyclerTextile = recyclerTextile;
        this.toolbar = toolbar;
        this.tvFiltrate = tvFiltrate;
        this.tvSearch = tvSearch;
    }
}

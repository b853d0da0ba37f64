/*
 * Abstract binding for a collection screen that exposes a RecyclerView and a Toolbar and declares
 * no bindable variables; the constructor casts the untyped binding component to
 * DataBindingComponent and passes the local field count on unchanged.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

public abstract class MyCollectionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerMyCollection;
    @NonNull
    public final Toolbar toolbar;

    protected MyCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerMyCollection
        , Toolbar toolbar
        , TextView tvTitle
    ) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.recyclerMyCollection = recyclerMyCollection;
        this.toolbar = toolbar;
    }
}

/*
 * Abstract binding for a news list screen that exposes a RecyclerView, a Toolbar and a title
 * TextView with no bindable variable; each view passed to the constructor is stored in its public
 * final field after the binding component is cast to DataBindingComponent.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

public abstract class NewsListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerNews;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;

    protected NewsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerNews
        , Toolbar toolbar
        , TextView tvTitle
    ) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.recyclerNews = recyclerNews;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
}

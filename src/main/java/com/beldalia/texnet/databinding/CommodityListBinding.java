/*
 * Abstract binding for a list layout that exposes a RecyclerView and a count TextView and has no
 * bindable variables; the constructor casts the untyped binding component to DataBindingComponent
 * before handing it to ViewDataBinding with the subclass's local field count.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class CommodityListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerCommodity;
    @NonNull
    public final TextView tvCount;

    protected CommodityListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerCommodity
        , TextView tvCount
    ) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.recyclerCommodity = recyclerCommodity;
        this.tvCount = tvCount;
    }
}

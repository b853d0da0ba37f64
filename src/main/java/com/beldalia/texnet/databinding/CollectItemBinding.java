/*
 * Holds the views of a collection list item, plus the CollectBean variable that a concrete
 * subclass renders into them. The constructor passes the binding component, root and local field
 * count to ViewDataBinding, then keeps four view references. Storing the bean and filling the
 * views is left to the subclass's setCollectBean.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class CollectItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCollection;
    @NonNull
    public final TextView tvAddr;
    @NonNull
    public final TextView tvCollectionName;
    @NonNull
    public final TextView tvProvider;


    /**
     * Variable slot that the subclass's setCollectBean writes; it stays null until that setter
     * runs, so any read before then sees null.
     */
    protected com.beldalia.texnet.mvvm.mode.CollectBean collectBean;

    protected CollectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCollection
        , android.widget.TextView tvAddr
        , android.widget.TextView tvCollectionName
        , android.widget.TextView tvProvider
    ) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.ivCollection = ivCollection;
        this.tvAddr = tvAddr;
        this.tvCollectionName = tvCollectionName;
        this.tvProvider = tvProvider;
    }
    public abstract void setCollectBean(@Nullable com.beldalia.texnet.mvvm.mode.CollectBean collectBean);
}

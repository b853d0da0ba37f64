/*
 * Row binding for a managed product item. It exposes copy and delete icons, the row container and
 * three text views, and carries a ManageProduct that a subclass supplies through setProduct.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldalia.texnet.mvvm.mode.ManageProduct;

public abstract class ManageProductItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCopy;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ConstraintLayout productLayout;
    /**
     * Starts null; only subclasses can assign it.
     */
    protected ManageProduct product;
    @NonNull
    public final TextView tvCommodityName;
    @NonNull
    public final TextView tvEditTime;
    @NonNull
    public final TextView tvIsGeneralize;

    /**
     * The product may be null; what the row shows for it is left to the implementation.
     */
    public abstract void setProduct(@Nullable ManageProduct manageProduct);

    protected ManageProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCopy, ImageView ivDelete, ConstraintLayout root, TextView tvCommodityName, TextView tvEditTime, TextView tvIsGeneralize, View view9) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.ivCopy = ivCopy;
        this.ivDelete = ivDelete;
        // The container arrives as the parameter named root but is kept under the name
        // productLayout.
        this.productLayout = root;
        this.tvCommodityName = tvCommodityName;
        this.tvEditTime = tvEditTime;
        this.tvIsGeneralize = tvIsGeneralize;
    }
}

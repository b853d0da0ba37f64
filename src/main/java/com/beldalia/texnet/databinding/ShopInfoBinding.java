/*
 * Abstract binding for a shop details screen that exposes fourteen views as public final fields:
 * two FloatingActionButtons, five image views (one of them a ResizableImageView) and seven
 * TextViews. It declares no bindable variables and no abstract setters, so a subclass only has to
 * locate the views and pass them in.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldalia.widget.ResizableImageView;

public abstract class ShopInfoBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fabBack;
    @NonNull
    public final FloatingActionButton fabEdit;
    @NonNull
    public final ImageView ivAuthentication;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ResizableImageView ivBackground;
    @NonNull
    public final ImageView ivQRCode;
    @NonNull
    public final ImageView ivShowRank;
    @NonNull
    public final TextView tvAddr;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvContact;
    @NonNull
    public final TextView tvIntro;
    @NonNull
    public final TextView tvProduct;
    @NonNull
    public final TextView tvTel;
    @NonNull
    public final TextView tvTrade;

    /**
     * Arguments are positional, so inserting or reordering a parameter means changing every
     * caller's argument list to match.
     */
    protected ShopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton fabBack
        , FloatingActionButton fabEdit
        , View filter
        , ImageView ivAuthentication
        , ImageView ivBack
        , ResizableImageView ivBackground
        , ImageView ivQRCode
        , ImageView ivShowRank
        , TextView textView20
        , TextView tvAddr
        , TextView tvCompany
        , TextView tvContact
        , TextView tvIntro
        , TextView tvProduct
        , TextView tvTel
        , TextView tvTrade
        , View viewBottom
    ) {
        // The binding component is typed Object here and cast before use; a non-null value that is
        // not a DataBindingComponent throws ClassCastException.
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.fabBack = fabBack;
        this.fabEdit = fabEdit;
        this.ivAuthentication = ivAuthentication;
        this.ivBack = ivBack;
        this.ivBackground = ivBackground;
        this.ivQRCode = ivQRCode;
        this.ivShowRank = ivShowRank;
        this.tvAddr = tvAddr;
        this.tvCompany = tvCompany;
        this.tvContact = tvContact;
        this.tvIntro = tvIntro;
        this.tvProduct = tvProduct;
        this.tvTel = tvTel;
        this.tvTrade = tvTrade;
    }

}

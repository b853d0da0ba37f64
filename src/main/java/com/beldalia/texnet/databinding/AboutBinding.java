/*
 * Declares the view handles for the about screen: a toolbar plus text views for the version, the
 * service agreement and the privacy entry. Each is set once in the constructor and exposed as a
 * final field for callers to read.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AboutBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvPrivacy;
    @NonNull
    public final TextView tvServiceAgreement;
    @NonNull
    public final TextView tvVersion;

    /**
     * The binding component arrives as Object and is cast before it reaches the superclass, so a
     * non-null value of any other type throws ClassCastException here, while null passes through.
     */
    protected AboutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView textView, TextView textView2, TextView textView28, TextView textView3, TextView textView5, Toolbar toolbar, TextView tvPrivacy, TextView tvServiceAgreement, TextView tvTitle, TextView tvVersion) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvPrivacy = tvPrivacy;
        this.tvServiceAgreement = tvServiceAgreement;
        this.tvVersion = tvVersion;
    }
}

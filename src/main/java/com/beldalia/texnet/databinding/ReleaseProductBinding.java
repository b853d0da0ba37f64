/*
 * Abstract base for the product release layout. The constructor receives 23 views and keeps
 * fifteen of them as public final fields that callers can use directly. A subclass supplies the
 * binding logic and implements setViewModel.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ReleaseProductBinding extends ViewDataBinding {

    /**
     * Protected so the subclass that implements setViewModel can keep the view model here; nothing
     * in this class reads it.
     */
    protected com.beldalia.texnet.mvvm.viewmodel.ReleaseProductViewModel viewModel;

    /**
     * Each view field is assigned once in the constructor and can then be used directly to reach
     * its view.
     */
    @NonNull
    public final android.widget.Button btnOK;
    @NonNull
    public final android.widget.EditText edtProductIntro;
    @NonNull
    public final com.beldalia.widget.ClearEditText edtProductName;
    @NonNull
    public final com.beldalia.widget.ClearEditText edtProductSpecification;
    @NonNull
    public final com.beldalia.widget.ClearEditText edtProductUsage;
    @NonNull
    public final android.widget.RadioButton rbtnNo;
    @NonNull
    public final android.widget.RadioButton rbtnYes;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerCateAttr;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerImg;
    @NonNull
    public final android.support.constraint.ConstraintLayout rootView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvCustomClassify;
    @NonNull
    public final android.widget.TextView tvProductCate;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View viewProductIntro;

    /**
     * Eight of the views (guideline, imageView11, radioGroup, rlAttrs, scrollView, textView22,
     * textView29 and view) are accepted but not stored, so a subclass that needs them must keep
     * its own references.
     */
    protected ReleaseProductBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button btnOK
        , android.widget.EditText edtProductIntro
        , com.beldalia.widget.ClearEditText edtProductName
        , com.beldalia.widget.ClearEditText edtProductSpecification
        , com.beldalia.widget.ClearEditText edtProductUsage
        , android.support.constraint.Guideline guideline
        , android.widget.ImageView imageView11
        , android.widget.RadioGroup radioGroup
        , android.widget.RadioButton rbtnNo
        , android.widget.RadioButton rbtnYes
        , android.support.v7.widget.RecyclerView recyclerCateAttr
        , android.support.v7.widget.RecyclerView recyclerImg
        , android.widget.RelativeLayout rlAttrs
        , android.support.constraint.ConstraintLayout rootView
        , android.widget.ScrollView scrollView
        , android.widget.TextView textView22
        , android.widget.TextView textView29
        , android.support.v7.widget.Toolbar toolbar
        , android.widget.TextView tvCustomClassify
        , android.widget.TextView tvProductCate
        , android.widget.TextView tvTitle
        , android.view.View view
        , android.view.View viewProductIntro
    ) {
        // bindingComponent arrives as Object and is cast here. localFieldCount tells the base
        // class how many observable fields the subclass tracks.
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.btnOK = btnOK;
        this.edtProductIntro = edtProductIntro;
        this.edtProductName = edtProductName;
        this.edtProductSpecification = edtProductSpecification;
        this.edtProductUsage = edtProductUsage;
        this.rbtnNo = rbtnNo;
        this.rbtnYes = rbtnYes;
        this.recyclerCateAttr = recyclerCateAttr;
        this.recyclerImg = recyclerImg;
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvCustomClassify = tvCustomClassify;
        this.tvProductCate = tvProductCate;
        this.tvTitle = tvTitle;
        this.viewProductIntro = viewProductIntro;
    }
    /**
     * Implemented by the subclass; the view model passed in may be null.
     */
    public abstract void setViewModel(@Nullable com.beldalia.texnet.mvvm.viewmodel.ReleaseProductViewModel viewModel);
}

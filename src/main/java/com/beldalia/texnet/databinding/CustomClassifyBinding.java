/*
 * Holds the views of the custom classification screen: the category list, the name and rank
 * fields, the create button, the toolbar, the title and the edit view. The constructor fixes each
 * of them once, and a subclass binds the view model through setViewModel.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.beldalia.texnet.mvvm.viewmodel.CustomClassifyViewModel;

/**
 * Base for the custom classification binding: the category list and the form that adds or edits
 * one category. Subclasses pass the views in this constructor's parameter order.
 */
public abstract class CustomClassifyBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCreate;
    @NonNull
    public final EditText edtClassifyName;
    @NonNull
    public final EditText edtClassifyRank;
    @NonNull
    public final RecyclerView recyclerCustomClassify;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewEdit;
    /**
     * This class never sets it; only a subclass's setViewModel can fill it, so it may be null.
     */
    protected CustomClassifyViewModel mViewModel;

    protected CustomClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCreate, EditText edtClassifyName, EditText edtClassifyRank, RecyclerView recyclerCustomClassify, Toolbar toolbar, TextView tvTitle, View viewEdit) {
        // A null component passes the cast, but any other object that is not a
        // DataBindingComponent throws ClassCastException.
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.btnCreate = btnCreate;
        this.edtClassifyName = edtClassifyName;
        this.edtClassifyRank = edtClassifyRank;
        this.recyclerCustomClassify = recyclerCustomClassify;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.viewEdit = viewEdit;
    }

    public abstract void setViewModel(@Nullable CustomClassifyViewModel viewModel);
}

/*
 * Declares the views of a feedback form (title and content edits, a submit button, a toolbar and a
 * content view) and a protected view model that subclasses set through setViewModel.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.beldalia.texnet.mvvm.viewmodel.FeedBackViewModel;

public abstract class FeedBackBinding extends ViewDataBinding {
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText titleEdit;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View contentView;
    protected FeedBackViewModel viewModel;

    /**
     * Of the eight views passed in, hintContent, tvTitle and view1 are not stored, so they cannot
     * be reached through this binding. The last argument, view, becomes contentView.
     */
    protected FeedBackBinding(Object bindingComponent, View root, int localFieldCount,
                              Button btnSubmit, EditText etContent, EditText etTitle, TextView hintContent,
                              Toolbar toolbar, TextView tvTitle, View view1, View view) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.submitButton = btnSubmit;
        this.contentEdit = etContent;
        this.titleEdit = etTitle;
        this.toolbar = toolbar;
        this.contentView = view;
    }

    public abstract void setViewModel(@Nullable FeedBackViewModel viewModel);
}

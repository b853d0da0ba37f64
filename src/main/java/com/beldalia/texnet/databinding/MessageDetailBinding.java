/*
 * Holds the message detail screen's views: a scrollable body with title, content, poster and date
 * text, a toolbar and a floating action button. They are exposed as final fields, paired with an
 * abstract setViewModel for MessageDetailViewModel.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beldalia.texnet.mvvm.viewmodel.MessageDetailViewModel;

public abstract class MessageDetailBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvPoster;
    @NonNull
    public final TextView tvTitle;

    /**
     * Null is accepted; whether the model is kept is up to the implementation.
     */
    public abstract void setViewModel(@Nullable MessageDetailViewModel messageDetailViewModel);

    /**
     * Views are assigned by parameter position, so callers must keep exactly this order; the four
     * TextViews share a type and would swap silently if reordered.
     */
    protected MessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fab, ScrollView scroll, Toolbar toolbar, TextView tvContent, TextView tvDate, TextView tvPoster, TextView tvTitle, View view) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.scroll = scroll;
        this.toolbar = toolbar;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvPoster = tvPoster;
        this.tvTitle = tvTitle;
    }
}

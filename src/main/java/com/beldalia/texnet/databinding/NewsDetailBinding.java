/*
 * Holds the views of a news detail screen, plus a NewsDetailViewModel variable for a subclass to
 * bind. The views are a preview frame with a zoomable image, a scroll view, a toolbar, a floating
 * action button and several text views. The constructor forwards the binding component, root and
 * local field count to ViewDataBinding and stores every view it receives. setViewModel is
 * abstract, so storing the model and rebinding are up to the subclass.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beldalia.widget.ZoomImageView;

public abstract class NewsDetailBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final FrameLayout flPreview;
    @NonNull
    public final ZoomImageView ivPreview;
    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvOrigin;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewDivider;


    /**
     * Null until the subclass's setViewModel runs; reads before that see null.
     */
    protected com.beldalia.texnet.mvvm.viewmodel.NewsDetailViewModel viewModel;

    protected NewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton fab
        , FrameLayout flPreview
        , ZoomImageView ivPreview
        , ScrollView scroll
        , Toolbar toolbar
        , TextView tvContent
        , TextView tvDate
        , TextView tvOrigin
        , TextView tvSubTitle
        , TextView tvTitle
        , View view
    ) {
        // Must precede the field assignments; it registers the root and local field count with
        // ViewDataBinding.
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.flPreview = flPreview;
        this.ivPreview = ivPreview;
        this.scroll = scroll;
        this.toolbar = toolbar;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvOrigin = tvOrigin;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        // The last parameter, named view, is stored as viewDivider, so callers must pass the
        // divider in that position.
        this.viewDivider = view;
    }
    public abstract void setViewModel(@Nullable com.beldalia.texnet.mvvm.viewmodel.NewsDetailViewModel viewModel);
}

package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.beldalia.texnet.mvvm.mode.News;

/**
 * Base for a news row: title, date and content. The content text is set by the adapter.
 */
public abstract class NewsItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTitle;

    /**
     * Filled by setNews in a subclass. It may be null.
     */
    protected News mNews;

    protected NewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvContent
        , TextView tvDate
        , TextView tvTitle
    ) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }
    public abstract void setNews(@Nullable News news);
}

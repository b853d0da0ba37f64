/*
 * Declares the binding base for a filter item layout: it holds one TextView and a title string,
 * which the subclass applies when it rebinds.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

public abstract class FilterItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    protected String title;

    protected FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.titleView = tvTitle;
    }

    /**
     * Implementations store the title and schedule a rebind that writes it into titleView.
     */
    public abstract void setTitle(@Nullable String title);
}

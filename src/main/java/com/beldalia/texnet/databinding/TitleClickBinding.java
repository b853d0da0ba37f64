/*
 * Declares the binding base for a clickable title layout. It holds one TextView, a click listener
 * and a title string, and subclasses supply both setters.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

public abstract class TitleClickBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    protected View.OnClickListener clickListener;
    protected String title;

    protected TitleClickBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tv) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.textView = tv;
    }

    /**
     * Implementations store the listener in clickListener; the base class never reads it.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setTitle(@Nullable String title);
}

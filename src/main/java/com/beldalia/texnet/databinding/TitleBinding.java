/*
 * Abstract binding for a title layout with a TextView and an extra View, whose displayed string
 * lives in the protected title field; setTitle is left to a subclass, which stores the value there
 * and decides how the two views show it.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

public abstract class TitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewExtra;
    protected String title;

    protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle
        , View viewExtra
    ) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.viewExtra = viewExtra;
    }
    public abstract void setTitle(@Nullable String Title);
}

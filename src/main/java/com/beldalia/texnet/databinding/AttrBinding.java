/*
 * Declares the binding base for an attribute row: it keeps a name TextView and a value TextView,
 * which a subclass supplies once it has mapped the layout's views.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class AttrBinding extends ViewDataBinding {
    @NonNull
    public final TextView attrNameView;
    @NonNull
    public final TextView attrValueView;

    protected AttrBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAttrName, TextView tvAttrValue) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.attrNameView = tvAttrName;
        this.attrValueView = tvAttrValue;
    }
}

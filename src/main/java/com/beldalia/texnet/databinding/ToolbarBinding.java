/*
 * Declares the binding base for a toolbar layout. Its constructor forwards only the component,
 * root and local field count to ViewDataBinding.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

public abstract class ToolbarBinding extends ViewDataBinding {
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, TextView tvTerms, TextView tvTitle) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    }
}

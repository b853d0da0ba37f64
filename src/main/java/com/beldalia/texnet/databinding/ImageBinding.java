/*
 * Abstract binding for a layout with one image view; the constructor only forwards the component,
 * root and local field count to ViewDataBinding.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

public abstract class ImageBinding extends ViewDataBinding {
    protected ImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    }
}

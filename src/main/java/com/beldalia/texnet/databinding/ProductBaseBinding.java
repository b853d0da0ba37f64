/*
 * Abstract base for the product card binding. It casts the component and hands it, the root view
 * and the local field count to ViewDataBinding.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ProductBaseBinding extends ViewDataBinding {
    protected ProductBaseBinding(Object bindingComponent, View root, int localFieldCount, Button btnAsk, ImageView ivProduct, TextView tvProduct) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
    }
}

package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding for the collect row layout (layout_recycler_item_collect); it exposes no view fields.
 */
public abstract class CollectBinding extends ViewDataBinding {

    protected CollectBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAsk, ImageView ivProduct, TextView tvIntro, TextView tvProduct) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    }
}

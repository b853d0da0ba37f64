/*
 * Abstract data binding whose constructor accepts a button, an image and two text views but stores
 * none of them, so it exposes no views or variables of its own.
 */
package com.beldalia.texnet.databinding;

import android.view.View;

public abstract class ProductItemBinding extends android.databinding.ViewDataBinding {

  protected ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.Button btnAsk
    , android.widget.ImageView ivProduct
    , android.widget.TextView tvIntro
    , android.widget.TextView tvProduct
      ) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
  }
}

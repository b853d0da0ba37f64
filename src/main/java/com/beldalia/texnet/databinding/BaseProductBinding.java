/*
 * Abstract data binding tied to a BaseProduct and a click listener; it keeps no views of its own,
 * and subclasses implement both setters, which accept null, and may keep the values in the two
 * protected fields.
 */
package com.beldalia.texnet.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.beldalia.texnet.mvvm.mode.BaseProduct;

public abstract class BaseProductBinding extends android.databinding.ViewDataBinding {

  protected BaseProductBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
  }
  protected BaseProduct mProduct;
  protected View.OnClickListener mClickListener;
  public abstract void setProduct(@Nullable BaseProduct product);
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}

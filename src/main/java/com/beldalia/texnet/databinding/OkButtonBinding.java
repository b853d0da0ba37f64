/*
 * Holds the single OK button handle of its layout; the constructor passes the binding component,
 * root and observable slot count to the base class.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

public abstract class OkButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button okButton;

  protected OkButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOK) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.okButton = btnOK;
  }
}

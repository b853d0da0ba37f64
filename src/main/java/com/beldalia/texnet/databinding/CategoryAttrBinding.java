/*
 * Declares the view handles and the attr variable for one category attribute row: an editable
 * field, a value spinner, and title and unit labels. A subclass fills the handles through this
 * constructor and implements setAttr to store the attribute and schedule a rebind.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.beldalia.texnet.mvvm.mode.CategoryAttr;

import org.angmarch.views.NiceSpinner;

public abstract class CategoryAttrBinding extends ViewDataBinding {
  @NonNull
  public final EditText editOther;

  @NonNull
  public final NiceSpinner valueSpinner;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView unitView;

  protected CategoryAttr attr;

  protected CategoryAttrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editOther, Guideline guideline, NiceSpinner spinnerValue, TextView tvTitle,
      TextView tvUnit) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.editOther = editOther;
    this.valueSpinner = spinnerValue;
    this.titleView = tvTitle;
    this.unitView = tvUnit;
  }

  /**
   * Implementations store the item in attr and mark it dirty; a null item is allowed.
   */
  public abstract void setAttr(@Nullable CategoryAttr item);
}

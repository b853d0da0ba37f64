package com.beldalia.texnet.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.beldalia.texnet.mvvm.viewmodel.RegisterViewModel;

/**
 * Binding for the register screen. textView8 is accepted by the constructor but not stored.
 */
public abstract class RegisterBinding extends android.databinding.ViewDataBinding {

  @NonNull
    public final android.widget.Button button10;
  @NonNull
    public final android.widget.Button button9;
  @NonNull
    public final com.beldalia.widget.ClearEditText editText21;
  @NonNull
    public final android.widget.EditText editText22;
  @NonNull
    public final com.beldalia.widget.ClearEditText editText23;
  @NonNull
    public final com.beldalia.widget.ClearEditText editText24;
  @NonNull
    public final android.widget.EditText editText25;
  @NonNull
    public final android.widget.ImageView imageView10;
  @NonNull
    public final android.support.v7.widget.Toolbar toolbar;

  protected RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.Button btnCaptcha
    , android.widget.Button btnRegister
    , com.beldalia.widget.ClearEditText etCPassword
    , android.widget.EditText etMobileCaptcha
    , com.beldalia.widget.ClearEditText etPassword
    , com.beldalia.widget.ClearEditText etPhone
    , android.widget.EditText etVCaptcha
    , android.widget.ImageView ivCaptcha
    , android.widget.TextView textView8
    , android.support.v7.widget.Toolbar toolbar
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    // button10 is btnCaptcha and button9 is btnRegister. The numbers do not follow parameter
    // order.
    this.button10 = btnCaptcha;
    this.button9 = btnRegister;
    // editText21 to editText25 take etCPassword, etMobileCaptcha, etPassword, etPhone and
    // etVCaptcha, in that order.
    this.editText21 = etCPassword;
    this.editText22 = etMobileCaptcha;
    this.editText23 = etPassword;
    this.editText24 = etPhone;
    this.editText25 = etVCaptcha;
    this.imageView10 = ivCaptcha;
    this.toolbar = toolbar;
  }
  /**
   * Last value given to setViewModel, and may be null.
   */
  protected RegisterViewModel viewModel;
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

}

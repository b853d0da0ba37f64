/*
 * Abstract data binding for a registration form: the constructor keeps two buttons, five inputs,
 * the captcha image and the toolbar as final public fields and drops textView8. The
 * RegisterViewModel setter is left to a subclass.
 */
package com.beldalia.texnet.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.beldalia.texnet.mvvm.viewmodel.RegisterViewModel;

public abstract class RegisterBinding extends android.databinding.ViewDataBinding {

  @NonNull
    public final android.widget.Button captchaButton;
  @NonNull
    public final android.widget.Button registerButton;
  /**
   * Three inputs are ClearEditText from com.beldalia.widget, while the two captcha inputs are
   * plain EditText, so code typed to ClearEditText can only use the phone and password fields.
   */
  @NonNull
    public final com.beldalia.widget.ClearEditText confirmPasswordEdit;
  @NonNull
    public final android.widget.EditText mobileCaptchaEdit;
  @NonNull
    public final com.beldalia.widget.ClearEditText passwordEdit;
  @NonNull
    public final com.beldalia.widget.ClearEditText phoneEdit;
  @NonNull
    public final android.widget.EditText verifyCaptchaEdit;
  @NonNull
    public final android.widget.ImageView captchaImage;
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
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.captchaButton = btnCaptcha;
    this.registerButton = btnRegister;
    // etCPassword fills confirmPasswordEdit and etVCaptcha fills verifyCaptchaEdit, so search by
    // field name, not parameter name, when tracing a view.
    this.confirmPasswordEdit = etCPassword;
    this.mobileCaptchaEdit = etMobileCaptcha;
    this.passwordEdit = etPassword;
    this.phoneEdit = etPhone;
    this.verifyCaptchaEdit = etVCaptcha;
    this.captchaImage = ivCaptcha;
    this.toolbar = toolbar;
  }
  /**
   * Starts null and is never assigned here; setViewModel, which accepts null, is where a subclass
   * can set it.
   */
  protected RegisterViewModel mViewModel;
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

}

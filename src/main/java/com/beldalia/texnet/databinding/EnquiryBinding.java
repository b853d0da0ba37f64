package com.beldalia.texnet.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.beldalia.texnet.mvvm.viewmodel.EnquiryViewModel;

/**
 * Base binding for the enquiry layout. Only some of the views handed to the constructor are kept
 * as public fields, and most are kept under different names.
 */
public abstract class EnquiryBinding extends android.databinding.ViewDataBinding {

  @NonNull
    public final android.widget.Button button3;
  @NonNull
    public final android.widget.CheckBox checkBox8;
  @NonNull
    public final android.widget.EditText captchaEdit;
  @NonNull
    public final android.widget.EditText editText;
  @NonNull
    public final android.widget.EditText editText2;
  @NonNull
    public final android.widget.EditText editText3;
  @NonNull
    public final android.widget.EditText editText4;
  @NonNull
    public final android.widget.EditText editText5;
  @NonNull
    public final android.widget.EditText editText6;
  @NonNull
    public final android.widget.EditText editText7;
  @NonNull
    public final android.widget.EditText editText8;
  @NonNull
    public final android.widget.EditText editText9;
  @NonNull
    public final android.widget.EditText editText10;
  @NonNull
    public final android.widget.ImageView imageView;
  @NonNull
    public final android.widget.ImageView imageView13;
  @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
  @NonNull
    public final android.widget.TextView tvCompany;
  @NonNull
    public final android.widget.TextView tvEnquiryTitle;
  @NonNull
    public final android.widget.TextView tvUpdate;

  /**
   * Subclasses pass views in exactly this order. filter, filter2, guideline4, the textView
   * parameters, tvTitle and view13 are accepted but never stored, so they can only be reached
   * through the root view.
   */
  protected EnquiryBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.Button btnSubmit
    , android.widget.CheckBox cbSubscribe
    , android.widget.EditText etCaptcha
    , android.widget.EditText etCompany
    , android.widget.EditText etCompanyAddr
    , android.widget.EditText etContent
    , android.widget.EditText etFax
    , android.widget.EditText etMail
    , android.widget.EditText etMobile
    , android.widget.EditText etName
    , android.widget.EditText etQuantity
    , android.widget.EditText etTel
    , android.widget.EditText etUrl
    , android.view.View filter
    , android.view.View filter2
    , android.support.constraint.Guideline guideline4
    , android.widget.ImageView imageView8
    , android.widget.ImageView ivProduct
    , android.widget.TextView textView21
    , android.widget.TextView textView34
    , android.widget.TextView textView35
    , android.widget.TextView textView36
    , android.widget.TextView textView37
    , android.widget.TextView textView43
    , android.widget.TextView textView48
    , android.widget.TextView textView49
    , android.widget.TextView textView54
    , android.widget.TextView textView59
    , android.support.v7.widget.Toolbar toolbar
    , android.widget.TextView tvCompany
    , android.widget.TextView tvEnquiryTitle
    , android.widget.TextView tvTitle
    , android.widget.TextView tvUpdate
    , android.view.View view13
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    // button3 is the btnSubmit view, checkBox8 is cbSubscribe and captchaEdit is etCaptcha.
    this.button3 = btnSubmit;
    this.checkBox8 = cbSubscribe;
    this.captchaEdit = etCaptcha;
    // editText to editText10 take the views in parameter order: etCompany, etCompanyAddr,
    // etContent, etFax, etMail, etMobile, etName, etQuantity, etTel, etUrl.
    this.editText = etCompany;
    this.editText2 = etCompanyAddr;
    this.editText3 = etContent;
    this.editText4 = etFax;
    this.editText5 = etMail;
    this.editText6 = etMobile;
    this.editText7 = etName;
    this.editText8 = etQuantity;
    this.editText9 = etTel;
    this.editText10 = etUrl;
    // imageView is the imageView8 view and imageView13 is ivProduct.
    this.imageView = imageView8;
    this.imageView13 = ivProduct;
    this.toolbar = toolbar;
    this.tvCompany = tvCompany;
    this.tvEnquiryTitle = tvEnquiryTitle;
    this.tvUpdate = tvUpdate;
  }
  /**
   * Holds whatever setViewModel last received, and null before that, because the setter accepts
   * null.
   */
  protected EnquiryViewModel viewModel;
  public abstract void setViewModel(@Nullable EnquiryViewModel viewModel);

}

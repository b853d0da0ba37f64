/*
 * Abstract data binding for a screen of text inputs with a submit button: the constructor receives
 * every view in a fixed order. It copies the toolbar, the button, the checkbox, eleven EditTexts,
 * two images and three TextViews into final public fields. It also keeps an EnquiryViewModel slot
 * that only a subclass's setViewModel can fill.
 */
package com.beldalia.texnet.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.beldalia.texnet.mvvm.viewmodel.EnquiryViewModel;

/**
 * Base binding for the enquiry layout. Only some of the views handed to the constructor are kept
 * as public fields.
 */
public abstract class EnquiryBinding extends android.databinding.ViewDataBinding {

  @NonNull
    public final android.widget.Button btnSubmit;
  @NonNull
    public final android.widget.CheckBox subscribeCheckBox;
  @NonNull
    public final android.widget.EditText captchaEdit;
  @NonNull
    public final android.widget.EditText companyEdit;
  @NonNull
    public final android.widget.EditText companyAddrEdit;
  @NonNull
    public final android.widget.EditText contentEdit;
  @NonNull
    public final android.widget.EditText faxEdit;
  @NonNull
    public final android.widget.EditText mailEdit;
  @NonNull
    public final android.widget.EditText mobileEdit;
  @NonNull
    public final android.widget.EditText nameEdit;
  @NonNull
    public final android.widget.EditText quantityEdit;
  @NonNull
    public final android.widget.EditText telEdit;
  @NonNull
    public final android.widget.EditText urlEdit;
  @NonNull
    public final android.widget.ImageView imageView;
  @NonNull
    public final android.widget.ImageView ivPic;
  @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
  @NonNull
    public final android.widget.TextView companyText;
  @NonNull
    public final android.widget.TextView enquiryTitleText;
  @NonNull
    public final android.widget.TextView updateText;

  /**
   * Takes 34 views by position, so a caller must pass them in exactly this sequence; 15 of them
   * (filter, filter2, guideline4, the ten textView parameters, tvTitle and view13) are not stored
   * and cannot be reached through this binding.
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
    // Java requires the super call first; the cast means a non-null binding component that is not
    // a DataBindingComponent fails here with ClassCastException.
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    // subscribeCheckBox is cbSubscribe and captchaEdit is etCaptcha.
    this.btnSubmit = btnSubmit;
    this.subscribeCheckBox = cbSubscribe;
    this.captchaEdit = etCaptcha;
    // From here the fields drop the et prefix and add Edit, for example etCompanyAddr becomes
    // companyAddrEdit, so search by field name when tracing a view.
    this.companyEdit = etCompany;
    this.companyAddrEdit = etCompanyAddr;
    this.contentEdit = etContent;
    this.faxEdit = etFax;
    this.mailEdit = etMail;
    this.mobileEdit = etMobile;
    this.nameEdit = etName;
    this.quantityEdit = etQuantity;
    this.telEdit = etTel;
    this.urlEdit = etUrl;
    // imageView is the imageView8 view and ivPic is ivProduct.
    this.imageView = imageView8;
    this.ivPic = ivProduct;
    this.toolbar = toolbar;
    // The tv parameters become Text fields, such as tvEnquiryTitle into enquiryTitleText; tvTitle
    // alone among them is not kept.
    this.companyText = tvCompany;
    this.enquiryTitleText = tvEnquiryTitle;
    this.updateText = tvUpdate;
  }
  /**
   * Starts null and is never assigned in this class, so its value depends on the subclass's
   * setViewModel.
   */
  protected EnquiryViewModel mViewModel;
  public abstract void setViewModel(@Nullable EnquiryViewModel viewModel);

}

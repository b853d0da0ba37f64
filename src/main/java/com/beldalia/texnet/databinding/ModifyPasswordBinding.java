/*
 * Holds the password change screen's views: mobile, captcha, new-password and confirm fields,
 * captcha, next and submit buttons, two text views and a toolbar, plus a ModifyPasswordViewModel
 * slot filled through setViewModel. The constructor passes the component, root and field count to
 * ViewDataBinding and then stores the views.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.beldalia.texnet.mvvm.viewmodel.ModifyPasswordViewModel;
import com.beldalia.widget.ClearEditText;

public abstract class ModifyPasswordBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCaptcha;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText etCaptcha;
    @NonNull
    public final ClearEditText etConfirmPassword;
    @NonNull
    public final ClearEditText etMobile;
    @NonNull
    public final ClearEditText etPassword;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvNotice;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Null until a subclass assigns it.
     */
    protected ModifyPasswordViewModel viewModel;

    /**
     * Null is permitted; storing the model and rebinding are left to the implementation.
     */
    public abstract void setViewModel(@Nullable ModifyPasswordViewModel modifyPasswordViewModel);

    protected ModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCaptcha, Button btnNext, Button btnSubmit, EditText etCaptcha, ClearEditText etConfirmPassword, ClearEditText etMobile, ClearEditText etPassword, TextView textView24, TextView textView30, Toolbar toolbar, TextView tvTitle) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.btnCaptcha = btnCaptcha;
        this.btnNext = btnNext;
        this.btnSubmit = btnSubmit;
        this.etCaptcha = etCaptcha;
        this.etConfirmPassword = etConfirmPassword;
        this.etMobile = etMobile;
        this.etPassword = etPassword;
        // tvHint and tvNotice take the views passed as textView24 and textView30, so those two
        // arguments decide which text view each field refers to.
        this.tvHint = textView24;
        this.tvNotice = textView30;
        this.toolbar = toolbar;
    }
}

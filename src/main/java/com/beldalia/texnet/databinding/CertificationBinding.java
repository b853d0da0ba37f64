/*
 * Holds the certification screen's views (a mobile field, a captcha field with its button, an OK
 * button and a toolbar), together with a CertificationViewModel slot that subclasses fill through
 * setViewModel.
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

import com.beldalia.texnet.mvvm.viewmodel.CertificationViewModel;
import com.beldalia.widget.ClearEditText;

public abstract class CertificationBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCaptcha;
    @NonNull
    public final Button btnOK;
    @NonNull
    public final EditText etCaptcha;
    @NonNull
    public final ClearEditText etMobile;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Starts null and stays so until a subclass assigns it, for instance in setViewModel.
     */
    protected CertificationViewModel mViewModel;

    /**
     * Null is allowed by the annotation; storing the model and requesting a rebind are left to the
     * implementation.
     */
    public abstract void setViewModel(@Nullable CertificationViewModel certificationViewModel);

    protected CertificationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCaptcha, Button btnOK, EditText etCaptcha, ClearEditText etMobile, TextView textView24, TextView textView30, Toolbar toolbar, TextView tvTitle) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.btnCaptcha = btnCaptcha;
        this.btnOK = btnOK;
        this.etCaptcha = etCaptcha;
        this.etMobile = etMobile;
        this.toolbar = toolbar;
    }
}

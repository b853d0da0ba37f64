/*
 * Holds the views of a company creation form, plus a CreateCompanyViewModel variable for a
 * concrete subclass to bind. The constructor receives the form's views in a fixed positional order
 * and passes the binding component, root and local field count to ViewDataBinding. It then stores
 * twenty of them in public final fields that callers read directly. setViewModel is abstract, so
 * writing the view model and scheduling a rebind are the subclass's job.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

public abstract class CreateCompanyBinding extends ViewDataBinding {

    @NonNull
    public final Button btnOk;
    @NonNull
    public final android.widget.CheckBox cbManageModeOther;
    @NonNull
    public final android.widget.CheckBox cbManageModeProduction;
    @NonNull
    public final android.widget.CheckBox cbManageModeService;
    @NonNull
    public final android.widget.CheckBox cbManageModeTrade;
    @NonNull
    public final com.beldalia.widget.ClearEditText edtCompanyIntro;
    @NonNull
    public final com.beldalia.widget.ClearEditText edtCompanyName;
    @NonNull
    public final com.beldalia.widget.ClearEditText edtContact;
    @NonNull
    public final com.beldalia.widget.ClearEditText edtEMail;
    @NonNull
    public final com.beldalia.widget.ClearEditText edtFax;
    @NonNull
    public final com.beldalia.widget.ClearEditText edtMobile;
    @NonNull
    public final com.beldalia.widget.ClearEditText edtQQ;
    @NonNull
    public final com.beldalia.widget.ClearEditText edtTel;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerCompanyPics;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final org.angmarch.views.NiceSpinner spinnerTrade;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vIntro;


    /**
     * Stays null until the subclass's setViewModel stores a model; code reading it earlier sees
     * null.
     */
    protected com.beldalia.texnet.mvvm.viewmodel.CreateCompanyViewModel viewModel;

    /**
     * Arguments are matched by position. Several neighbouring parameters share a type (eight
     * ClearEditText, four CheckBox), so a caller that swaps two of them compiles but stores the
     * wrong view in each field.
     */
    protected CreateCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnOK
        , android.widget.CheckBox cbManageModeOther
        , android.widget.CheckBox cbManageModeProduction
        , android.widget.CheckBox cbManageModeService
        , android.widget.CheckBox cbManageModeTrade
        , com.beldalia.widget.ClearEditText edtCompanyIntro
        , com.beldalia.widget.ClearEditText edtCompanyName
        , com.beldalia.widget.ClearEditText edtContact
        , com.beldalia.widget.ClearEditText edtEMail
        , com.beldalia.widget.ClearEditText edtFax
        , com.beldalia.widget.ClearEditText edtMobile
        , com.beldalia.widget.ClearEditText edtQQ
        , com.beldalia.widget.ClearEditText edtTel
        , android.support.constraint.Guideline guideline2
        , ImageView ivLogo
        , android.support.v7.widget.RecyclerView recyclerCompanyPics
        , ScrollView scrollView
        , org.angmarch.views.NiceSpinner spinnerTrade
        , android.widget.TextView textView12
        , android.widget.TextView textView17
        , android.widget.TextView textView22
        , Toolbar toolbar
        , android.widget.TextView tvBusinessModel
        , android.widget.TextView tvCompanyName
        , TextView tvTitle
        , View vIntro
    ) {
        // The super call must run first. It registers the root and the caller's local field count
        // with ViewDataBinding before any view field is assigned.
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        // The parameter btnOK differs in case from the field btnOk; this assignment is what links
        // them.
        this.btnOk = btnOK;
        this.cbManageModeOther = cbManageModeOther;
        this.cbManageModeProduction = cbManageModeProduction;
        this.cbManageModeService = cbManageModeService;
        this.cbManageModeTrade = cbManageModeTrade;
        this.edtCompanyIntro = edtCompanyIntro;
        this.edtCompanyName = edtCompanyName;
        this.edtContact = edtContact;
        this.edtEMail = edtEMail;
        this.edtFax = edtFax;
        this.edtMobile = edtMobile;
        this.edtQQ = edtQQ;
        this.edtTel = edtTel;
        this.ivLogo = ivLogo;
        this.recyclerCompanyPics = recyclerCompanyPics;
        this.scrollView = scrollView;
        this.spinnerTrade = spinnerTrade;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.vIntro = vIntro;
    }
    public abstract void setViewModel(@Nullable com.beldalia.texnet.mvvm.viewmodel.CreateCompanyViewModel viewModel);
}

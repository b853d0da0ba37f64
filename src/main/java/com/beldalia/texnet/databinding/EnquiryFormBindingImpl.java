/*
 * Keeps an enquiry form in step with an EnquiryViewModel in both directions. View-model
 * observables fill eleven edit boxes, a checkbox, two labels and a captcha image, and edits to
 * those widgets are written back into the same observables. Each of the thirteen observables owns
 * one bit in mDirtyFlags, bit 13 marks a new view model and bit 14 marks a full invalidation.
 * onFieldChange and setViewModel set bits and ask for a rebind, and executeBindings takes the
 * bits, clears them and refreshes only the widgets whose masks they hit. Clicks on the captcha
 * image and on the update label both end in onItemClick, which asks the view model for a new
 * captcha.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.beldalia.texnet.R;
import com.beldalia.texnet.binding.callback.PositionClickListener;
import com.beldalia.texnet.utils.ViewUtils;

/**
 * Implements OnItemClickCallback so that each PositionClickListener built in the constructor calls
 * back into onItemClick with its own source id. That lets one method serve both clickable views.
 */
public class EnquiryFormBindingImpl extends EnquiryBinding implements PositionClickListener.OnItemClickCallback {

    /**
     * The layout includes no other layouts, so mapBindings gets null for the included-layout
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that carry an id but no binding expression to slots 17 to 34
     * of the bindings array. Slots 0 to 16 are filled from the layout's binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each put pairs a view id with the array slot the private constructor reads back. For
        // example, R.id.btnSubmit goes to slot 34, which is cast to the Button passed first to the
        // superclass.
        sViewsWithIds.put(R.id.textView59, 17);
        sViewsWithIds.put(R.id.textView54, 18);
        sViewsWithIds.put(R.id.textView43, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.tv_title, 21);
        sViewsWithIds.put(R.id.filter, 22);
        sViewsWithIds.put(R.id.filter2, 23);
        sViewsWithIds.put(R.id.textView21, 24);
        sViewsWithIds.put(R.id.view13, 25);
        sViewsWithIds.put(R.id.guideline4, 26);
        sViewsWithIds.put(R.id.ivProduct, 27);
        sViewsWithIds.put(R.id.textView34, 28);
        sViewsWithIds.put(R.id.textView49, 29);
        sViewsWithIds.put(R.id.textView48, 30);
        sViewsWithIds.put(R.id.textView35, 31);
        sViewsWithIds.put(R.id.textView36, 32);
        sViewsWithIds.put(R.id.textView37, 33);
        sViewsWithIds.put(R.id.btnSubmit, 34);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    /**
     * Click listener for the captcha image, tagged with source id 1. It is created in the
     * constructor but only attached to the view when executeBindings sees the invalidate bit
     * 0x4000.
     */
    @Nullable
    private final android.view.View.OnClickListener imageViewClickListener;
    /**
     * Click listener for the update label, tagged with source id 2. It is attached in the same
     * step as the image listener.
     */
    @Nullable
    private final android.view.View.OnClickListener updateTextClickListener;
    // listeners
    private android.databinding.InverseBindingListener subscribeListener = new android.databinding.InverseBindingListener() {
        // Runs when the checkbox changes and copies its checked state into viewModel.subscribe. If
        // no view model is set, or its subscribe observable is null, the change is not stored
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.subscribe.get()
            boolean subscribeCheckBoxJava = subscribeCheckBox.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.beldalia.texnet.mvvm.viewmodel.EnquiryViewModel viewModel = mViewModel;
            // viewModel.subscribe != null
            boolean viewModelSubscribeJavaLangObjectNull = false;
            // viewModel.subscribe
            android.databinding.ObservableBoolean viewModelSubscribe = null;

            // mViewModel is read into a local once, so both null checks and the write use the same
            // view model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSubscribe = viewModel.subscribe;

                viewModelSubscribeJavaLangObjectNull = (viewModelSubscribe) != (null);
                if (viewModelSubscribeJavaLangObjectNull) {




                    // set() notifies the callback registered on this observable in slot 3.
                    // onFieldChange then marks 0x8L, and the next executeBindings writes the same
                    // value back onto the checkbox.
                    viewModelSubscribe.set(subscribeCheckBoxJava);
                }
            }
        }
    };
    /**
     * Copies captchaEdit's text into viewModel.captchaInput, which is registered as local field 0
     * with dirty bit 0x1L.
     */
    private android.databinding.InverseBindingListener captchaListener = new android.databinding.InverseBindingListener() {
        // getTextString turns the widget's current CharSequence into a String before it is stored.
        // The write is skipped when there is no view model or no captchaInput observable.
        @Override
        public void onChange() {
            // Inverse of viewModel.captchaInput.get()
            java.lang.String captchaEditAndroidTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(captchaEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.captchaInput != null
            boolean viewModelCaptchaInputJavaLangObjectNull = false;
            // viewModel
            com.beldalia.texnet.mvvm.viewmodel.EnquiryViewModel viewModel = mViewModel;
            // viewModel.captchaInput
            android.databinding.ObservableField<java.lang.String> viewModelCaptchaInput = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCaptchaInput = viewModel.captchaInput;

                viewModelCaptchaInputJavaLangObjectNull = (viewModelCaptchaInput) != (null);
                if (viewModelCaptchaInputJavaLangObjectNull) {




                    // Example: typing a digit fires this listener, set() stores the new string,
                    // onFieldChange(0, ...) sets 0x1L, and the rebind calls setText on captchaEdit
                    // with that same string. The library's text adapter leaves the view alone when
                    // the contents already match, so the loop stops there.
                    viewModelCaptchaInput.set(((java.lang.String) (captchaEditAndroidTextString)));
                }
            }
        }
    };
    /**
     * Copies companyEdit's text into viewModel.company, which is local field 8 with dirty bit
     * 0x100L.
     */
    private android.databinding.InverseBindingListener companyListener = new android.databinding.InverseBindingListener() {
        // Uses the same guard order as every inverse listener here: view model first, then the
        // observable, and only then the write.
        @Override
        public void onChange() {
            // Inverse of viewModel.company.get()
            java.lang.String companyEditAndroidTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(companyEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.company != null
            boolean viewModelCompanyJavaLangObjectNull = false;
            // viewModel
            com.beldalia.texnet.mvvm.viewmodel.EnquiryViewModel viewModel = mViewModel;
            // viewModel.company
            android.databinding.ObservableField<java.lang.String> viewModelCompany = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCompany = viewModel.company;

                viewModelCompanyJavaLangObjectNull = (viewModelCompany) != (null);
                if (viewModelCompanyJavaLangObjectNull) {




                    viewModelCompany.set(((java.lang.String) (companyEditAndroidTextString)));
                }
            }
        }
    };
    /**
     * Copies companyAddrEdit's text into viewModel.address, which is local field 7 with dirty bit
     * 0x80L.
     */
    private android.databinding.InverseBindingListener addressListener = new android.databinding.InverseBindingListener() {
        // When either the view model or its address observable is null, the typed address is
        // dropped and the field keeps its old value.
        @Override
        public void onChange() {
            // Inverse of viewModel.address.get()
            java.lang.String companyAddrEditAndroidTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(companyAddrEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel
            com.beldalia.texnet.mvvm.viewmodel.EnquiryViewModel viewModel = mViewModel;
            // viewModel.address
            android.databinding.ObservableField<java.lang.String> viewModelAddress = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddress = viewModel.address;

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    viewModelAddress.set(((java.lang.String) (companyAddrEditAndroidTextString)));
                }
            }
        }
    };
    /**
     * Copies contentEdit's text into viewModel.content, which is local field 9 with dirty bit
     * 0x200L.
     */
    private android.databinding.InverseBindingListener contentListener = new android.databinding.InverseBindingListener() {
        // Runs on each text change that the watcher installed by executeBindings reports, not only
        // when editing ends.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            java.lang.String contentEditAndroidTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(contentEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel
            com.beldalia.texnet.mvvm.viewmodel.EnquiryViewModel viewModel = mViewModel;
            // viewModel.content
            android.databinding.ObservableField<java.lang.String> viewModelContent = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.content;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    viewModelContent.set(((java.lang.String) (contentEditAndroidTextString)));
                }
            }
        }
    };
    /**
     * Copies faxEdit's text into viewModel.fax, which is local field 11 with dirty bit 0x800L.
     */
    private android.databinding.InverseBindingListener faxListener = new android.databinding.InverseBindingListener() {
        // Stores the widget text as a plain String; there is no parsing or checking of the number
        // here.
        @Override
        public void onChange() {
            // Inverse of viewModel.fax.get()
            java.lang.String faxEditAndroidTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(faxEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.fax != null
            boolean viewModelFaxJavaLangObjectNull = false;
            // viewModel
            com.beldalia.texnet.mvvm.viewmodel.EnquiryViewModel viewModel = mViewModel;
            // viewModel.fax
            android.databinding.ObservableField<java.lang.String> viewModelFax = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFax = viewModel.fax;

                viewModelFaxJavaLangObjectNull = (viewModelFax) != (null);
                if (viewModelFaxJavaLangObjectNull) {




                    viewModelFax.set(((java.lang.String) (faxEditAndroidTextString)));
                }
            }
        }
    };
    /**
     * Copies mailEdit's text into viewModel.email, which is local field 12 with dirty bit 0x1000L.
     */
    private android.databinding.InverseBindingListener emailListener = new android.databinding.InverseBindingListener() {
        // Reads the mail edit box, not a field named email, so the widget and observable names
        // differ on purpose.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            java.lang.String mailEditAndroidTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(mailEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            com.beldalia.texnet.mvvm.viewmodel.EnquiryViewModel viewModel = mViewModel;
            // viewModel.email
            android.databinding.ObservableField<java.lang.String> viewModelEmail = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.email;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((java.lang.String) (mailEditAndroidTextString)));
                }
            }
        }
    };
    /**
     * Copies mobileEdit's text into viewModel.mobile, which is local field 1 with dirty bit 0x2L.
     */
    private android.databinding.InverseBindingListener mobileListener = new android.databinding.InverseBindingListener() {
        // The string is stored as typed, and setting the observable triggers a later setText on
        // mobileEdit through bit 0x2L.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            java.lang.String mobileEditAndroidTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(mobileEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // viewModel
            com.beldalia.texnet.mvvm.viewmodel.EnquiryViewModel viewModel = mViewModel;
            // viewModel.mobile
            android.databinding.ObservableField<java.lang.String> viewModelMobile = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobile = viewModel.mobile;

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {




                    viewModelMobile.set(((java.lang.String) (mobileEditAndroidTextString)));
                }
            }
        }
    };
    /**
     * Copies nameEdit's text into viewModel.contact, which is local field 10 with dirty bit
     * 0x400L.
     */
    private android.databinding.InverseBindingListener contactListener = new android.databinding.InverseBindingListener() {
        // Note the pairing: the name edit box feeds the contact observable, and executeBindings
        // fills nameEdit from the same observable.
        @Override
        public void onChange() {
            // Inverse of viewModel.contact.get()
            java.lang.String nameEditAndroidTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contact != null
            boolean viewModelContactJavaLangObjectNull = false;
            // viewModel
            com.beldalia.texnet.mvvm.viewmodel.EnquiryViewModel viewModel = mViewModel;
            // viewModel.contact
            android.databinding.ObservableField<java.lang.String> viewModelContact = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContact = viewModel.contact;

                viewModelContactJavaLangObjectNull = (viewModelContact) != (null);
                if (viewModelContactJavaLangObjectNull) {




                    viewModelContact.set(((java.lang.String) (nameEditAndroidTextString)));
                }
            }
        }
    };
    /**
     * Copies quantityEdit's text into viewModel.quantity, which is local field 4 with dirty bit
     * 0x10L.
     */
    private android.databinding.InverseBindingListener quantityListener = new android.databinding.InverseBindingListener() {
        // The quantity stays a String from widget to view model; no conversion to a number happens
        // here.
        @Override
        public void onChange() {
            // Inverse of viewModel.quantity.get()
            java.lang.String quantityEditAndroidTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(quantityEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.quantity != null
            boolean viewModelQuantityJavaLangObjectNull = false;
            // viewModel
            com.beldalia.texnet.mvvm.viewmodel.EnquiryViewModel viewModel = mViewModel;
            // viewModel.quantity
            android.databinding.ObservableField<java.lang.String> viewModelQuantity = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQuantity = viewModel.quantity;

                viewModelQuantityJavaLangObjectNull = (viewModelQuantity) != (null);
                if (viewModelQuantityJavaLangObjectNull) {




                    viewModelQuantity.set(((java.lang.String) (quantityEditAndroidTextString)));
                }
            }
        }
    };
    /**
     * Copies telEdit's text into viewModel.tel, which is local field 2 with dirty bit 0x4L.
     */
    private android.databinding.InverseBindingListener telListener = new android.databinding.InverseBindingListener() {
        // Follows the same null-guarded write as the other listeners, so it does nothing until a
        // view model with a tel observable is bound.
        @Override
        public void onChange() {
            // Inverse of viewModel.tel.get()
            java.lang.String telEditAndroidTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(telEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tel != null
            boolean viewModelTelJavaLangObjectNull = false;
            // viewModel
            com.beldalia.texnet.mvvm.viewmodel.EnquiryViewModel viewModel = mViewModel;
            // viewModel.tel
            android.databinding.ObservableField<java.lang.String> viewModelTel = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTel = viewModel.tel;

                viewModelTelJavaLangObjectNull = (viewModelTel) != (null);
                if (viewModelTelJavaLangObjectNull) {




                    viewModelTel.set(((java.lang.String) (telEditAndroidTextString)));
                }
            }
        }
    };
    /**
     * Copies urlEdit's text into viewModel.companyHttp, which is local field 5 with dirty bit
     * 0x20L.
     */
    private android.databinding.InverseBindingListener companyHttpListener = new android.databinding.InverseBindingListener() {
        // Reads the URL edit box and stores its text unchanged in companyHttp.
        @Override
        public void onChange() {
            // Inverse of viewModel.companyHttp.get()
            java.lang.String urlEditAndroidTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(urlEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.companyHttp != null
            boolean viewModelCompanyHttpJavaLangObjectNull = false;
            // viewModel
            com.beldalia.texnet.mvvm.viewmodel.EnquiryViewModel viewModel = mViewModel;
            // viewModel.companyHttp
            android.databinding.ObservableField<java.lang.String> viewModelCompanyHttp = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCompanyHttp = viewModel.companyHttp;

                viewModelCompanyHttpJavaLangObjectNull = (viewModelCompanyHttp) != (null);
                if (viewModelCompanyHttpJavaLangObjectNull) {




                    viewModelCompanyHttp.set(((java.lang.String) (urlEditAndroidTextString)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and fills a 35-slot array. Tagged views go in by
     * their tag index and id-only views go in through sViewsWithIds.
     */
    public EnquiryFormBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the found widgets to the superclass in the order its constructor declares them. The 13
     * is the number of observable slots this binding can register, matching local field ids 0 to
     * 12.
     */
    private EnquiryFormBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (android.widget.Button) bindings[34]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.support.constraint.Guideline) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.support.v7.widget.Toolbar) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[25]
            );
        // Clears the binding tags the layout used so mapBindings could find each bound view. This
        // leaves the views' tags free for other uses.
        this.subscribeCheckBox.setTag(null);
        this.captchaEdit.setTag(null);
        this.companyEdit.setTag(null);
        this.companyAddrEdit.setTag(null);
        this.contentEdit.setTag(null);
        this.faxEdit.setTag(null);
        this.mailEdit.setTag(null);
        this.mobileEdit.setTag(null);
        this.nameEdit.setTag(null);
        this.quantityEdit.setTag(null);
        this.telEdit.setTag(null);
        this.urlEdit.setTag(null);
        this.imageView.setTag(null);
        // Slot 0 holds the root ScrollView, which is kept in this class rather than passed to the
        // superclass.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.companyText.setTag(null);
        this.enquiryTitleText.setTag(null);
        this.updateText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        imageViewClickListener = new PositionClickListener(this, 1);
        // Both click listeners must exist before invalidateAll, because the first executeBindings
        // attaches them.
        updateTextClickListener = new PositionClickListener(this, 2);
        // Schedules the first full bind, which fills every widget and attaches every listener.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with bit 14 alone. Every mask tested in executeBindings includes
     * 0x4000, so one pass refreshes every widget and re-attaches all listeners.
     */
    @Override
    public void invalidateAll() {
        // The flags are shared between observable callbacks and the binding pass, so every read
        // and write of them takes this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Asks for a rebind; executeBindings does the actual work later.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock used for writing them, so a bit set by another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the new view model (null is accepted) and marks bit 13 (0x2000L). Every field mask
     * except 0x4000 includes this bit, so all values are re-read and all observables are
     * re-registered against the new model.
     */
    @Override
    public void setViewModel(@Nullable com.beldalia.texnet.mvvm.viewmodel.EnquiryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // 16 is the variable id that setVariable also checks. This call tells observers of the
        // binding that the viewModel variable changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * The generic way to set a variable by id. Only id 16 is handled; any other id is ignored and
     * reported as false so the caller can tell.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            // A null variable casts to null and clears the view model.
            setViewModel((com.beldalia.texnet.mvvm.viewmodel.EnquiryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Called when an observable registered through updateRegistration changes. localFieldId is the
     * slot used in executeBindings, and returning true means a bit was set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot has its own handler because each observable needs its own dirty bit; slot 6 is
        // the captcha Bitmap, the rest are String or boolean.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCaptcha((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMobile((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubscribe((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelQuantity((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCompanyHttp((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelVCaptcha((android.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 7 :
                return onChangeViewModelAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCompany((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelContact((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelFax((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelEmail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Slots outside 0 to 12 are never registered, so they report no change.
        return false;
    }
    /**
     * Slot 0, captchaInput. fieldId 0 is the whole-value notice that set() sends, so only that
     * sets 0x1L; other property ids are ignored.
     */
    private boolean onChangeViewModelCaptcha(android.databinding.ObservableField<java.lang.String> ViewModelCaptcha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, mobile: a whole-value change sets 0x2L, which brings mobileEdit up to date on the
     * next pass.
     */
    private boolean onChangeViewModelMobile(android.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, tel: sets 0x4L, which the telEdit section in executeBindings tests.
     */
    private boolean onChangeViewModelTel(android.databinding.ObservableField<java.lang.String> ViewModelTel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, the ObservableBoolean subscribe: sets 0x8L, which re-reads it and re-checks or
     * unchecks the box.
     */
    private boolean onChangeViewModelSubscribe(android.databinding.ObservableBoolean ViewModelSubscribe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, quantity: sets 0x10L for quantityEdit.
     */
    private boolean onChangeViewModelQuantity(android.databinding.ObservableField<java.lang.String> ViewModelQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, companyHttp: sets 0x20L for urlEdit.
     */
    private boolean onChangeViewModelCompanyHttp(android.databinding.ObservableField<java.lang.String> ViewModelCompanyHttp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, the captcha Bitmap: sets 0x40L, which makes executeBindings pass the new bitmap to
     * ViewUtils.showBitmap.
     */
    private boolean onChangeViewModelVCaptcha(android.databinding.ObservableField<android.graphics.Bitmap> ViewModelVCaptcha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, address: sets 0x80L for companyAddrEdit.
     */
    private boolean onChangeViewModelAddress(android.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, company: sets 0x100L for companyEdit.
     */
    private boolean onChangeViewModelCompany(android.databinding.ObservableField<java.lang.String> ViewModelCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, content: sets 0x200L for contentEdit.
     */
    private boolean onChangeViewModelContent(android.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, contact: sets 0x400L, which refreshes nameEdit.
     */
    private boolean onChangeViewModelContact(android.databinding.ObservableField<java.lang.String> ViewModelContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, fax: sets 0x800L for faxEdit.
     */
    private boolean onChangeViewModelFax(android.databinding.ObservableField<java.lang.String> ViewModelFax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, email: sets 0x1000L, which refreshes mailEdit.
     */
    private boolean onChangeViewModelEmail(android.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads the values that the dirty bits call for and re-registers
     * their observables; then it writes only those values into the widgets.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock. A change that arrives during the pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null or false, so a missing view model or observable gives null
        // text, an unchecked box and a null bitmap.
        android.databinding.ObservableField<java.lang.String> viewModelCaptchaInput = null;
        com.beldalia.texnet.mvvm.viewmodel.EnquiryViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        java.lang.String viewModelFaxGet = null;
        java.lang.String viewModelAddressGet = null;
        java.lang.String viewModelCompanyGet = null;
        java.lang.String viewModelDest = null;
        java.lang.String enquiryTitleTextAndroidStringEnquiryThemeViewModelTheme = null;
        android.databinding.ObservableField<java.lang.String> viewModelTel = null;
        android.databinding.ObservableBoolean viewModelSubscribe = null;
        android.databinding.ObservableField<java.lang.String> viewModelQuantity = null;
        java.lang.String subscribeTextAndroidStringEnquirySubscribeOneViewModelThemeSubscribeTextAndroidStringEnquirySubscribeTwo = null;
        android.databinding.ObservableField<java.lang.String> viewModelCompanyHttp = null;
        java.lang.String viewModelTelGet = null;
        java.lang.String viewModelCaptchaInputGet = null;
        android.databinding.ObservableField<android.graphics.Bitmap> viewModelCaptchaBitmap = null;
        android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelContactGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCompany = null;
        java.lang.String viewModelEmailGet = null;
        java.lang.String companyTextAndroidStringEnquiryCompanyViewModelDest = null;
        java.lang.String viewModelTheme = null;
        android.databinding.ObservableField<java.lang.String> viewModelContent = null;
        boolean viewModelSubscribeGet = false;
        java.lang.String viewModelContentGet = null;
        java.lang.String viewModelQuantityGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelContact = null;
        java.lang.String viewModelCompanyHttpGet = null;
        java.lang.String viewModelMobileGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelFax = null;
        android.graphics.Bitmap viewModelCaptchaBitmapGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelEmail = null;

        // 0x7fffL covers all 15 bits; with none set there is nothing to read.
        if ((dirtyFlags & 0x7fffL) != 0) {


                // 0x6001L is the field's own bit 0x1L plus the view-model bit and the invalidate
                // bit. For example, if only mobile changed, dirtyFlags is 0x2L: 0x2L & 0x6001L is
                // 0, so captcha is skipped, while 0x2L & 0x6002L is nonzero, so mobile is re-read.
                if ((dirtyFlags & 0x6001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.captchaInput
                            viewModelCaptchaInput = viewModel.captchaInput;
                        }
                        // Moves slot 0's listener to the current captchaInput observable. Passing
                        // null when there is no view model drops the listener from the old one, so
                        // this runs outside the null check.
                        updateRegistration(0, viewModelCaptchaInput);

                        if (viewModelCaptchaInput != null) {
                            // read viewModel.captchaInput.get()
                            viewModelCaptchaInputGet = viewModelCaptchaInput.get();
                        }
                }
                if ((dirtyFlags & 0x6002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mobile
                            viewModelMobile = viewModel.mobile;
                        }
                        updateRegistration(1, viewModelMobile);

                        if (viewModelMobile != null) {
                            // read viewModel.mobile.get()
                            viewModelMobileGet = viewModelMobile.get();
                        }
                }
                // destination and theme come from plain getters, not observables. They are
                // refreshed only on a new view model or a full invalidation, so changing them
                // later does not reach the labels by itself.
                if ((dirtyFlags & 0x6000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.destination
                            viewModelDest = viewModel.getDestination();
                            // read viewModel.theme
                            viewModelTheme = viewModel.getTheme();
                        }
                        // read (@string/enquiry_company) + (viewModel.destination)
                        companyTextAndroidStringEnquiryCompanyViewModelDest = companyText.getResources().getString(R.string.enquiry_company) + viewModelDest;
                        // read (@string/enquiry_subscribe_one) + (viewModel.theme)
                        java.lang.String subscribeText = subscribeCheckBox.getResources().getString(R.string.enquiry_subscribe_one) + viewModelTheme;
                        // read (@string/enquiry_theme) + (viewModel.theme)
                        enquiryTitleTextAndroidStringEnquiryThemeViewModelTheme = enquiryTitleText.getResources().getString(R.string.enquiry_theme) + viewModelTheme;
                        // read ((@string/enquiry_subscribe_one) + (viewModel.theme)) + (@string/enquiry_subscribe_two)
                        subscribeTextAndroidStringEnquirySubscribeOneViewModelThemeSubscribeTextAndroidStringEnquirySubscribeTwo = subscribeText + subscribeCheckBox.getResources().getString(R.string.enquiry_subscribe_two);
                }
                if ((dirtyFlags & 0x6004L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tel
                            viewModelTel = viewModel.tel;
                        }
                        // Registers slot 2 on viewModel.tel so later set() calls reach
                        // onChangeViewModelTel.
                        updateRegistration(2, viewModelTel);

                        if (viewModelTel != null) {
                            // read viewModel.tel.get()
                            viewModelTelGet = viewModelTel.get();
                        }
                }
                // Re-reads subscribe when bit 0x8L, 13 or 14 is set; with no observable the value
                // stays false.
                if ((dirtyFlags & 0x6008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.subscribe
                            viewModelSubscribe = viewModel.subscribe;
                        }
                        // Slot 3 is the only ObservableBoolean registration; the rest are
                        // ObservableField instances.
                        updateRegistration(3, viewModelSubscribe);

                        if (viewModelSubscribe != null) {
                            // read viewModel.subscribe.get()
                            viewModelSubscribeGet = viewModelSubscribe.get();
                        }
                }
                if ((dirtyFlags & 0x6010L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.quantity
                            viewModelQuantity = viewModel.quantity;
                        }
                        updateRegistration(4, viewModelQuantity);

                        if (viewModelQuantity != null) {
                            // read viewModel.quantity.get()
                            viewModelQuantityGet = viewModelQuantity.get();
                        }
                }
                if ((dirtyFlags & 0x6020L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.companyHttp
                            viewModelCompanyHttp = viewModel.companyHttp;
                        }
                        updateRegistration(5, viewModelCompanyHttp);

                        if (viewModelCompanyHttp != null) {
                            // read viewModel.companyHttp.get()
                            viewModelCompanyHttpGet = viewModelCompanyHttp.get();
                        }
                }
                // Re-reads the captcha bitmap for bit 0x40L; refreshCaptcha on the view model is
                // expected to change this observable.
                if ((dirtyFlags & 0x6040L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.captchaBitmap
                            viewModelCaptchaBitmap = viewModel.captchaBitmap;
                        }
                        // Registers slot 6 so a new bitmap triggers onChangeViewModelVCaptcha.
                        updateRegistration(6, viewModelCaptchaBitmap);

                        if (viewModelCaptchaBitmap != null) {
                            // read viewModel.captchaBitmap.get()
                            viewModelCaptchaBitmapGet = viewModelCaptchaBitmap.get();
                        }
                }
                if ((dirtyFlags & 0x6080L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.address
                            viewModelAddress = viewModel.address;
                        }
                        updateRegistration(7, viewModelAddress);

                        if (viewModelAddress != null) {
                            // read viewModel.address.get()
                            viewModelAddressGet = viewModelAddress.get();
                        }
                }
                if ((dirtyFlags & 0x6100L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.company
                            viewModelCompany = viewModel.company;
                        }
                        updateRegistration(8, viewModelCompany);

                        if (viewModelCompany != null) {
                            // read viewModel.company.get()
                            viewModelCompanyGet = viewModelCompany.get();
                        }
                }
                if ((dirtyFlags & 0x6200L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.content
                            viewModelContent = viewModel.content;
                        }
                        updateRegistration(9, viewModelContent);

                        if (viewModelContent != null) {
                            // read viewModel.content.get()
                            viewModelContentGet = viewModelContent.get();
                        }
                }
                if ((dirtyFlags & 0x6400L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.contact
                            viewModelContact = viewModel.contact;
                        }
                        updateRegistration(10, viewModelContact);

                        if (viewModelContact != null) {
                            // read viewModel.contact.get()
                            viewModelContactGet = viewModelContact.get();
                        }
                }
                if ((dirtyFlags & 0x6800L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fax
                            viewModelFax = viewModel.fax;
                        }
                        updateRegistration(11, viewModelFax);

                        if (viewModelFax != null) {
                            // read viewModel.fax.get()
                            viewModelFaxGet = viewModelFax.get();
                        }
                }
                // 0x7000L is email's bit 0x1000L combined with 0x6000L.
                if ((dirtyFlags & 0x7000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.email
                            viewModelEmail = viewModel.email;
                        }
                        updateRegistration(12, viewModelEmail);

                        if (viewModelEmail != null) {
                            // read viewModel.email.get()
                            viewModelEmailGet = viewModelEmail.get();
                        }
                }
        }
        // Second phase: each write below is guarded by the same mask as its read, so a widget is
        // only touched when its value was actually read.
        if ((dirtyFlags & 0x6008L) != 0) {

            // Sets the checked state; a change reported back by subscribeListener writes the same
            // value into the observable.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.subscribeCheckBox, viewModelSubscribeGet);
        }
        // The checkbox text and both labels depend only on destination and theme, so they share
        // the 0x6000L mask.
        if ((dirtyFlags & 0x6000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeCheckBox, subscribeTextAndroidStringEnquirySubscribeOneViewModelThemeSubscribeTextAndroidStringEnquirySubscribeTwo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.companyText, companyTextAndroidStringEnquiryCompanyViewModelDest);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.enquiryTitleText, enquiryTitleTextAndroidStringEnquiryThemeViewModelTheme);
        }
        // Listeners are attached only on the invalidate bit. A new view model does not re-attach
        // them, because every listener reads mViewModel when it fires.
        if ((dirtyFlags & 0x4000L) != 0) {

            // The plain checked-change listener is null; subscribeListener is the callback for the
            // attribute change.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.subscribeCheckBox, null, subscribeListener);
            // The three null arguments are the before, on and after text-changed callbacks. Only
            // the inverse listener is set, and it fires on every text change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.captchaEdit, null
                    , null
                    , null
                    , captchaListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyEdit, null
                    , null
                    , null
                    , companyListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyAddrEdit, null
                    , null
                    , null
                    , addressListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, null
                    , null
                    , null
                    , contentListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.faxEdit, null
                    , null
                    , null
                    , faxListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mailEdit, null
                    , null
                    , null
                    , emailListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileEdit, null
                    , null
                    , null
                    , mobileListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, null
                    , null
                    , null
                    , contactListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.quantityEdit, null
                    , null
                    , null
                    , quantityListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.telEdit, null
                    , null
                    , null
                    , telListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.urlEdit, null
                    , null
                    , null
                    , companyHttpListener);
            // Attaching the click listeners also happens only once per invalidateAll.
            this.imageView.setOnClickListener(imageViewClickListener);
            this.updateText.setOnClickListener(updateTextClickListener);
        }
        // Fills captchaEdit from captchaInput. This also runs after the user's own edit is stored,
        // closing the two-way loop.
        if ((dirtyFlags & 0x6001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.captchaEdit, viewModelCaptchaInputGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.companyEdit, viewModelCompanyGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.companyAddrEdit, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, viewModelContentGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.faxEdit, viewModelFaxGet);
        }
        // Uses the 0x7000L mask that guarded the email read above.
        if ((dirtyFlags & 0x7000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mailEdit, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mobileEdit, viewModelMobileGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // nameEdit shows the contact observable, matching contactListener, which writes back
            // to it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, viewModelContactGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.quantityEdit, viewModelQuantityGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.telEdit, viewModelTelGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // urlEdit shows companyHttp, matching companyHttpListener.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.urlEdit, viewModelCompanyHttpGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // Passes the bitmap, which may be null when there is no view model or observable, to
            // ViewUtils.showBitmap.
            ViewUtils.showBitmap(this.imageView, viewModelCaptchaBitmapGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {

        // Sends clicks by the source id given to each PositionClickListener. Both ids end in
        // viewModel.refreshCaptcha; an unknown id, or a click with no view model bound, does
        // nothing.
        boolean viewModelJavaLangObjectNull = false;
        switch(sourceId) {
            // Source 1 is the captcha image.
            case 1: {
                // viewModel
                com.beldalia.texnet.mvvm.viewmodel.EnquiryViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.refreshCaptcha()
                    viewModel.refreshCaptcha();
                }
                break;
            }
            // Source 2 is the update label; it triggers the same captcha refresh as tapping the
            // image.
            case 2: {
                // viewModel
                com.beldalia.texnet.mvvm.viewmodel.EnquiryViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.refreshCaptcha()
                    viewModel.refreshCaptcha();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.captchaInput
        flag 1 (0x2L): viewModel.mobile
        flag 2 (0x4L): viewModel.tel
        flag 3 (0x8L): viewModel.subscribe
        flag 4 (0x10L): viewModel.quantity
        flag 5 (0x20L): viewModel.companyHttp
        flag 6 (0x40L): viewModel.captchaBitmap
        flag 7 (0x80L): viewModel.address
        flag 8 (0x100L): viewModel.company
        flag 9 (0x200L): viewModel.content
        flag 10 (0x400L): viewModel.contact
        flag 11 (0x800L): viewModel.fax
        flag 12 (0x1000L): viewModel.email
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}

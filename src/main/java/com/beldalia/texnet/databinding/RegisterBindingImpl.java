/*
 * Connects the registration screen to a RegisterViewModel in both directions. executeBindings
 * reads seven observable fields of the view model, registers for their changes under local ids 0
 * to 6, and pushes their values into the buttons, edit fields and captcha image. Four
 * InverseBindingListeners write edited text back into those fields. Each observable change, the
 * view model setter and invalidateAll set a bit in mDirtyFlags. executeBindings takes and clears
 * the bits and refreshes only the views whose mask overlaps them. Clicks go through
 * PositionClickListener to onItemClick, which picks the view model action by source id.
 */
package com.beldalia.texnet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.beldalia.texnet.R;
import com.beldalia.texnet.binding.callback.PositionClickListener;
import com.beldalia.texnet.mvvm.viewmodel.RegisterViewModel;
import com.beldalia.texnet.utils.ViewUtils;

/**
 * Implements OnItemClickCallback so the three PositionClickListener instances can route clicks
 * back to onItemClick, each with its own source id.
 */
public class RegisterBindingImpl extends RegisterBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that no expression touches are looked up by id into slots 8 to 10. Slots 1 to 7
        // hold the bound views and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.textView8, 9);
        sViewsWithIds.put(R.id.etVCaptcha, 10);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener registerListener;
    @Nullable
    private final android.view.View.OnClickListener agreementListener;
    @Nullable
    private final android.view.View.OnClickListener captchaListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener confirmPasswordEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.confirmPassword
            String text = TextViewBindingAdapter.getTextString(confirmPasswordEdit);
            // mViewModel is read at the moment of the edit, so text typed while no view model is
            // set is dropped.
            RegisterViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                // Setting the field fires its change callback, which sets bit 0x40 through
                // onCpasswordChanged and so schedules a rebind that includes confirmPasswordEdit.
                ObservableField<String> viewModelCpassword = viewModel.confirmPassword;
                if (viewModelCpassword != null) {
                    viewModelCpassword.set(text);
                }
            }
        }
    };
    private InverseBindingListener mobileCaptchaEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.mobileCode
            String text = TextViewBindingAdapter.getTextString(mobileCaptchaEdit);
            RegisterViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                // mobileCaptchaEdit writes to mobileCode, the field registered under local id 0
                // whose changes set bit 0x1.
                ObservableField<String> viewModelCaptcha = viewModel.mobileCode;
                if (viewModelCaptcha != null) {
                    viewModelCaptcha.set(text);
                }
            }
        }
    };
    private InverseBindingListener passwordEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.newPassword
            String text = TextViewBindingAdapter.getTextString(passwordEdit);
            RegisterViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                // Same write-back path, feeding newPassword and so bit 0x10.
                ObservableField<String> viewModelPassword = viewModel.newPassword;
                if (viewModelPassword != null) {
                    viewModelPassword.set(text);
                }
            }
        }
    };
    private InverseBindingListener phoneEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.mobile
            String text = TextViewBindingAdapter.getTextString(phoneEdit);
            RegisterViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                // phoneEdit feeds mobile, which is tracked as local id 3 and bit 0x8.
                ObservableField<String> viewModelMobile = viewModel.mobile;
                if (viewModelMobile != null) {
                    viewModelMobile.set(text);
                }
            }
        }
    };

    public RegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, seven bound views and three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields tracked, matching local ids 0 to 6 in
        // onFieldChange. The views are passed in RegisterBinding's parameter order, not slot
        // order.
        super(bindingComponent, root, 7
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[5]
                , (com.beldalia.widget.ClearEditText) bindings[7]
                , (android.widget.EditText) bindings[2]
                , (com.beldalia.widget.ClearEditText) bindings[3]
                , (com.beldalia.widget.ClearEditText) bindings[1]
                , (android.widget.EditText) bindings[10]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.support.v7.widget.Toolbar) bindings[8]
                );
        // The tags that mapBindings used to locate these views are cleared.
        this.captchaButton.setTag(null);
        this.registerButton.setTag(null);
        this.confirmPasswordEdit.setTag(null);
        this.mobileCaptchaEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.captchaImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        registerListener = new PositionClickListener(this, 2);
        agreementListener = new PositionClickListener(this, 3);
        captchaListener = new PositionClickListener(this, 1);
        // invalidateAll comes last, so the first bind finds the listeners already created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x100 marks a full refresh. Every mask in executeBindings includes it, so the
            // next pass reads all fields. Only this bit installs the click listeners and text
            // watchers.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RegisterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x80 is part of every field mask from 0x181 to 0x1c0. A new view model therefore
            // makes executeBindings re-read and re-register all seven fields, which moves each
            // registration off the old view model's fields.
            mDirtyFlags |= 0x80L;
        }
        // Uses the same id that setVariable maps to setViewModel.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller the variable was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id is the one executeBindings passed to updateRegistration for that field, so
        // each cast matches the registered observable: 0 mobileCode, 1 captchaEnabled, 2
        // registerEnabled, 3 mobile, 4 newPassword, 5 captchaBitmap, 6 confirmPassword.
        switch (localFieldId) {
            case 0 :
                return onCaptchaChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onEnableChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onRegisterChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onMobileChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onPasswordChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onVCaptchaChanged((ObservableField<Bitmap>) object, fieldId);
            case 6 :
                return onCpasswordChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onCaptchaChanged(ObservableField<String> Captcha, int fieldId) {
        // fieldId 0 is what ObservableField.set reports for a whole-value change. Only that case
        // sets bit 0x1 and returns true, which lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for captchaEnabled, setting bit 0x2.
     */
    private boolean onEnableChanged(ObservableBoolean Enable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for registerEnabled, setting bit 0x4.
     */
    private boolean onRegisterChanged(ObservableBoolean Register, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for mobile, setting bit 0x8.
     */
    private boolean onMobileChanged(ObservableField<String> Mobile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for newPassword, setting bit 0x10.
     */
    private boolean onPasswordChanged(ObservableField<String> Password, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for captchaBitmap, setting bit 0x20.
     */
    private boolean onVCaptchaChanged(ObservableField<Bitmap> VCaptcha, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for confirmPassword, setting bit 0x40.
     */
    private boolean onCpasswordChanged(ObservableField<String> Cpassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock, so a change that arrives during this pass
        // sets a fresh bit and gets its own rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelCaptcha = null;
        com.beldalia.texnet.mvvm.viewmodel.RegisterViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        boolean viewModelEnableGet = false;
        java.lang.String viewModelCpasswordGet = null;
        java.lang.String viewModelMobileGet = null;
        android.databinding.ObservableBoolean viewModelRegister = null;
        java.lang.String viewModelCaptchaGet = null;
        java.lang.String viewModelPasswordGet = null;
        android.graphics.Bitmap viewModelVCaptchaGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCpassword = null;
        boolean viewModelRegisterGet = false;
        android.databinding.ObservableBoolean viewModelEnable = null;
        android.databinding.ObservableField<android.graphics.Bitmap> viewModelVCaptcha = null;

        // 0x1ff covers all nine bits. Each inner block reads its field only when the field's own
        // bit, the view model bit 0x80 or the full-refresh bit 0x100 is set. For example, typing a
        // phone number sets 0x8, so only the 0x188 block runs and only phoneEdit gets new text.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        viewModelCaptcha = viewModel.mobileCode;
                    }
                    // When there is no view model, null is passed, which removes the earlier
                    // registration for local id 0 instead of leaving it on a stale field.
                    updateRegistration(0, viewModelCaptcha);


                    if (viewModelCaptcha != null) {
                        viewModelCaptchaGet = viewModelCaptcha.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        viewModelEnable = viewModel.captchaEnabled;
                    }
                    updateRegistration(1, viewModelEnable);


                    if (viewModelEnable != null) {
                        // With no view model or no field, the value stays false and the captcha
                        // button ends up disabled.
                        viewModelEnableGet = viewModelEnable.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        viewModelRegister = viewModel.registerEnabled;
                    }
                    updateRegistration(2, viewModelRegister);


                    if (viewModelRegister != null) {
                        // Likewise, a missing registerEnabled leaves registerButton disabled.
                        viewModelRegisterGet = viewModelRegister.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        viewModelMobile = viewModel.mobile;
                    }
                    updateRegistration(3, viewModelMobile);


                    if (viewModelMobile != null) {
                        viewModelMobileGet = viewModelMobile.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        viewModelPassword = viewModel.newPassword;
                    }
                    updateRegistration(4, viewModelPassword);


                    if (viewModelPassword != null) {
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        viewModelVCaptcha = viewModel.captchaBitmap;
                    }
                    updateRegistration(5, viewModelVCaptcha);


                    if (viewModelVCaptcha != null) {
                        // A missing view model or bitmap field passes null to
                        // ViewUtils.showBitmap.
                        viewModelVCaptchaGet = viewModelVCaptcha.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        viewModelCpassword = viewModel.confirmPassword;
                    }
                    updateRegistration(6, viewModelCpassword);


                    if (viewModelCpassword != null) {
                        viewModelCpasswordGet = viewModelCpassword.get();
                    }
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.captchaButton.setEnabled(viewModelEnableGet);
        }
        // Listeners and text watchers are attached only on a full refresh, so they are set once
        // per invalidateAll rather than on every field change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.captchaButton.setOnClickListener(captchaListener);
            this.registerButton.setOnClickListener(registerListener);
            // Each watcher calls its InverseBindingListener when the text changes, closing the
            // loop from the edit field back to the view model.
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit, null, null, null, confirmPasswordEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mobileCaptchaEdit, null, null, null, mobileCaptchaEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneEditandroidTextAttrChanged);
            // The captcha image uses the listener with source id 3, so tapping it runs
            // refreshCaptcha.
            this.captchaImage.setOnClickListener(agreementListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.registerButton.setEnabled(viewModelRegisterGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Text from the view model flows into the edit fields here; together with the inverse
            // listeners this makes these four fields two-way.
            TextViewBindingAdapter.setText(this.confirmPasswordEdit, viewModelCpasswordGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.mobileCaptchaEdit, viewModelCaptchaGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.phoneEdit, viewModelMobileGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            ViewUtils.showBitmap(this.captchaImage, viewModelVCaptchaGet);
        }
    }
    // callbacks
    @Override
    public final void onItemClick(int sourceId, View callbackView) {
        // viewModel
        com.beldalia.texnet.mvvm.viewmodel.RegisterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source ids come from the PositionClickListener constructors. A null view model or an
        // unknown id makes the click do nothing.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from registerButton.
                    viewModel.register();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from the captcha image.
                    viewModel.refreshCaptcha();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from captchaButton.
                    viewModel.requestCaptcha();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

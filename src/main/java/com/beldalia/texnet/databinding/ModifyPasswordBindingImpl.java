/*
 * Keeps a modify-password screen in step with a ModifyPasswordViewModel. Four text fields mirror
 * its captcha, account, newPassword and confirmPassword observables in both directions, btnNext's
 * enabled state follows nextEnabled, and passwordVisible switches the screen between two groups of
 * views. Observable changes and setViewModel only OR bits into dirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and refreshes just the views whose bits are
 * set. User edits travel the other way through the InverseBindingListener watchers, which write
 * the field's text into whatever view model is current when they fire. A click on btnNext reaches
 * onItemClick, which calls showPassword on the view model.
 */
package com.beldalia.texnet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.beldalia.texnet.R;
import com.beldalia.texnet.binding.callback.PositionClickListener;
import com.beldalia.texnet.mvvm.viewmodel.ModifyPasswordViewModel;
import com.beldalia.widget.ClearEditText;

/**
 * Binds the modify-password layout to a ModifyPasswordViewModel through six observables, four
 * two-way text fields and a click on btnNext. Dirty bits: 0x1 captcha, 0x2 account, 0x4
 * nextEnabled, 0x8 newPassword, 0x10 passwordVisible, 0x20 confirmPassword, 0x40 view model
 * replaced, 0x80 full invalidation.
 */
public class ModifyPasswordBindingImpl extends ModifyPasswordBinding implements PositionClickListener.OnItemClickCallback {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views located by resource id rather than by binding tag, each with its slot in the
        // bindings array: the toolbar goes to slot 12 and the title to slot 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
    }

    /**
     * Copies etCaptcha's text into viewModel.captcha. Text typed while the view model or that
     * field is null is dropped.
     */
    private InverseBindingListener captchaWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String captchaValue = TextViewBindingAdapter.getTextString(etCaptcha);
            ModifyPasswordViewModel viewModel = ModifyPasswordBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> captcha = viewModel.captcha;
                if (captcha != null) {
                    captcha.set(captchaValue);
                }
            }
        }
    };
    /**
     * Same pattern as captchaWatcher, copying etConfirmPassword into confirmPassword.
     */
    private InverseBindingListener cpasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String cpasswordValue = TextViewBindingAdapter.getTextString(etConfirmPassword);
            ModifyPasswordViewModel viewModel = ModifyPasswordBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> cpassword = viewModel.confirmPassword;
                if (cpassword != null) {
                    cpassword.set(cpasswordValue);
                }
            }
        }
    };
    /**
     * Same pattern, copying etMobile into the view model's account field.
     */
    private InverseBindingListener mobileWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String mobileValue = TextViewBindingAdapter.getTextString(etMobile);
            ModifyPasswordViewModel viewModel = ModifyPasswordBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> mobile = viewModel.account;
                if (mobile != null) {
                    mobile.set(mobileValue);
                }
            }
        }
    };
    /**
     * Same pattern, copying etPassword into newPassword.
     */
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordValue = TextViewBindingAdapter.getTextString(etPassword);
            ModifyPasswordViewModel viewModel = ModifyPasswordBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> newPassword = viewModel.newPassword;
                if (newPassword != null) {
                    newPassword.set(passwordValue);
                }
            }
        }
    };
    /**
     * Created once in the constructor, but attached to btnNext only in a pass that carries the
     * full-invalidation bit 0x80.
     */
    @Nullable
    private final View.OnClickListener nextClickListener;
    /**
     * tipText, actionText and rootLayout hold views from slots 10, 11 and 0, which the base class
     * does not keep.
     */
    @NonNull
    private final TextView tipText;
    @NonNull
    private final TextView actionText;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x80.
     */
    private long dirtyFlags = -1;

    public ModifyPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array: slots 0 to 11 from the layout's binding tags, and
        // slots 12 and 13 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ModifyPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observables this binding can watch, local ids 0 to 5 as dispatched in
        // onFieldChange; the slots are passed in the order the base constructor declares its
        // views, not in slot order.
        super(bindingComponent, root, 6
                , (Button) bindings[5]
                , (Button) bindings[6]
                , (Button) bindings[9]
                , (EditText) bindings[4]
                , (ClearEditText) bindings[8]
                , (ClearEditText) bindings[2]
                , (ClearEditText) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (Toolbar) bindings[12]
                , (TextView) bindings[13]
        );
        // Clears the tags that mapBindings used to find these views, now that each view is held in
        // a field.
        this.btnCaptcha.setTag(null);
        this.btnNext.setTag(null);
        this.btnSubmit.setTag(null);
        this.etCaptcha.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.etMobile.setTag(null);
        this.etPassword.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipText = (TextView) bindings[10];
        this.tipText.setTag(null);
        this.actionText = (TextView) bindings[11];
        this.actionText.setTag(null);
        this.tvHint.setTag(null);
        this.tvNotice.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        nextClickListener = new PositionClickListener(this, 1);
        // Schedules the first pass with the full-invalidation bit, which also installs the click
        // listener and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 alone is enough: every block mask in
            // executeBindings includes it.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass clears the flags, and true again as soon as any
            // change sets a bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ModifyPasswordViewModel viewModel) {
        // The field is written before the flag, so the next pass reads the new model; bit 0x40
        // makes every observable be re-read and re-registered against it.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        // 16 is the id this binding uses for its viewModel variable, the same id setVariable
        // checks.
        super.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 16 is accepted; any other id leaves state unchanged and returns false.
        if (16 == variableId) {
            setViewModel((ModifyPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot n sets
        // bit 1 << n. For example, a change to nextEnabled arrives as id 2 and sets 0x4.
        switch (localFieldId) {
            case 0:
                return onChangeVmCaptcha((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeVmMobile((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeVmCanNext((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeVmPassword((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeVmNext((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeVmCpassword((ObservableField<String>) object, fieldId);
        }
        // Ids above 5 do not belong to this binding and return false.
        return false;
    }

    private boolean onChangeVmCaptcha(ObservableField<String> VmCaptcha, int fieldId) {
        // ObservableField and ObservableBoolean report a set() with field id 0. Any other id is
        // ignored and returns false, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmMobile(ObservableField<String> VmMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCanNext(ObservableBoolean VmCanNext, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPassword(ObservableField<String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * passwordVisible sets 0x10, which feeds the 0xd0 visibility block.
     */
    private boolean onChangeVmNext(ObservableBoolean VmNext, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCpassword(ObservableField<String> VmCpassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the flags and zeroing them under the lock means a change that lands during
            // this pass sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean booleanVmCanNext = false;
        String vmCaptchaGet = null;
        String vmMobileGet = null;
        String vmPasswordGet = null;
        boolean booleanVmNextGet = false;
        String vmCpasswordGet1 = null;
        // Read once into a local, so every block in this pass works from the same view model.
        ModifyPasswordViewModel viewModel = this.viewModel;
        int buttonVmNextVisibleVmNextShowViewGone = 0;
        ObservableField<String> vmCaptcha = null;
        ObservableField<String> vmCpassword = null;
        ObservableField<String> vmMobile = null;
        ObservableField<String> vmPassword = null;
        ObservableBoolean vmNext = null;
        int buttonVmNextVisibleVmNextShowViewVisible = 0;
        ObservableBoolean vmCanNext = null;

        // 0xff covers every bit that the observables and invalidation can set; with none set,
        // nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1, so the captcha is re-read on full invalidation, on a new
            // view model, or on a captcha change. Each block below follows the same scheme with
            // its own bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read vm.captcha
                    vmCaptcha = viewModel.captcha;
                }
                // Moves this binding's listener onto the current captcha observable under local id
                // 0; with no view model the observable is null and nothing stays watched in this
                // slot.
                updateRegistration(0, vmCaptcha);


                if (vmCaptcha != null) {
                    // read vm.captcha.get()
                    vmCaptchaGet = vmCaptcha.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read vm.mobile
                    vmMobile = viewModel.account;
                }
                updateRegistration(1, vmMobile);


                if (vmMobile != null) {
                    // read vm.mobile.get()
                    vmMobileGet = vmMobile.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read vm.canNext
                    vmCanNext = viewModel.nextEnabled;
                }
                updateRegistration(2, vmCanNext);


                if (vmCanNext != null) {
                    // read vm.canNext.get()
                    booleanVmCanNext = vmCanNext.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read vm.password
                    vmPassword = viewModel.newPassword;
                }
                updateRegistration(3, vmPassword);


                if (vmPassword != null) {
                    // read vm.password.get()
                    vmPasswordGet = vmPassword.get();
                }
            }
            // Example: passwordVisible true gives GONE to the first value and VISIBLE to the
            // second; false, which is also the result when there is no view model, gives the
            // reverse.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read vm.next
                    vmNext = viewModel.passwordVisible;
                }
                updateRegistration(4, vmNext);


                if (vmNext != null) {
                    // read vm.next.get()
                    booleanVmNextGet = vmNext.get();
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (booleanVmNextGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }


                // read vm.next ? View.GONE : View.VISIBLE
                buttonVmNextVisibleVmNextShowViewGone = booleanVmNextGet ? View.GONE : View.VISIBLE;
                // read vm.next ? View.VISIBLE : View.GONE
                buttonVmNextVisibleVmNextShowViewVisible = booleanVmNextGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read vm.cpassword
                    vmCpassword = viewModel.confirmPassword;
                }
                updateRegistration(5, vmCpassword);


                if (vmCpassword != null) {
                    // read vm.cpassword.get()
                    vmCpasswordGet1 = vmCpassword.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {
            // Views set from the first value (captcha, account, next button, hint, notice) hide
            // while passwordVisible is true; views set from the second (passwords, submit, tip and
            // action text) show only then.
            this.btnCaptcha.setVisibility(buttonVmNextVisibleVmNextShowViewGone);
            this.btnNext.setVisibility(buttonVmNextVisibleVmNextShowViewGone);
            this.btnSubmit.setVisibility(buttonVmNextVisibleVmNextShowViewVisible);
            this.etCaptcha.setVisibility(buttonVmNextVisibleVmNextShowViewGone);
            this.etConfirmPassword.setVisibility(buttonVmNextVisibleVmNextShowViewVisible);
            this.etMobile.setVisibility(buttonVmNextVisibleVmNextShowViewGone);
            this.etPassword.setVisibility(buttonVmNextVisibleVmNextShowViewVisible);
            this.tipText.setVisibility(buttonVmNextVisibleVmNextShowViewVisible);
            this.actionText.setVisibility(buttonVmNextVisibleVmNextShowViewVisible);
            this.tvHint.setVisibility(buttonVmNextVisibleVmNextShowViewGone);
            this.tvNotice.setVisibility(buttonVmNextVisibleVmNextShowViewGone);
        }
        // With no view model, nextEnabled reads as false and btnNext is disabled.
        if ((dirtyFlags & 0xc4L) != 0) {

            // btnNext's enabled state follows nextEnabled, not the contents of the text fields.
            this.btnNext.setEnabled(booleanVmCanNext);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The listener and watchers go in only on full invalidation; the watchers look up
            // viewModel when they fire, so a later setViewModel needs no reinstall.
            this.btnNext.setOnClickListener(nextClickListener);
            // The three nulls mean no before, on or after text callbacks; only the inverse
            // listener is told of edits.
            TextViewBindingAdapter.setTextWatcher(this.etCaptcha, null, null, null, captchaWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, null, null, null, cpasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etMobile, null, null, null, mobileWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, passwordWatcher);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // setText leaves the field as it is when the text already matches, so text the watcher
            // just pushed into the model does not echo back into the view.
            TextViewBindingAdapter.setText(this.etCaptcha, vmCaptchaGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.etConfirmPassword, vmCpasswordGet1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.etMobile, vmMobileGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.etPassword, vmPasswordGet);
        }
    }


    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View v) {
        // The position argument is not used, and with no view model the click does nothing.
        ModifyPasswordViewModel viewModel = ModifyPasswordBindingImpl.this.viewModel;
        if (viewModel != null) {
            viewModel.showPassword();
        }
    }
}

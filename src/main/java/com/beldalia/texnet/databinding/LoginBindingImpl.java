/*
 * Binds the login screen to a TokenViewModel in both directions. Setting the view model, or a
 * change in one of its four observables (account, loginEnabled, loading, password), sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings() then takes and clears the flags under the
 * lock, re-reads only the fields whose masks match, re-registers them in local slots 0 to 3 and
 * pushes their values into the views. In the other direction, the two InverseBindingListener
 * fields copy text typed into the password and account edit texts back into the view model.
 * onFieldChange() routes observable callbacks by slot to handlers that set the matching bits.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.beldalia.texnet.mvvm.viewmodel.TokenViewModel;
import com.beldalia.widget.ClearEditText;

public class LoginBindingImpl extends LoginBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Runs on each text change reported by the watcher that executeBindings() attaches to the
     * password edit text. The new text goes into vm.password, and it is dropped when there is no
     * view model or its password field is null.
     */
    private android.databinding.InverseBindingListener passwordListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(LoginBindingImpl.this.passwordEditText);
            TokenViewModel vm = LoginBindingImpl.this.viewModel;
            boolean z = true;
            // True when a view model is set.
            boolean vmJavaLangObjectNull = vm != null;
            if (vmJavaLangObjectNull) {
                ObservableField<String> vmPassword = vm.password;
                // z is always true here, so this reduces to vmPassword != null.
                boolean vmPasswordJavaLangObjectNull = vmPassword == null ? false : z;
                if (vmPasswordJavaLangObjectNull) {
                    vmPassword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path as passwordListener, but it reads accountEditText and writes the text into
     * vm.account.
     */
    private android.databinding.InverseBindingListener loginListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(LoginBindingImpl.this.accountEditText);
            TokenViewModel vm = LoginBindingImpl.this.viewModel;
            boolean z = true;
            boolean vmJavaLangObjectNull = vm != null;
            if (vmJavaLangObjectNull) {
                ObservableField<String> vmLogin = vm.account;
                boolean vmLoginJavaLangObjectNull = vmLogin == null ? false : z;
                if (vmLoginJavaLangObjectNull) {
                    vmLogin.set(callbackArg_0);
                }
            }
        }
    };
    // dirty bits: 1 login, 2 enable, 4 isLogining, 8 password, 16 view model, 32 full invalidation
    private long mDirtyFlags = -1;

    /**
     * Slot 0 is the root layout and slots 1 to 8 the child views; super takes them in a different
     * order than slot order. The local field count of 4 matches ids 0 to 3 used in executeBindings().
     */
    private LoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (Button) bindings[4], (ClearEditText) bindings[3], (ImageView) bindings[5], (ProgressBar) bindings[1], (TextView) bindings[8], (TextView) bindings[6], (ClearEditText) bindings[2], (TextView) bindings[7]);
        // The eight child views and then the root have their tags cleared once each is held in a
        // field.
        this.signInButton.setTag(null);
        this.passwordEditText.setTag(null);
        this.imageView.setTag(null);
        this.loginProgress.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.forgetView.setTag(null);
        this.accountEditText.setTag(null);
        this.registerView.setTag(null);
        // invalidateAll() replaces the initial all-ones flags with bit 32 alone, so the first pass attaches
        // both text listeners and reads every field.
        setRootTag(root);
        invalidateAll();
    }

    public LoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the array for the root in slot 0 plus the eight child views the
        // private constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR. Dropping pending bits is fine because every mask in executeBindings() includes
            // 32.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit counts, including the all-ones start value before the constructor
            // runs invalidateAll().
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(@Nullable TokenViewModel viewModel) {
        // The field is stored before bit 16 is set, so the pass that sees the bit reads the new
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 is inside every read mask in executeBindings() (49, 50, 52, 56), so a new
            // model re-reads and re-registers all four observables.
            this.mDirtyFlags |= 16;
        }
        // 16 is the same id that setVariable() routes here.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 16 is handled. A value that is not a TokenViewModel throws ClassCastException at
        // the cast, while null passes through and clears the model.
        if (16 == variableId) {
            setViewModel((TokenViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 match the slots passed to updateRegistration(...) in executeBindings(); any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeLogin((ObservableField) object, fieldId);
            case 1:
                return onChangeEnable((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeIsLogining((ObservableBoolean) object, fieldId);
            case 3:
                return onChangePassword((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 is the whole-object change that ObservableField and ObservableBoolean report on
     * set(). Any other field id is ignored and returns false.
     */
    private boolean onChangeLogin(ObservableField<String> login, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 joins mask 49, so the next pass re-reads vm.account and sets the account
                // text.
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnable(ObservableBoolean enable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2 joins mask 50, so the next pass re-reads loginEnabled and sets the sign-in
                // button's enabled state.
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsLogining(ObservableBoolean isLogining, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 4 joins mask 52, so the next pass recomputes the visibility of every view.
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePassword(ObservableField<String> password, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 8 joins mask 56, so the next pass re-reads vm.password and sets the password
                // text.
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int isLoginingViewGONEViewVISIBLE = 0;
        String passwordValue = null;
        ObservableField<String> login = null;
        ObservableBoolean enable = null;
        boolean enableValue = false;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a change signalled during this
            // pass sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableBoolean isLogining = null;
        String loginValue = null;
        int isLoginingViewVISIBLEViewGONE = 0;
        boolean isLoginingValue = false;
        ObservableField<String> password = null;
        TokenViewModel vm = this.viewModel;

        // 63 covers bits 1 through 32. When none of them is set, no view model field is read.
        if ((63 & dirtyFlags) != 0) {
            // 49 is bits 1, 16 and 32. The account is re-read when it changed, when the model was
            // replaced or after a full invalidation.
            if ((dirtyFlags & 49) != 0) {
                if (vm != null) {
                    login = vm.account;
                }
                // Moves the observer in slot 0 to the current field, or unregisters it when login
                // is null, so later set() calls on vm.account arrive as local field 0.
                updateRegistration(0, login);
                if (login != null) {
                    loginValue = login.get();
                }
            }
            if ((dirtyFlags & 50) != 0) {
                if (vm != null) {
                    enable = vm.loginEnabled;
                }
                // Slot 1 observes loginEnabled; with no model, enableValue stays false and the
                // button ends up disabled.
                updateRegistration(1, enable);
                if (enable != null) {
                    enableValue = enable.get();
                }
            }
            if ((dirtyFlags & 52) != 0) {
                if (vm != null) {
                    isLogining = vm.loading;
                }
                // Slot 2 observes loading. Without a model, isLoginingValue stays false.
                updateRegistration(2, isLogining);
                if (isLogining != null) {
                    isLoginingValue = isLogining.get();
                }
                if ((dirtyFlags & 52) != 0) {
                    if (isLoginingValue) {
                        // Bits 64 and above lie outside every mask tested below, so setting them
                        // here does not change which branches run.
                        dirtyFlags |= 0x200 | 128;
                    } else {
                        dirtyFlags |= 0x100 | 64;
                    }
                }
                // While logging in, every form view is hidden and only the progress bar shows;
                // otherwise the reverse.
                isLoginingViewGONEViewVISIBLE = isLoginingValue ? android.view.View.GONE : android.view.View.VISIBLE;
                // Example: loading true gives GONE for the form views and VISIBLE for
                // loginProgress. With no model, the value is false, so the form shows and the
                // progress bar hides.
                isLoginingViewVISIBLEViewGONE = isLoginingValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 56) != 0) {
                if (vm != null) {
                    password = vm.password;
                }
                // Slot 3 observes password; its value stays null when there is no model or no
                // field.
                updateRegistration(3, password);
                if (password != null) {
                    passwordValue = password.get();
                }
            }
        }
        // The same mask as the read, so enableValue is applied only in a pass that just computed
        // it.
        if ((50 & dirtyFlags) != 0) {
            this.signInButton.setEnabled(enableValue);
        }
        if ((dirtyFlags & 52) != 0) {
            this.signInButton.setVisibility(isLoginingViewGONEViewVISIBLE);
            this.passwordEditText.setVisibility(isLoginingViewGONEViewVISIBLE);
            this.imageView.setVisibility(isLoginingViewGONEViewVISIBLE);
            this.loginProgress.setVisibility(isLoginingViewVISIBLEViewGONE);
            this.titleView.setVisibility(isLoginingViewGONEViewVISIBLE);
            this.forgetView.setVisibility(isLoginingViewGONEViewVISIBLE);
            this.accountEditText.setVisibility(isLoginingViewGONEViewVISIBLE);
            this.registerView.setVisibility(isLoginingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 56) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text already matches. Text
            // that came from the user's own typing through passwordListener is therefore not
            // reset.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, passwordValue);
        }
        // Watchers are attached only on bit 32, that is, after a full invalidation. A model swap
        // alone does not re-add them.
        if ((32 & dirtyFlags) != 0) {
            // The before, on and after callbacks are null, so the watcher only notifies the
            // inverse-binding listener.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, null, null, this.passwordListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountEditText, null, null, null, this.loginListener);
        }
        if ((dirtyFlags & 49) != 0) {
            // Runs under the same mask 49 as the account read, so loginValue is fresh whenever it
            // is written.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.accountEditText, loginValue);
        }
    }
}

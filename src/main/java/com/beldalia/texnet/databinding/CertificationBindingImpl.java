/*
 * Keeps two text fields of a verification screen in two-way sync with the captcha and mobile
 * ObservableFields of a CertificationViewModel. From model to view, setViewModel or a field change
 * sets a bit in dirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits, re-registers the observed fields and writes only the texts whose bits are set. From view
 * to model, the two InverseBindingListeners are attached as text watchers on a full pass and copy
 * typed text back into the same fields. Every method reads and changes dirtyFlags only inside
 * synchronized(this).
 */
package com.beldalia.texnet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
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
import com.beldalia.texnet.mvvm.viewmodel.CertificationViewModel;
import com.beldalia.widget.ClearEditText;

public class CertificationBindingImpl extends CertificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.textView24, 5);
        sViewsWithIds.put(R.id.textView30, 6);
        sViewsWithIds.put(R.id.btnCaptcha, 7);
        sViewsWithIds.put(R.id.btnOK, 8);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Runs when etCaptcha's text changes and copies that text into viewModel.captcha; with no view
     * model or no captcha field the typed text is not copied anywhere.
     */
    private InverseBindingListener etCaptchaandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.captcha.get()
            //         is viewModel.captcha.set((java.lang.String) captchaText)
            String captchaText = TextViewBindingAdapter.getTextString(etCaptcha);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null ? viewModel.captcha : null
            ObservableField<String> viewModelCaptcha = null;
            // viewModel
            CertificationViewModel viewModel = mViewModel;
            // viewModel.captcha != null
            boolean viewModelCaptchaJavaLangObjectNull = false;

            // mViewModel was read once into a local, so both null checks and the set() act on the
            // same object.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCaptcha = viewModel.captcha;

                viewModelCaptchaJavaLangObjectNull = (viewModelCaptcha) != (null);
                if (viewModelCaptchaJavaLangObjectNull) {

                    // set() notifies registered observers when the value changes, which reaches
                    // onChangeViewModelCaptcha and schedules a rebind;
                    // TextViewBindingAdapter.setText then finds the same text and leaves the view
                    // alone, so typing does not loop.
                    viewModelCaptcha.set(((String) (captchaText)));
                }
            }
        }
    };
    /**
     * Same path as the captcha listener, feeding etMobile's text into viewModel.mobile under the
     * same two null checks.
     */
    private InverseBindingListener etMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            //         is viewModel.mobile.set((java.lang.String) mobileText)
            String mobileText = TextViewBindingAdapter.getTextString(etMobile);
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // viewModel.mobile
            ObservableField<String> viewModelMobile = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CertificationViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMobile = viewModel.mobile;

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {

                    viewModelMobile.set(((String) (mobileText)));
                }
            }
        }
    };
    /**
     * Bit set of pending work, following the flag mapping at the end of the class: 0x1 captcha,
     * 0x2 mobile, 0x4 view model, 0x8 full pass; the -1 start value is replaced by invalidateAll
     * in the constructor.
     */
    private long dirtyFlags = -1;
    public CertificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array from the layout: the root, the two tagged text
        // fields and the six ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CertificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots, 0 for captcha and 1 for mobile, matching the
        // indexes used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (Button) bindings[7]
            , (Button) bindings[8]
            , (EditText) bindings[2]
            , (ClearEditText) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (Toolbar) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the tags mapBindings used to find these views, so the views' tags are free again.
        this.etCaptcha.setTag(null);
        this.etMobile.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone selects every step in executeBindings,
                // because both masks 0xd and 0xe contain it and it also reattaches the text
                // watchers.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CertificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes the next pass reread both fields and move the observers to the new model's
            // fields, without reattaching the watchers.
            dirtyFlags |= 0x4L;
        }
        // Reports the change under id 16, the same id setVariable accepts.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 16 is handled; any other id returns false, telling the caller this layout has no
        // such variable.
        if (16 == variableId) {
            setViewModel((CertificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for captcha and 1 for mobile;
        // the return value tells the caller whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCaptcha((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMobile((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCaptcha(ObservableField<String> ViewModelCaptcha, int fieldId) {
        // Only field id 0 sets the captcha bit; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobile(ObservableField<String> ViewModelMobile, int fieldId) {
        // Same rule as for captcha, setting bit 0x2 for the mobile field.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step; a change that arrives during the pass
        // sets bits in the field again and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel.captcha != null
        boolean viewModelCaptchaJavaLangObjectNull = false;
        // viewModel.captcha
        ObservableField<String> viewModelCaptcha = null;
        CertificationViewModel viewModel = mViewModel;
        // viewModel.captcha != null ? viewModel.captcha.get() : null
        String viewModelCaptchaGet = null;
        // viewModel.mobile != null ? viewModel.mobile.get() : null
        String viewModelMobileGet = null;
        // viewModel.mobile != null
        boolean viewModelMobileJavaLangObjectNull = false;
        // viewModel.mobile
        ObservableField<String> viewModelMobile = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // 0xf covers all four bits, so any pending work reads from the model.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is captcha 0x1 plus view model 0x4 plus full 0x8. Example: setViewModel alone
            // leaves 0x4, and 0x4 & 0xd = 0x4, so captcha is reread; 0x4 & 0x8 = 0, so the
            // watchers stay as they are.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.captcha
                    viewModelCaptcha = null;
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    // read viewModel != null ? viewModel.captcha : null
                    viewModelCaptcha = viewModelJavaLangObjectNull ? viewModel.captcha : null;
                    // Moves observed slot 0 to the current captcha field, or to null when there is
                    // none, so later set() calls on it come back through onFieldChange case 0.
                    updateRegistration(0, viewModelCaptcha);

                    // read viewModel.captcha != null
                    viewModelCaptchaJavaLangObjectNull = (viewModelCaptcha) != (null);
                // A null model or a null field leaves viewModelCaptchaGet null, and the view is
                // then given null text.
                if (viewModelCaptchaJavaLangObjectNull) {

                        // read viewModel.captcha.get()
                        viewModelCaptchaGet = viewModelCaptcha.get();
                }
            }
            // 0xe is mobile 0x2 plus view model 0x4 plus full 0x8; the same steps run for slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.mobile
                    viewModelMobile = null;
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    // read viewModel != null ? viewModel.mobile : null
                    viewModelMobile = viewModelJavaLangObjectNull ? viewModel.mobile : null;
                    updateRegistration(1, viewModelMobile);

                    // read viewModel.mobile != null
                    viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {

                        // read viewModel.mobile.get()
                        viewModelMobileGet = viewModelMobile.get();
                }
            }
        }
        // Written only under the same mask used to read the value, so the view never gets a null
        // left over from a skipped read.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.etCaptcha, viewModelCaptchaGet);
        }
        // Watchers are attached only on a full pass (0x8), which invalidateAll sets in the
        // constructor, so each field gets its listener once per full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etCaptcha, null, null, null, etCaptchaandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etMobile, null, null, null, etMobileandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.etMobile, viewModelMobileGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.captcha
        flag 1 (0x2L): viewModel.mobile
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

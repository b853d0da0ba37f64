/*
 * Binds a company-creation form to a CreateCompanyViewModel in both directions. Nine views, the
 * eight edit fields and spinnerTrade, take their text from the model's ObservableField<String>
 * values and write user edits back, while tvTitle only shows its field. A model field's set()
 * reaches onFieldChange, which marks a bit in mDirtyFlags and has the base class schedule a
 * rebind; setViewModel and invalidateAll mark their own bits the same way. executeBindings takes
 * and clears the flags under the object lock, rereads only the fields whose mask matches,
 * re-registers observers on them and writes their text. The reverse path runs through
 * InverseBindingListener fields, attached to the views only on an invalidate-all pass, which copy
 * the current view text into the matching model field.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.beldalia.texnet.R;
import com.beldalia.texnet.mvvm.viewmodel.CreateCompanyViewModel;

/**
 * Views the layout binds expressions to occupy slots 0 to 10 of the mapBindings array, and id-only
 * views occupy slots 11 to 26; the private constructor casts each slot to the type the superclass
 * constructor expects.
 */
public class CreateCompanyBindingImpl extends CreateCompanyBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view's resource id to its slot in the bindings array. These slots start at
     * 11 because 0 is the root and 1 to 10 are the tagged views, which is why mapBindings is asked
     * for 27 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number must match its cast in the private constructor; for example, R.id.btnOK
        // goes to 26, and bindings[26] is cast to Button.
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.guideline2, 13);
        sViewsWithIds.put(R.id.tvCompanyName, 14);
        sViewsWithIds.put(R.id.tvBusinessModel, 15);
        sViewsWithIds.put(R.id.cbManageModeProduction, 16);
        sViewsWithIds.put(R.id.cbManageModeTrade, 17);
        sViewsWithIds.put(R.id.cbManageModeService, 18);
        sViewsWithIds.put(R.id.cbManageModeOther, 19);
        sViewsWithIds.put(R.id.textView12, 20);
        sViewsWithIds.put(R.id.textView17, 21);
        sViewsWithIds.put(R.id.vIntro, 22);
        sViewsWithIds.put(R.id.ivLogo, 23);
        sViewsWithIds.put(R.id.recyclerCompanyPics, 24);
        sViewsWithIds.put(R.id.textView22, 25);
        sViewsWithIds.put(R.id.btnOK, 26);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * setTextWatcher attaches this to edtCompanyIntro, and it runs on each text change there,
     * copying the current text into viewModel.intro. When the model or its intro field is null,
     * the typed text is dropped and nothing is notified.
     */
    private android.databinding.InverseBindingListener introListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.intro.get()
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtCompanyIntro);
            // viewModel != null
            CreateCompanyViewModel vm = viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.intro != null
            boolean viewModelIntroJavaLangObjectNull = false;
            // viewModel.intro
            ObservableField<String> vmIntro = null;



            // viewModel is read once into vm, so the null check and the field read below both use
            // the same model, even if setViewModel runs in between.
            viewModelJavaLangObjectNull = (vm) != (null);
            if (viewModelJavaLangObjectNull) {


                vmIntro = vm.intro;

                viewModelIntroJavaLangObjectNull = (vmIntro) != (null);
                if (viewModelIntroJavaLangObjectNull) {




                    // The set() notifies the field, which comes back through onFieldChange as bit
                    // 0x8. The next pass then calls setText on edtCompanyIntro with the text it
                    // already holds.
                    vmIntro.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern as introListener, for edtCompanyName and viewModel.company; the echo returns as
     * bit 0x1.
     */
    private android.databinding.InverseBindingListener companyListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.company.get()
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtCompanyName);
            // viewModel != null
            CreateCompanyViewModel vm = viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.company != null
            boolean viewModelCompanyJavaLangObjectNull = false;
            // viewModel.company
            ObservableField<String> vmCompany = null;



            viewModelJavaLangObjectNull = (vm) != (null);
            if (viewModelJavaLangObjectNull) {


                vmCompany = vm.company;

                viewModelCompanyJavaLangObjectNull = (vmCompany) != (null);
                if (viewModelCompanyJavaLangObjectNull) {




                    vmCompany.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern, for edtContact and viewModel.contact; the echo returns as bit 0x80.
     */
    private android.databinding.InverseBindingListener contactListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contact.get()
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtContact);
            // viewModel != null
            CreateCompanyViewModel vm = viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contact != null
            boolean viewModelContactJavaLangObjectNull = false;
            // viewModel.contact
            ObservableField<String> vmContact = null;



            viewModelJavaLangObjectNull = (vm) != (null);
            if (viewModelJavaLangObjectNull) {


                vmContact = vm.contact;

                viewModelContactJavaLangObjectNull = (vmContact) != (null);
                if (viewModelContactJavaLangObjectNull) {




                    vmContact.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern, for edtEMail and viewModel.email; the echo returns as bit 0x200.
     */
    private android.databinding.InverseBindingListener emailListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtEMail);
            // viewModel != null
            CreateCompanyViewModel vm = viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email
            ObservableField<String> vmEmail = null;



            viewModelJavaLangObjectNull = (vm) != (null);
            if (viewModelJavaLangObjectNull) {


                vmEmail = vm.email;

                viewModelEmailJavaLangObjectNull = (vmEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    vmEmail.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern, for edtFax and viewModel.fax; the echo returns as bit 0x100.
     */
    private android.databinding.InverseBindingListener faxListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fax.get()
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtFax);
            // viewModel != null
            CreateCompanyViewModel vm = viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.fax != null
            boolean viewModelFaxJavaLangObjectNull = false;
            // viewModel.fax
            ObservableField<String> vmFax = null;



            viewModelJavaLangObjectNull = (vm) != (null);
            if (viewModelJavaLangObjectNull) {


                vmFax = vm.fax;

                viewModelFaxJavaLangObjectNull = (vmFax) != (null);
                if (viewModelFaxJavaLangObjectNull) {




                    vmFax.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern, for edtMobile and viewModel.mobile; the echo returns as bit 0x2.
     */
    private android.databinding.InverseBindingListener mobileListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtMobile);
            // viewModel != null
            CreateCompanyViewModel vm = viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // viewModel.mobile
            ObservableField<String> vmMobile = null;



            viewModelJavaLangObjectNull = (vm) != (null);
            if (viewModelJavaLangObjectNull) {


                vmMobile = vm.mobile;

                viewModelMobileJavaLangObjectNull = (vmMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {




                    vmMobile.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern, for edtQQ and viewModel.qq; the echo returns as bit 0x20.
     */
    private android.databinding.InverseBindingListener qqListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.qq.get()
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtQQ);
            // viewModel != null
            CreateCompanyViewModel vm = viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.qq != null
            boolean viewModelQqJavaLangObjectNull = false;
            // viewModel.qq
            ObservableField<String> vmQq = null;



            viewModelJavaLangObjectNull = (vm) != (null);
            if (viewModelJavaLangObjectNull) {


                vmQq = vm.qq;

                viewModelQqJavaLangObjectNull = (vmQq) != (null);
                if (viewModelQqJavaLangObjectNull) {




                    vmQq.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern, for edtTel and viewModel.tel; the echo returns as bit 0x10.
     */
    private android.databinding.InverseBindingListener telListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tel.get()
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtTel);
            // viewModel != null
            CreateCompanyViewModel vm = viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tel != null
            boolean viewModelTelJavaLangObjectNull = false;
            // viewModel.tel
            ObservableField<String> vmTel = null;



            viewModelJavaLangObjectNull = (vm) != (null);
            if (viewModelJavaLangObjectNull) {


                vmTel = vm.tel;

                viewModelTelJavaLangObjectNull = (vmTel) != (null);
                if (viewModelTelJavaLangObjectNull) {




                    vmTel.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * spinnerTrade is read through the TextView adapter, so the text the spinner shows, not a
     * position, is what lands in viewModel.cate2; the echo returns as bit 0x4.
     */
    private android.databinding.InverseBindingListener cate2Listener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cate2.get()
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(spinnerTrade);
            // viewModel != null
            CreateCompanyViewModel vm = viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cate2 != null
            boolean viewModelCate2JavaLangObjectNull = false;
            // viewModel.cate2
            ObservableField<String> vmCate2 = null;



            viewModelJavaLangObjectNull = (vm) != (null);
            if (viewModelJavaLangObjectNull) {


                vmCate2 = vm.cate2;

                viewModelCate2JavaLangObjectNull = (vmCate2) != (null);
                if (viewModelCate2JavaLangObjectNull) {




                    vmCate2.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * All bits start set, until the constructor's call to invalidateAll() replaces them with the
     * invalidate-all bit alone.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated root and fills a 27-slot array with the tagged views and the
     * ids listed in sViewsWithIds; the private constructor then casts each slot.
     */
    public CreateCompanyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is the root LinearLayout. It is kept in rootLayout rather than passed to the
     * superclass, while slots 1 to 26 go to the superclass in its parameter order.
     */
    private CreateCompanyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of tracked view-model fields, local ids 0 to 9 in onFieldChange(int, Object, int).
        // It must change together with that switch and the flag mapping. The casts must stay in
        // the order of the CreateCompanyBinding constructor's parameters.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[26]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[17]
            , (com.beldalia.widget.ClearEditText) bindings[10]
            , (com.beldalia.widget.ClearEditText) bindings[2]
            , (com.beldalia.widget.ClearEditText) bindings[4]
            , (com.beldalia.widget.ClearEditText) bindings[7]
            , (com.beldalia.widget.ClearEditText) bindings[6]
            , (com.beldalia.widget.ClearEditText) bindings[9]
            , (com.beldalia.widget.ClearEditText) bindings[8]
            , (com.beldalia.widget.ClearEditText) bindings[5]
            , (android.support.constraint.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.support.v7.widget.RecyclerView) bindings[24]
            , (android.widget.ScrollView) bindings[12]
            , (org.angmarch.views.NiceSpinner) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.support.v7.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[22]
            );
        // Resets to null the tag that mapBindings read to find each expression-bound view.
        this.edtCompanyIntro.setTag(null);
        this.edtCompanyName.setTag(null);
        this.edtContact.setTag(null);
        this.edtEMail.setTag(null);
        this.edtFax.setTag(null);
        this.edtMobile.setTag(null);
        this.edtQQ.setTag(null);
        this.edtTel.setTag(null);
        // Slot 0 is the root; it is tagged as well, so its tag is cleared the same way.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spinnerTrade.setTag(null);
        this.tvTitle.setTag(null);
        // invalidateAll() comes last so the first executeBindings() pass writes every bound view and attaches the listeners.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets only bit 11 (0x800), which every mask in executeBindings() includes, so the next pass refreshes all
     * views and reattaches the listeners. It assigns rather than ORs, because bit 11 already
     * covers every other bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        // Asks the base class to schedule executeBindings; the bit stays set until that pass takes
        // it.
        requestRebind();
    }
    /**
     * True while any bit is pending, including bits set after the last executeBindings() cleared them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The model is stored before bit 10 (0x400) is raised under the lock, so a pass that sees the
     * bit reads the new model. Every field mask in executeBindings includes 0x400, so each field
     * is reread and its observer moves from the old model's field to the new one.
     * notifyPropertyChanged(16) reports the change under the same id that setVariable accepts.
     */
    @Override
    public void setViewModel(@Nullable CreateCompanyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Only id 16 maps to the view model. Any other id returns false and changes nothing, and a
     * value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((CreateCompanyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The base class calls this when a field registered through updateRegistration notifies, and
     * localFieldId is the id given there, 0 to 9. The cases follow the flag mapping at the end of
     * the class, one bit per id. Returning true makes the base class request a rebind; an id
     * outside 0 to 9 returns false and nothing is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmCompanyChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onVmMobileChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onVmCate2Changed((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onVmIntroChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onVmTelChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onVmQqChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onVmTitleChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onVmContactChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onVmFaxChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onVmEmailChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1, because ObservableField.set notifies through notifyChange with
     * that id. Any other fieldId returns false and triggers no rebind.
     */
    private boolean onVmCompanyChanged(android.databinding.ObservableField<java.lang.String> Company, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // The OR keeps bits already pending for other fields, and the lock pairs
                        // with the take-and-clear at the start of executeBindings.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x2 for viewModel.mobile on fieldId 0, as onVmCompanyChanged does for 0x1.
     */
    private boolean onVmMobileChanged(android.databinding.ObservableField<java.lang.String> Mobile, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x4 for viewModel.cate2, which feeds spinnerTrade.
     */
    private boolean onVmCate2Changed(android.databinding.ObservableField<java.lang.String> Cate2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x8 for viewModel.intro.
     */
    private boolean onVmIntroChanged(android.databinding.ObservableField<java.lang.String> Intro, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x10 for viewModel.tel.
     */
    private boolean onVmTelChanged(android.databinding.ObservableField<java.lang.String> Tel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x20 for viewModel.qq.
     */
    private boolean onVmQqChanged(android.databinding.ObservableField<java.lang.String> Qq, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x40 for viewModel.title, the one field shown only in tvTitle.
     */
    private boolean onVmTitleChanged(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x80 for viewModel.contact.
     */
    private boolean onVmContactChanged(android.databinding.ObservableField<java.lang.String> Contact, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x100 for viewModel.fax.
     */
    private boolean onVmFaxChanged(android.databinding.ObservableField<java.lang.String> Fax, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x200 for viewModel.email.
     */
    private boolean onVmEmailChanged(android.databinding.ObservableField<java.lang.String> Email, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Each field's mask is its own bit plus 0x400 (model replaced) and 0x800 (invalidate all); for
     * email, 0x200 | 0x400 | 0x800 = 0xe00. For example, after vm.email.set(...) the snapshot is
     * 0x200, so only the email read and the edtEMail setText run, since 0x200 & 0xc01 is 0. All
     * reads come first, then all view writes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing in one locked step means a field change that lands during this pass
        // sets a fresh bit for the next pass, instead of being wiped when the pass ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.company
        ObservableField<String> vmCompany = null;
        // viewModel
        CreateCompanyViewModel vm = viewModel;
        // viewModel.mobile
        ObservableField<String> vmMobile = null;
        // viewModel.fax
        ObservableField<String> vmFax = null;
        // viewModel.intro
        ObservableField<String> vmIntro = null;
        // viewModel.email
        ObservableField<String> vmEmail = null;
        // viewModel.company.get(), viewModel.company
        java.lang.String vmCompanyGet1 = null;
        // viewModel.qq
        ObservableField<String> vmQq = null;
        // viewModel.title
        ObservableField<String> vmTitle = null;
        // viewModel.title.get(), viewModel.title
        java.lang.String vmTitleGet1 = null;
        // viewModel.cate2
        ObservableField<String> vmCate2 = null;
        // viewModel.qq.get(), viewModel.qq
        java.lang.String vmQqGet1 = null;
        // viewModel.intro.get(), viewModel.intro
        java.lang.String vmIntroGet1 = null;
        // viewModel.contact
        ObservableField<String> vmContact = null;
        // viewModel.mobile.get(), viewModel.mobile
        java.lang.String vmMobileGet1 = null;
        // viewModel.tel
        ObservableField<String> vmTel = null;
        // viewModel.contact.get(), viewModel.contact
        java.lang.String vmContactGet1 = null;
        // viewModel.email.get(), viewModel.email
        java.lang.String vmEmailGet1 = null;
        // viewModel.cate2.get(), viewModel.cate2
        java.lang.String vmCate2Get1 = null;
        // viewModel.fax.get(), viewModel.fax
        java.lang.String vmFaxGet1 = null;
        // viewModel.tel.get(), viewModel.tel
        java.lang.String vmTelGet1 = null;

        // 0xfff covers bits 0 to 11, so any non-zero snapshot enters this block.
        if ((dirtyFlags & 0xfffL) != 0) {


            // With no model, vmCompany stays null, the registration call drops the observer on any
            // earlier company field, and vmCompanyGet1 stays null for the setText below.
            if ((dirtyFlags & 0xc01L) != 0) {

                    // read viewModel.company
                    vmCompany = null;
                    if ((vm) != (null)) {
                        // read viewModel.company
                        vmCompany = vm.company;
                    }
                    // This runs even when vmCompany is null. Its id 0 must match case 0 in onFieldChange(int,
                    // Object, int) and bit 0x1.
                    updateRegistration(0, vmCompany);

                    if ((vmCompany) != (null)) {
                        // read viewModel.company.get(), viewModel.company
                        vmCompanyGet1 = vmCompany.get();
                    }
            }
            // Same steps as for company, with local id 1 and bit 0x2; the id passed to
            // updateRegistration must stay equal to the case in onFieldChange.
            if ((dirtyFlags & 0xc02L) != 0) {

                    // read viewModel.mobile
                    vmMobile = null;
                    if ((vm) != (null)) {
                        // read viewModel.mobile
                        vmMobile = vm.mobile;
                    }
                    updateRegistration(1, vmMobile);

                    if ((vmMobile) != (null)) {
                        // read viewModel.mobile.get(), viewModel.mobile
                        vmMobileGet1 = vmMobile.get();
                    }
            }
            // Local id 2 and bit 0x4, for the spinner's cate2 value.
            if ((dirtyFlags & 0xc04L) != 0) {

                    // read viewModel.cate2
                    vmCate2 = null;
                    if ((vm) != (null)) {
                        // read viewModel.cate2
                        vmCate2 = vm.cate2;
                    }
                    updateRegistration(2, vmCate2);

                    if ((vmCate2) != (null)) {
                        // read viewModel.cate2.get(), viewModel.cate2
                        vmCate2Get1 = vmCate2.get();
                    }
            }
            // Local id 3 and bit 0x8, for intro.
            if ((dirtyFlags & 0xc08L) != 0) {

                    // read viewModel.intro
                    vmIntro = null;
                    if ((vm) != (null)) {
                        // read viewModel.intro
                        vmIntro = vm.intro;
                    }
                    updateRegistration(3, vmIntro);

                    if ((vmIntro) != (null)) {
                        // read viewModel.intro.get(), viewModel.intro
                        vmIntroGet1 = vmIntro.get();
                    }
            }
            // Local id 4 and bit 0x10, for tel.
            if ((dirtyFlags & 0xc10L) != 0) {

                    // read viewModel.tel
                    vmTel = null;
                    if ((vm) != (null)) {
                        // read viewModel.tel
                        vmTel = vm.tel;
                    }
                    updateRegistration(4, vmTel);

                    if ((vmTel) != (null)) {
                        // read viewModel.tel.get(), viewModel.tel
                        vmTelGet1 = vmTel.get();
                    }
            }
            // Local id 5 and bit 0x20, for qq.
            if ((dirtyFlags & 0xc20L) != 0) {

                    // read viewModel.qq
                    vmQq = null;
                    if ((vm) != (null)) {
                        // read viewModel.qq
                        vmQq = vm.qq;
                    }
                    updateRegistration(5, vmQq);

                    if ((vmQq) != (null)) {
                        // read viewModel.qq.get(), viewModel.qq
                        vmQqGet1 = vmQq.get();
                    }
            }
            // title is read and registered like the other fields, but no inverse listener writes
            // it, so it flows only from the model to tvTitle.
            if ((dirtyFlags & 0xc40L) != 0) {

                    // read viewModel.title
                    vmTitle = null;
                    if ((vm) != (null)) {
                        // read viewModel.title
                        vmTitle = vm.title;
                    }
                    updateRegistration(6, vmTitle);

                    if ((vmTitle) != (null)) {
                        // read viewModel.title.get(), viewModel.title
                        vmTitleGet1 = vmTitle.get();
                    }
            }
            // Local id 7 and bit 0x80, for contact.
            if ((dirtyFlags & 0xc80L) != 0) {

                    // read viewModel.contact
                    vmContact = null;
                    if ((vm) != (null)) {
                        // read viewModel.contact
                        vmContact = vm.contact;
                    }
                    updateRegistration(7, vmContact);

                    if ((vmContact) != (null)) {
                        // read viewModel.contact.get(), viewModel.contact
                        vmContactGet1 = vmContact.get();
                    }
            }
            // 0xd00 is bit 8 (0x100) plus 0x400 and 0x800.
            if ((dirtyFlags & 0xd00L) != 0) {

                    // read viewModel.fax
                    vmFax = null;
                    if ((vm) != (null)) {
                        // read viewModel.fax
                        vmFax = vm.fax;
                    }
                    updateRegistration(8, vmFax);

                    if ((vmFax) != (null)) {
                        // read viewModel.fax.get(), viewModel.fax
                        vmFaxGet1 = vmFax.get();
                    }
            }
            // 0xe00 is bit 9 (0x200) plus 0x400 and 0x800.
            if ((dirtyFlags & 0xe00L) != 0) {

                    // read viewModel.email
                    vmEmail = null;
                    if ((vm) != (null)) {
                        // read viewModel.email
                        vmEmail = vm.email;
                    }
                    updateRegistration(9, vmEmail);

                    if ((vmEmail) != (null)) {
                        // read viewModel.email.get(), viewModel.email
                        vmEmailGet1 = vmEmail.get();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is touched only when its value was
        // just reread in this pass.
        if ((dirtyFlags & 0xc08L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtCompanyIntro, vmIntroGet1);
        }
        // Only the invalidate-all bit attaches the watchers, so setViewModel does not add them
        // again. The listeners read viewModel each time they fire, so a new model needs no
        // reattach, and tvTitle gets no watcher.
        if ((dirtyFlags & 0x800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCompanyIntro, null, null, null, introListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCompanyName, null, null, null, companyListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtContact, null, null, null, contactListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEMail, null, null, null, emailListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFax, null, null, null, faxListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMobile, null, null, null, mobileListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtQQ, null, null, null, qqListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTel, null, null, null, telListener);
            // spinnerTrade goes through the TextView adapter, so text changes on the spinner reach
            // cate2Listener.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.spinnerTrade, null, null, null, cate2Listener);
        }
        // TextViewBindingAdapter.setText compares the new value with the current text and returns
        // without calling setText when they match. The echo of a listener's own set() therefore
        // does not reset the cursor or fire the watcher again.
        if ((dirtyFlags & 0xc01L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtCompanyName, vmCompanyGet1);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtContact, vmContactGet1);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // A null vmEmailGet1, from a null model or field, is passed to the adapter as is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtEMail, vmEmailGet1);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtFax, vmFaxGet1);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtMobile, vmMobileGet1);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtQQ, vmQqGet1);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtTel, vmTelGet1);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The spinner's shown text is set from cate2 through the same TextView adapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.spinnerTrade, vmCate2Get1);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // tvTitle only displays title; with a null model or field it receives null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.company
        flag 1 (0x2L): viewModel.mobile
        flag 2 (0x4L): viewModel.cate2
        flag 3 (0x8L): viewModel.intro
        flag 4 (0x10L): viewModel.tel
        flag 5 (0x20L): viewModel.qq
        flag 6 (0x40L): viewModel.title
        flag 7 (0x80L): viewModel.contact
        flag 8 (0x100L): viewModel.fax
        flag 9 (0x200L): viewModel.email
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidate all
    flag mapping end*/
}

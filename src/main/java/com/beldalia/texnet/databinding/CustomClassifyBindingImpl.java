/*
 * Keeps the custom classification screen in step with a CustomClassifyViewModel. setViewModel, or
 * setVariable with id 16, stores the model and sets dirty bit 0x10. executeBindings then re-reads
 * the four observable fields, registers on each so later changes come back through onFieldChange
 * as dirty bits 1 to 8, and writes visibility and text to the views. Text typed into the two
 * EditTexts goes back through the two InverseBindingListeners into categoryName and categoryDesc.
 * Every read and write of the flags holds the object's lock.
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
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.beldalia.texnet.R;
import com.beldalia.texnet.mvvm.viewmodel.CustomClassifyViewModel;

/**
 * Binds CustomClassifyViewModel to the screen: title goes to the toolbar's title text, isEnabled
 * shows the edit form, and the name and rank fields are bound both ways to categoryName and
 * categoryDesc.
 */
public class CustomClassifyBindingImpl extends CustomClassifyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every view is found by id; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewEdit, 1);
        sViewsWithIds.put(R.id.edtClassifyName, 2);
        sViewsWithIds.put(R.id.edtClassifyRank, 3);
        sViewsWithIds.put(R.id.btnCreate, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.recyclerCustomClassify, 7);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty bits: 1 isEnabled, 2 title, 4 categoryName, 8 categoryDesc, 16 view model, 32 full
    // invalidation
    private long mDirtyFlags = -1;

    /**
     * Copies each edit of edtClassifyName into viewModel.categoryName. Edits are dropped while
     * there is no view model.
     */
    private InverseBindingListener edtClassifyNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString returns the EditText's current content as a String.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtClassifyName);
            CustomClassifyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCategoryName = viewModel.categoryName;
                // A view model whose categoryName is null also drops the edit.
                if (viewModelCategoryName != null) {
                    // Setting the field notifies its callback, which reaches onFieldChange with
                    // local id 2 and marks bit 4. The next pass then sets the same text, which
                    // TextViewBindingAdapter.setText skips when it matches what the view already
                    // shows.
                    viewModelCategoryName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same back path, from edtClassifyRank into viewModel.categoryDesc.
     */
    private InverseBindingListener edtClassifyRankandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtClassifyRank);
            CustomClassifyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCategoryDesc = viewModel.categoryDesc;
                if (viewModelCategoryDesc != null) {
                    // This change comes back as local id 3, dirty bit 8.
                    viewModelCategoryDesc.set(callbackArg_0);
                }
            }
        }
    };

    public CustomClassifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is root slot 0 plus the 7 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CustomClassifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields: local id 0 isEnabled, 1 title, 2 categoryName, 3 categoryDesc.
        super(bindingComponent, root, 4, (Button) bindings[4], (EditText) bindings[2], (EditText) bindings[3], (RecyclerView) bindings[7], (Toolbar) bindings[6], (TextView) bindings[5], (View) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with bit 0x20 and schedules the first pass, which also
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in every mask executeBindings tests.
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the same id that setViewModel notifies.
        if (16 == variableId) {
            setViewModel((CustomClassifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CustomClassifyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is in every mask executeBindings tests (0x31, 0x32, 0x34, 0x38). A new
            // model therefore re-reads all four fields and moves each registration onto them; for
            // example, 0x10 & 0x34 = 0x10.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the field's whole value changed; local id n owns dirty bit 1 << n.
        if (localFieldId >= 0 && localFieldId <= 3 && fieldId == 0) {
            synchronized (this) {
                // For example, a change to title (local id 1) sets 1 << 1 = 0x2. Only mask 0x32
                // contains it, so only tvTitle is rewritten.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Any other field id, or a local id outside 0 to 3, is ignored and returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomClassifyViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsEnabled = null;
        boolean viewModelIsEnabledGet = false;
        int viewModelIsEnabledViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelCategoryName = null;
        String viewModelCategoryNameGet = null;
        ObservableField<String> viewModelCategoryDesc = null;
        String viewModelCategoryDescGet = null;

        // 0x3f is the union of all six bits, so any pending bit reaches the read step.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelIsEnabled = viewModel.isEnabled;
                }
                // Listens to the current isEnabled field under local id 0. A null argument drops
                // the listener from the previous field, so a replaced model no longer marks this
                // binding dirty.
                updateRegistration(0, viewModelIsEnabled);
                if (viewModelIsEnabled != null) {
                    viewModelIsEnabledGet = viewModelIsEnabled.get();
                }
                // A missing model or field reads as false, so the form is hidden (GONE) rather
                // than left as it was.
                viewModelIsEnabledViewVISIBLEViewGONE = viewModelIsEnabledGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelCategoryName = viewModel.categoryName;
                }
                updateRegistration(2, viewModelCategoryName);
                if (viewModelCategoryName != null) {
                    viewModelCategoryNameGet = viewModelCategoryName.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelCategoryDesc = viewModel.categoryDesc;
                }
                updateRegistration(3, viewModelCategoryDesc);
                if (viewModelCategoryDesc != null) {
                    viewModelCategoryDescGet = viewModelCategoryDesc.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The button, both fields and viewEdit always share one visibility.
            this.btnCreate.setVisibility(viewModelIsEnabledViewVISIBLEViewGONE);
            this.edtClassifyName.setVisibility(viewModelIsEnabledViewVISIBLEViewGONE);
            this.edtClassifyRank.setVisibility(viewModelIsEnabledViewVISIBLEViewGONE);
            this.viewEdit.setVisibility(viewModelIsEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A null title, as when there is no model, clears the toolbar text.
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.edtClassifyName, viewModelCategoryNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.edtClassifyRank, viewModelCategoryDescGet);
        }
        // The watchers never change, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            // The three nulls mean no before, on or after text listeners, so only the inverse
            // listener is attached.
            TextViewBindingAdapter.setTextWatcher(this.edtClassifyName, null, null, null, edtClassifyNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtClassifyRank, null, null, null, edtClassifyRankandroidTextAttrChanged);
        }
    }
}

/*
 * Binds a MessageViewModel to the message screen. Its title field fills the title text, and its
 * message type shows the radio group only when it equals 2. One shared click listener forwards
 * taps on six category buttons to the view model's selectCategory. The two observable fields sit
 * in registration slots 0 and 1, and their changes arrive through onFieldChange, which sets dirty
 * bits. setViewModel and invalidateAll also set bits, and executeBindings consumes them,
 * refreshing only the views whose bits are set.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.beldalia.texnet.R;
import com.beldalia.texnet.mvvm.viewmodel.MessageViewModel;

public class MessageBindingImpl extends MessageBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Toolbar and list are found by id at indexes 9 and 10; 0 is the root and 1 to 8 are the
        // bound views.
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.recycleMessage, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private MessageClickListener clickListener;
    // state
    private long dirtyFlags = -1L;

    public MessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for the title field and 1 for the message type.
        super(bindingComponent, root, 2
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (me.shihao.library.XRadioGroup) bindings[2]
            , (com.jude.easyrecyclerview.EasyRecyclerView) bindings[10]
            , (android.support.v7.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.buyButton.setTag(null);
        this.pcnButton.setTag(null);
        this.priceButton.setTag(null);
        this.sellButton.setTag(null);
        this.storeButton.setTag(null);
        this.techButton.setTag(null);
        this.radioGroup.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 title changed, 0x2 type changed, 0x4 view model replaced, 0x8 full
                // refresh. Setting 0x8 alone still refreshes every view because each mask in
                // executeBindings includes it.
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
    public void setViewModel(@Nullable MessageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // 16 is the id for viewModel, matched in setVariable.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateRegistration calls in executeBindings; returning true
        // means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onVmTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onVmTypeChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onVmTitleChanged(ObservableField<String> VmTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other id returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onVmTypeChanged(ObservableInt VmType, int fieldId) {
        // Same rule as the title handler, but for the type bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps changes that arrive during this
            // pass for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        int vmTypeGet = 0;
        android.view.View.OnClickListener viewModelOnSelectCategoryAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        com.beldalia.texnet.mvvm.viewmodel.MessageViewModel viewModel = this.viewModel;
        boolean vmTypeGet2 = false;
        android.databinding.ObservableInt viewModelType = null;
        int vmTypeEq2ViewVisibleViewGone = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc is a new view model or a full refresh. The stub is created once and reused,
            // so each rebind only points it at the current view model. A null view model leaves
            // the listener null, and the buttons get no click handler.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel::selectCategory
                    MessageClickListener listenerStub = this.clickListener;
                    if (listenerStub == null) {
                        listenerStub = new MessageClickListener();
                        this.clickListener = listenerStub;
                    }
                    viewModelOnSelectCategoryAndroidViewViewOnClickListener = listenerStub.setValue(viewModel);
            }
            // Mask 0xd: title changed, view model replaced or full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Ties slot 0 to the title field of the current view model, so its later
                    // changes come back through onFieldChange with id 0.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        vmTitleGet = viewModelTitle.get();
                    }
            }
            // Mask 0xe: type changed, view model replaced or full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.messageType;
                    }
                    updateRegistration(1, viewModelType);


                    // With no view model or no type field, vmTypeGet stays 0 and the group is
                    // hidden; only a type of exactly 2 shows it.
                    if (viewModelType != null) {
                        // read viewModel.type.get()
                        vmTypeGet = viewModelType.get();
                    }


                        // read [vmType] == [2]
                        vmTypeGet2 = vmTypeGet == 2;
                    if((dirtyFlags & 0xeL) != 0) {
                        if(vmTypeGet2) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read [vmType] == [2] ? View.VISIBLE : View.GONE
                        vmTypeEq2ViewVisibleViewGone = ((vmTypeGet2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // All six buttons share one listener, which passes the tapped button as the view
            // argument to selectCategory.
            this.buyButton.setOnClickListener(viewModelOnSelectCategoryAndroidViewViewOnClickListener);
            this.pcnButton.setOnClickListener(viewModelOnSelectCategoryAndroidViewViewOnClickListener);
            this.priceButton.setOnClickListener(viewModelOnSelectCategoryAndroidViewViewOnClickListener);
            this.sellButton.setOnClickListener(viewModelOnSelectCategoryAndroidViewViewOnClickListener);
            this.storeButton.setOnClickListener(viewModelOnSelectCategoryAndroidViewViewOnClickListener);
            this.techButton.setOnClickListener(viewModelOnSelectCategoryAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.radioGroup.setVisibility(vmTypeEq2ViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // vmTitleGet is null when the view model or its title is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vmTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class MessageClickListener implements android.view.View.OnClickListener{
        private com.beldalia.texnet.mvvm.viewmodel.MessageViewModel value;
        public MessageClickListener setValue(com.beldalia.texnet.mvvm.viewmodel.MessageViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the buttons get no handler rather than a stub
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses whatever view model setValue last stored.
            this.value.selectCategory(arg0); 
        }
    }
}

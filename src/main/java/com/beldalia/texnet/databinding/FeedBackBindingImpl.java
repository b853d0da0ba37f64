/*
 * Binds a feedback form to a FeedBackViewModel in both directions. Text in the view model's title
 * and content fields is copied into two EditTexts, and text the user types is written back through
 * two InverseBindingListeners. The submit button is enabled only when both values are non-empty,
 * and a click on it calls submitFeedBack. Setters and field-change callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings then reads and clears those bits and updates
 * only the views that the bits cover.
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
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.beldalia.texnet.R;
import com.beldalia.texnet.binding.callback.PositionClickListener;
import com.beldalia.texnet.mvvm.viewmodel.FeedBackViewModel;

public class FeedBackBindingImpl extends FeedBackBinding implements PositionClickListener.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    private InverseBindingListener searchTextWatcher;
    private InverseBindingListener titleTextWatcher;
    @Nullable
    private final View.OnClickListener clickCallback;
    // Bits: 1 = title changed, 2 = content changed, 4 = view model changed, 8 = full rebind
    private long dirtyFlags;

    static {
        // Views that have only an id take slots 4 to 8 of the bindings array. mapBindings fills
        // slots 0 to 3 with the root, content, title and submit views, so 9 slots are requested in
        // total.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.viewContent, 6);
        sViewsWithIds.put(R.id.textView19, 7);
        sViewsWithIds.put(R.id.view11, 8);
    }

    private FeedBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields match the registration slots used in executeBindings: slot 0 observes
        // the title field and slot 1 observes the content field.
        super(bindingComponent, root, 2, (Button) bindings[3], (EditText) bindings[2], (EditText) bindings[1], (TextView) bindings[7], (Toolbar) bindings[4], (android.widget.TextView) bindings[5], (View) bindings[8], (View) bindings[6]);
        // Runs when the user edits contentEdit and copies its text into viewModel.content. While
        // no view model or content field is set, the typed text is not stored anywhere.
        this.searchTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String searchTextValue = TextViewBindingAdapter.getTextString(FeedBackBindingImpl.this.contentEdit);
                FeedBackViewModel viewModel = FeedBackBindingImpl.this.viewModel;
                boolean ViewModelNotNull = viewModel != null;
                if (ViewModelNotNull) {
                    ObservableField<String> content = viewModel.content;
                    ViewModelNotNull = content == null ? false : true;
                    if (ViewModelNotNull) {
                        content.set(searchTextValue);
                    }
                }
            }
        };
        // Same as the content watcher, but it copies titleEdit's text into viewModel.title.
        this.titleTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String titleEditValue = TextViewBindingAdapter.getTextString(FeedBackBindingImpl.this.titleEdit);
                FeedBackViewModel viewModel = FeedBackBindingImpl.this.viewModel;
                boolean ViewModelNotNull = viewModel != null;
                if (ViewModelNotNull) {
                    ObservableField<String> title = viewModel.title;
                    ViewModelNotNull = title == null ? false : true;
                    if (ViewModelNotNull) {
                        title.set(titleEditValue);
                    }
                }
            }
        };
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with the full-rebind bit 8.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to find the bound views.
        this.submitButton.setTag(null);
        this.contentEdit.setTag(null);
        this.titleEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Passes this binding as the click callback with source id 1. onItemClick does not use
        // that id.
        this.clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public FeedBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this){
            // Bit 8 alone is enough, because it falls inside each of the masks 15, 14 and 13 that
            // executeBindings tests, so every view group is refreshed.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(@Nullable FeedBackViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this){
            dirtyFlags |= 4;
        }
        // 16 is the same variable id that setVariable accepts.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((FeedBackViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 is the title field and 1 is the
        // content field.
        switch (localFieldId) {
            case 0:
                return onChangeVmTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeVmContent((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVmTitle(ObservableField<String> ObservableField, int fieldId) {
        // Only fieldId 0 marks the title dirty. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this){
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmContent(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this){
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and is handled in the next pass.
        synchronized (this){
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        ObservableField<String> vmTitle = null;
        boolean vmTitleIsEmpty = false;
        FeedBackViewModel viewModel = this.viewModel;
        boolean vmContentIsEmpty = false;
        String vmContentGet = null;
        String vmTitleGet = null;
        ObservableField<String> vmContent = null;
        boolean flag = false;
        // Any change to title, content, view model or a full rebind re-reads the title and
        // re-registers it, which also moves the observer when the view model is replaced. Bit 128
        // or bit 64 then records whether the title is empty.
        if ((j & 15) != 0) {
            if (viewModel != null) {
                vmTitle = viewModel.title;
            }
            updateRegistration(0, vmTitle);
            if (vmTitle != null) {
                vmTitleGet = vmTitle.get();
            }
            vmTitleIsEmpty = TextUtils.isEmpty(vmTitleGet);
            if ((j & 15) != 0) {
                if (vmTitleIsEmpty) {
                    j |= 128;
                } else {
                    j |= 64;
                }
            }
            // The content is read here only for a content, view-model or full change, so that its
            // text can be pushed into contentEdit below.
            if ((j & 14) != 0) {
                if (viewModel != null) {
                    vmContent = viewModel.content;
                }
                updateRegistration(1, vmContent);
                if (vmContent != null) {
                    vmContentGet = vmContent.get();
                }
            }
        }
        // Bit 64 means the title is not empty. Only in that case is the content read and checked,
        // because the button state depends on the content only then.
        if ((j & 64) != 0) {
            if (viewModel != null) {
                vmContent = viewModel.content;
            }
            updateRegistration(1, vmContent);
            if (vmContent != null) {
                vmContentGet = vmContent.get();
            }
            vmContentIsEmpty = TextUtils.isEmpty(vmContentGet);
        }
        // Submit is enabled only when both title and content are filled in
        if ((j & 15) != 0) {
            // Example: with title "" the content emptiness is forced to true and the button is
            // disabled. With title "a" and content "" bit 64 is set, the content is found empty,
            // and the button is also disabled.
            if (vmTitleIsEmpty) {
                vmContentIsEmpty = true;
            }
            if ((j & 15) != 0) {
                if (vmContentIsEmpty) {
                    j |= 32;
                } else {
                    j |= 16;
                }
            }
            if (!vmContentIsEmpty) {
                flag = true;
            }
        }
        if ((j & 15) != 0) {
            this.submitButton.setEnabled(flag);
        }
        // The click listener and text watchers are attached only on a full rebind, because they do
        // not depend on the view model.
        if ((j & 8) != 0) {
            this.submitButton.setOnClickListener(this.clickCallback);
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, null, this.searchTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, null, null, null, this.titleTextWatcher);
        }
        // A change that touches only the title (bit 1) leaves contentEdit's text untouched, and
        // the reverse holds for bit 2 and titleEdit.
        if ((j & 14) != 0) {
            TextViewBindingAdapter.setText(this.contentEdit, vmContentGet);
        }
        if ((j & 13) != 0) {
            TextViewBindingAdapter.setText(this.titleEdit, vmTitleGet);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Submits only when a view model has been set; otherwise the click is ignored.
        FeedBackViewModel viewModel = this.viewModel;
        boolean ifNotNull = viewModel != null;
        if (ifNotNull) {
            viewModel.submitFeedBack();
        }
    }
}

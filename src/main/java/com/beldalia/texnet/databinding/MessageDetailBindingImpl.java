/*
 * Concrete message-detail binding. A static table gives each view id a slot, mapBindings fills a
 * nine-slot array with the root at 0, and the private constructor passes slots 1 to 8 to
 * MessageDetailBinding in its parameter order. The only variable id accepted is 16, which goes to
 * setViewModel; that method keeps nothing, so executeBindings has no views to update and only
 * clears its pending bits.
 */
package com.beldalia.texnet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beldalia.texnet.R;
import com.beldalia.texnet.mvvm.viewmodel.MessageDetailViewModel;

public class MessageDetailBindingImpl extends MessageDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending bits guarded by this object's lock; a nonzero value makes hasPendingBindings return
     * true.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.tvContent, 5);
        sViewsWithIds.put(R.id.tvPoster, 6);
        sViewsWithIds.put(R.id.tvDate, 7);
        sViewsWithIds.put(R.id.fab, 8);
    }

    public MessageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MessageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick slots by the table: R.id.fab was put at 8, so bindings[8] becomes the
        // FloatingActionButton.
        super(bindingComponent, root, 0, (FloatingActionButton) bindings[8], (ScrollView) bindings[2], (Toolbar) bindings[1], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[3], (View) bindings[4]);
        // Every bit is set until the invalidateAll call at the end narrows them to 2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Writes 2 in place of whatever was pending, then schedules a rebind.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // com.beldalia.texnet.databinding.MessageDetailBinding
    public void setViewModel(@Nullable MessageDetailViewModel messageDetailViewModel) {
        // no view in this layout is bound to the view model
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 16 is the only one handled; the cast throws ClassCastException for a non-null value
        // that is not a MessageDetailViewModel.
        if (16 == variableId) {
            setViewModel((MessageDetailViewModel) variable);
        }
        else {
            // Any other id is reported back as not set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

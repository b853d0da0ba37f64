/*
 * Binds the collect row layout, which declares no variables. The constructor finds the root and
 * the four views with ids through sViewsWithIds, hands them to CollectBinding, and marks
 * everything dirty so that one rebind is queued. Every later pass only resets mDirtyFlags, and
 * setVariable refuses every id.
 */
package com.beldalia.texnet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldalia.texnet.R;

/**
 * Binding for the collect row with no variables; a binding pass does nothing beyond clearing the
 * dirty flags.
 */
public class CollectBindingImpl extends CollectBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending. invalidateAll sets it to 1 and executeBindings resets it
     * to 0, both while holding the lock on this.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the
        // root ConstraintLayout, so the ids take slots 1 to 4 and the array needs 5 entries.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivProduct, 1);
        sViewsWithIds.put(R.id.tvProduct, 2);
        sViewsWithIds.put(R.id.tvIntro, 3);
        sViewsWithIds.put(R.id.btnAsk, 4);
    }

    public CollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to locate the root. setRootTag then stores this
        // binding on the root so the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

/*
 * Holds the terms screen's views. mapBindings() fills a four-slot array from the static id table,
 * and the private constructor passes the toolbar, terms text and title slots to ToolbarBinding and
 * keeps slot 0 as the root. Dirty flags are guarded by the instance lock and cleared by
 * executeBindings().
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.beldalia.texnet.R;

/**
 * Binds the terms layout, which has no variables or observables. The only dirty bit is 1, set by
 * invalidateAll().
 */
public class TermsBinding extends ToolbarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All bits set, so a rebind is pending even before invalidateAll() narrows the value to 1.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tvTerms, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    public TermsBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root in slot 0 plus the three ids mapped in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TermsBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in parameter order: 2 is the toolbar, 1 the terms text and 3 the title.
        super(bindingComponent, root, 0, (Toolbar) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once the root is held in a field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count 0, so no observable is registered and none can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Taken and zeroed in one locked step, so a concurrent invalidateAll() sets the bit
            // again for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}

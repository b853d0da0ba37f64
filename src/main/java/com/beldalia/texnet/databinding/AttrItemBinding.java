/*
 * Wraps an attribute row layout so its name and value text views are reachable as typed fields,
 * resolved once at construction. The public constructor has mapBindings() fill a three-slot array
 * using the static id table. The private constructor passes slots 1 and 2 to AttrBinding and keeps
 * slot 0 as the root layout. mDirtyFlags is guarded by this object's lock, and executeBindings()
 * only clears it.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldalia.texnet.R;

/**
 * Binds an attribute row of name and value text views. It has no variables, so bit 1 from invalidateAll() is
 * the only dirty state.
 */
public class AttrItemBinding extends AttrBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to binding-array slots. The static block fills it before any instance is
     * built.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set, so hasPendingBindings() already reports true before the
     * constructor's invalidateAll() narrows it.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tvAttrName, 1);
        sViewsWithIds.put(R.id.tvAttrValue, 2);
    }

    public AttrItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array: slot 0 for the root and one slot for each of the two mapped
        // ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AttrItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange() reports no
        // change.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root view's tag once the view is held in a field.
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
        // No variable id is accepted, so every call returns false and changes nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Copying and zeroing under the lock means a bit set while a pass runs is kept for the
            // next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a single text view to a title string and a click listener held in TitleClickBinding.
 * setTitle() and setClickListener(), also reachable by ids 7 and 2 through setVariable(), store
 * the value, set dirty bit 1 or 2 under the lock and request a rebind. executeBindings() snapshots
 * the flags and applies only the parts whose bits are set. The root and the text view come from a
 * two-slot array that mapBindings() fills without an id table.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class NameClickBinding extends TitleClickBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All bits set until the constructor's invalidateAll() replaces them with 4.
     */
    private long mDirtyFlags = -1;

    public NameClickBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NameClickBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the text view and slot 0 the root layout.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough for the first pass, since both masks in executeBindings() include it.
            this.mDirtyFlags = 4;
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
    public void setTitle(@Nullable String name) {
        // Stored before bit 1 is set, so the pass that sees the bit reads the new title.
        this.title = name;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 7 is the same id that setVariable() routes to setTitle().
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // 2 is the same id that setVariable() routes to setClickListener().
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setTitle((String) variable);
        }
        else if (2 == variableId) {
            // A value that is not an OnClickListener throws ClassCastException at the cast, while
            // null passes through.
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read after the flags are taken, so any setter that ran before the snapshot is already
        // visible.
        String name = this.title;
        View.OnClickListener click = this.clickListener;
        // Mask 6 is bit 2 (listener set) or bit 4 (full invalidation). Example: after only
        // setTitle(), the flags are 1, so this branch is skipped and only the text is set.
        if ((dirtyFlags & 6) != 0) {
            this.textView.setOnClickListener(click);
        }
        // Mask 5 is bit 1 (title set) or bit 4 (full invalidation).
        if ((dirtyFlags & 5) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, name);
        }
    }
}

/*
 * Binds a single String variable, title, into a layout whose root is itself the TextView. setTitle
 * or setVariable with id 13 stores the value, sets bit 1 and requests a rebind. invalidateAll sets
 * bit 2. executeBindings applies the title when either bit is set. No observable fields are
 * registered, so the view changes only through these setters.
 */
package com.beldalia.texnet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class FilterItemBindingImpl extends FilterItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public FilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout maps to one slot, which holds the root TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (TextView)bindings[0]);
        this.titleView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            // Bit 2 is the full-rebind bit. It is covered by the mask 3 in executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this){
            this.mDirtyFlags |= 1L;
        }
        // 13 is the same variable id that setVariable accepts.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setTitle((String) variable);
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
        long j;
        synchronized(this){
            // The bits are copied and cleared under the lock, so a setTitle that runs during the
            // pass requests another rebind.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String title = this.title;

        // Example: after setTitle alone j is 1, and 1 & 3 is nonzero, so the text is written. A
        // null title is passed straight on to setText.
        if ((j & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}

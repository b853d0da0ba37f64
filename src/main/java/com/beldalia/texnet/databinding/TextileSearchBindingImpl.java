/*
 * Concrete textile-search binding. The id table gives ten views slots 1 to 10, mapBindings fills
 * an eleven-slot array with the root at 0, and the private constructor passes the slots to
 * TextileSearchBinding, wrapping slot 6 in a ViewStubProxy. No variables are accepted.
 * executeBindings clears the dirty flag and then, once the network-error stub has been inflated,
 * runs that layout's own binding as part of this one's pass.
 */
package com.beldalia.texnet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.beldalia.texnet.R;
import com.beldalia.widget.ClearEditText;

public class TextileSearchBindingImpl extends TextileSearchBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending bits under this object's lock; hasPendingBindings reports true while any bit is set.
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
        sViewsWithIds.put(R.id.tvSearch, 2);
        sViewsWithIds.put(R.id.edtKey, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.tvFiltrate, 5);
        // Slot 6 holds a ViewStub, not an inflated view, so the constructor wraps it in a proxy
        // instead of casting it to a layout type.
        sViewsWithIds.put(R.id.network_error_layout, 6);
        sViewsWithIds.put(R.id.recyclerTextile, 7);
        sViewsWithIds.put(R.id.recyclerFilters, 8);
        sViewsWithIds.put(R.id.btnOK, 9);
        sViewsWithIds.put(R.id.bottom, 10);
    }

    public TextileSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private TextileSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table: R.id.btnOK was put at 9, so bindings[9] is passed as btnOK.
        super(bindingComponent, root, 0, (BottomNavigationView) bindings[10], (Button) bindings[9], (ClearEditText) bindings[3], new ViewStubProxy((ViewStub) bindings[6]), (RecyclerView) bindings[8], (EasyRecyclerView) bindings[7], (Toolbar) bindings[1], (TextView) bindings[5], (TextView) bindings[2], (View) bindings[4]);
        // Every bit is set until the invalidateAll call at the end replaces them with 1.
        this.mDirtyFlags = -1L;
        // Registers this binding as the stub proxy's owner; this must come after super has
        // assigned networkErrorLayout, because the field is read here.
        this.networkErrorLayout.setContainingBinding(this);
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
        // the stub's layout, once inflated, has its own binding to run
        if (this.networkErrorLayout.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.networkErrorLayout.getBinding());
        }
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with 1 rather than adding to them, then schedules a
            // rebind.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variable, so every id returns false.
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

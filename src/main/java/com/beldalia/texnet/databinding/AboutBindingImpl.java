/*
 * Concrete about-screen binding that finds its views once by id and has no variables to bind. The
 * static table gives each layout id a slot, the public constructor asks mapBindings for a 12-slot
 * array, and the private constructor hands the slots to AboutBinding and tags the root. After
 * that, invalidateAll only marks the binding dirty and requests a rebind, and executeBindings
 * clears the flag without touching any view.
 */
package com.beldalia.texnet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldalia.texnet.R;

public class AboutBindingImpl extends AboutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits of pending work, guarded by this object's lock; any nonzero value means a rebind is
     * outstanding.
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
        // The layout declares no variable, so every id is rejected with false.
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
        // Slot 0 is kept for the root view and these ids fill slots 1 to 11, which is why 12 slots
        // are requested below.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.tv_version, 4);
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.textView5, 8);
        sViewsWithIds.put(R.id.textView28, 9);
        sViewsWithIds.put(R.id.tvServiceAgreement, 10);
        sViewsWithIds.put(R.id.tvPrivacy, 11);
    }

    public AboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Views are looked up once here and passed to the private constructor as an array indexed
        // by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table: R.id.tv_version was put at 4, so bindings[4] becomes tvVersion,
        // and a slot whose view has another type fails with ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[8], (Toolbar) bindings[1], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[2], (TextView) bindings[4]);
        // Every bit is set until the invalidateAll call at the end replaces them with 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

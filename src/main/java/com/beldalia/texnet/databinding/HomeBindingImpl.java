/*
 * Maps the views of the home layout, found by id, into a FabricCategoryBinding. The public
 * constructor gathers 20 slots with mapBindings, and the private one hands them to the superclass,
 * tags the root and requests the first pass. invalidateAll, hasPendingBindings and executeBindings
 * share one dirty flag under the instance lock: invalidateAll sets it and requests a rebind, and
 * executeBindings takes and clears it without touching any view.
 */
package com.beldalia.texnet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldalia.texnet.R;
import com.beldalia.widget.CarouselView;

/**
 * Binding with no variables and no observed fields, so each binding pass only resets the dirty
 * flags. Every view is found by id.
 */
public class HomeBindingImpl extends FabricCategoryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Slot 0 is the layout root, so these 19 ids need 20 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSearch, 1);
        sViewsWithIds.put(R.id.carousel, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.vChemicalFiber, 4);
        sViewsWithIds.put(R.id.imageView2, 5);
        sViewsWithIds.put(R.id.textView5, 6);
        sViewsWithIds.put(R.id.btnChemicalFiber, 7);
        sViewsWithIds.put(R.id.vGrayFabric, 8);
        sViewsWithIds.put(R.id.imageView3, 9);
        sViewsWithIds.put(R.id.textView9, 10);
        sViewsWithIds.put(R.id.btnGrayFabric, 11);
        sViewsWithIds.put(R.id.vShellFabric, 12);
        sViewsWithIds.put(R.id.imageView4, 13);
        sViewsWithIds.put(R.id.textView11, 14);
        sViewsWithIds.put(R.id.btnShellFabric, 15);
        sViewsWithIds.put(R.id.vYarn, 16);
        sViewsWithIds.put(R.id.imageView5, 17);
        sViewsWithIds.put(R.id.textView13, 18);
        sViewsWithIds.put(R.id.btnYarn, 19);
    }

    public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order: the four
        // buttons (slots 7, 11, 15, 19) first, then the carousel, the guideline, the four images,
        // the four labels (14, 18, 6, 10), the search text at slot 1 and the four containers.
        super(bindingComponent, root, 0, (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[19], (CarouselView) bindings[2], (Guideline) bindings[3], (ImageView) bindings[5], (ImageView) bindings[9], (ImageView) bindings[13], (ImageView) bindings[17], (TextView) bindings[14], (TextView) bindings[18], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[1], (View) bindings[4], (View) bindings[8], (View) bindings[12], (View) bindings[16]);
        // The flag starts as all ones, and invalidateAll below replaces it with 1.
        // hasPendingBindings reports true until the first pass runs.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which loses nothing because only this one bit is ever
            // used.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is handled here, so every call reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The copied value is never read. Clearing the flag under the lock is what makes
            // hasPendingBindings return false afterwards.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}

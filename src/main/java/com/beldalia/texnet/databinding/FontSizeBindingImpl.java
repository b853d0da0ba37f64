/*
 * Binds the font-size layout, which has no variables or expressions. The constructor maps eight
 * views by id and clears the root tag, and the binding then only tracks whether a rebind is
 * pending. executeBindings clears the dirty bits and updates nothing. setVariable and
 * onFieldChange always return false, so no value passed to the binding changes the views.
 */
package com.beldalia.texnet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldalia.texnet.R;

public class FontSizeBindingImpl extends FontSizeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        // Each id is given a fixed slot from 1 to 7, and the constructor casts each slot by that
        // number. Renumbering a slot here without changing the casts would hand the wrong view to
        // the base class.
        sViewsWithIds.put(R.id.group, 1);
        sViewsWithIds.put(R.id.biggest_button, 2);
        sViewsWithIds.put(R.id.big_button, 3);
        sViewsWithIds.put(R.id.medium_button, 4);
        sViewsWithIds.put(R.id.small_button, 5);
        sViewsWithIds.put(R.id.btn_ok, 6);
        sViewsWithIds.put(R.id.btn_cancle, 7);
    }

    public FontSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are requested: the root layout in slot 0 plus the seven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FontSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RadioButton)bindings[3], (RadioButton)bindings[2], (TextView)bindings[7], (TextView)bindings[6], (RadioGroup)bindings[1], (RadioButton)bindings[4], (RelativeLayout)bindings[0], (RadioButton)bindings[5]);
        this.fontSizeLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            // Bit 1 is the only bit this binding uses. It just makes hasPendingBindings return
            // true until the next pass.
            this.mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so every call reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized(this){
            // The bits are reset to 0 so that hasPendingBindings becomes false; there are no views
            // to update.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }
}

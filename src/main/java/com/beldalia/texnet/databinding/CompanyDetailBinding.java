/*
 * Binds a company detail screen. mapBindings walks the root and fills an 18-slot array: slot 0 is
 * the CoordinatorLayout root and slots 1 to 17 are the views listed by id below. The private
 * constructor casts each slot to its view type and passes them to ShopInfoBinding in that class's
 * parameter order, which differs from slot order. The binding has no variables: setVariable
 * returns false for every id, field changes are ignored and executeBindings only clears the dirty
 * flag. It serves purely as a holder of view references whose content is set elsewhere.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import com.beldalia.texnet.R;

public class CompanyDetailBinding extends ShopInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids are not put in slot order; for example fabBack takes slot 15 and fabEdit slot 16.
        // This table, not the order of these lines, decides which array entry each view lands in.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fabBack, 15);
        sViewsWithIds.put(R.id.ivBackground, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.ivShowRank, 3);
        sViewsWithIds.put(R.id.ivAuthentication, 4);
        sViewsWithIds.put(R.id.ivQRCode, 5);
        sViewsWithIds.put(R.id.tvCompany, 6);
        sViewsWithIds.put(R.id.tvTrade, 7);
        sViewsWithIds.put(R.id.tvProduct, 8);
        sViewsWithIds.put(R.id.tvIntro, 9);
        sViewsWithIds.put(R.id.filter, 10);
        sViewsWithIds.put(R.id.tvContact, 11);
        sViewsWithIds.put(R.id.tvTel, 12);
        sViewsWithIds.put(R.id.textView20, 13);
        sViewsWithIds.put(R.id.tvAddr, 14);
        sViewsWithIds.put(R.id.fabEdit, 16);
        sViewsWithIds.put(R.id.ivBack, 17);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final CoordinatorLayout rootLayout;
    public CompanyDetailBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than the highest slot, 17, leaving slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CompanyDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices here must match the sViewsWithIds table. For instance, bindings[15] is
        // fabBack and bindings[1] is ivBackground, cast to ResizableImageView. If a slot held a
        // view of another type, the cast would throw ClassCastException during construction.
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[15]
                , (FloatingActionButton) bindings[16]
                , (android.view.View) bindings[10]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[17]
                , (com.beldalia.widget.ResizableImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[2]
                );
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the single dirty bit; requestRebind then schedules executeBindings, which
                // only clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No bound variable exists, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

}

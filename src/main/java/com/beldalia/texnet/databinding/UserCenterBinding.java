/*
 * Fills the MineBinding view fields for the user center layout without binding any data. All 26
 * non-root views are found by id through sViewsWithIds, cast and handed to the MineBinding
 * constructor, and the root ConstraintLayout is kept here. The dirty flags only make
 * hasPendingBindings report true from construction until the first executeBindings pass clears
 * them.
 */
package com.beldalia.texnet.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.beldalia.texnet.R;

public class UserCenterBinding extends MineBinding {

    @Nullable
    private static final IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a fixed slot in the bindings array. Slots 1 to 26 are all filled this
        // way and slot 0 holds the root, so every view besides the root is found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 1);
        sViewsWithIds.put(R.id.ivMineHead, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.ivShowRank, 4);
        sViewsWithIds.put(R.id.ivAuthentication, 5);
        sViewsWithIds.put(R.id.ivQRCode, 6);
        sViewsWithIds.put(R.id.btnOpenStore, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.btnMyCollect, 9);
        sViewsWithIds.put(R.id.btnRecommendSearch, 10);
        sViewsWithIds.put(R.id.btnFeedBack, 11);
        sViewsWithIds.put(R.id.btnAboutUs, 12);
        sViewsWithIds.put(R.id.btnLogout, 13);
        sViewsWithIds.put(R.id.btnShop, 14);
        sViewsWithIds.put(R.id.btnRelease, 15);
        sViewsWithIds.put(R.id.btnCommodityManagement, 16);
        sViewsWithIds.put(R.id.btnCompanyInformation, 17);
        sViewsWithIds.put(R.id.btnCustomClassification, 18);
        sViewsWithIds.put(R.id.btnShare, 19);
        sViewsWithIds.put(R.id.tvShop, 20);
        sViewsWithIds.put(R.id.tvCompanyInformation, 21);
        sViewsWithIds.put(R.id.tvCustomClassification, 22);
        sViewsWithIds.put(R.id.tvShare, 23);
        sViewsWithIds.put(R.id.tvRelease, 24);
        sViewsWithIds.put(R.id.tvCommodityManagement, 25);
        sViewsWithIds.put(R.id.view8, 26);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public UserCenterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root plus the 26 mapped ids; the count must cover the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private UserCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed. The views follow MineBinding's
        // parameter order, not slot order: slot 12, mapped from btnAboutUs, comes first. Each cast
        // must match the view actually found at that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[12]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.Button) bindings[11]
                , (android.widget.Button) bindings[13]
                , (android.widget.Button) bindings[9]
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[10]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ScrollView) bindings[8]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[20]
                , (android.view.View) bindings[26]
                );
        // Slot 0 is the layout's root view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only bit ever set after construction, and executeBindings clears it
            // without touching any view.
            mDirtyFlags = 0x2L;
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


    /**
     * The layout has no variables, so every id is refused and the caller sees false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags. Once it has run, hasPendingBindings returns false until invalidateAll
     * is called again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a store detail screen made of a header bar, a scrolling content area with tabs and a
 * pager, and a bottom action bar, all found by id, with no variables or observables. It extends
 * StoreDetailBinding, whose constructor takes the views from the bindings array in its own
 * declared order, so slot numbers and argument order differ. The constructor clears the root's
 * tag, attaches this binding to the root and requests a first pass. executeBindings only clears
 * the dirty flags, since there are no expressions to apply.
 */
package com.beldalia.texnet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldalia.texnet.R;
import com.beldalia.widget.TabPagerIndicator;

public class ProviderDetailBindingImpl extends StoreDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets its own slot from 1 to 18; slot 0 is the root, so mapBindings needs 19
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivHeadLogo, 2);
        sViewsWithIds.put(R.id.ivShowRank, 3);
        sViewsWithIds.put(R.id.ivAuthentication, 4);
        sViewsWithIds.put(R.id.ivQRCode, 5);
        sViewsWithIds.put(R.id.tvStoreName, 6);
        sViewsWithIds.put(R.id.ivClose, 7);
        sViewsWithIds.put(R.id.ivShare, 8);
        sViewsWithIds.put(R.id.ivSearch, 9);
        sViewsWithIds.put(R.id.view7, 10);
        sViewsWithIds.put(R.id.ivHead, 11);
        sViewsWithIds.put(R.id.content, 12);
        sViewsWithIds.put(R.id.tabPagerIndicator, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
        sViewsWithIds.put(R.id.bottom, 15);
        sViewsWithIds.put(R.id.btnProviderInfo, 16);
        sViewsWithIds.put(R.id.btnSendMsg, 17);
        sViewsWithIds.put(R.id.ibtnCall, 18);
    }

    /**
     * All bits stay set until invalidateAll replaces the value with 0x2.
     */
    private long dirtyFlags = -1;

    public ProviderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ProviderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor. For example, slot 15, the bottom bar,
        // comes first, while slot 0, the CoordinatorLayout root, sits near the end.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[15]
                , (Button) bindings[16]
                , (Button) bindings[17]
                , (NestedScrollView) bindings[12]
                , (ImageButton) bindings[18]
                , (ImageView) bindings[4]
                , (ImageView) bindings[7]
                , (ImageView) bindings[11]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[9]
                , (ImageView) bindings[8]
                , (ImageView) bindings[3]
                , (CoordinatorLayout) bindings[0]
                , (TabPagerIndicator) bindings[13]
                , (AppBarLayout) bindings[1]
                , (TextView) bindings[6]
                , (View) bindings[10]
                , (ViewPager) bindings[14]
        );
        // Clears the tag that mapBindings used to place the root in slot 0, which the base class
        // keeps as rootView.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the next pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused and the method returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock is the whole pass; afterwards
            // hasPendingBindings returns false.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}

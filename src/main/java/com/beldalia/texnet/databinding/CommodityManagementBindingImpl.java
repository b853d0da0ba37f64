/*
 * Concrete binding for the commodity-management layout that locates its views and keeps the usual
 * dirty-flag cycle but binds no values. mapBindings fills six slots: the root ConstraintLayout at
 * 0 and the five ids in sViewsWithIds at 1 to 5. invalidateAll sets bit 0x2, executeBindings takes
 * and clears the flags without touching any view, and hasPendingBindings reports whether a flag is
 * still set.
 */
package com.beldalia.texnet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.beldalia.texnet.R;
import com.beldalia.texnet.mvvm.viewmodel.CommodityManagementViewModel;
import com.beldalia.widget.TabPagerIndicator;

public class CommodityManagementBindingImpl extends CommodityManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tabPagerIndicator, 3);
        sViewsWithIds.put(R.id.btnAdd, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;
    public CommodityManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommodityManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observed-field slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (TabPagerIndicator) bindings[3]
            , (Toolbar) bindings[1]
            , (TextView) bindings[2]
            , (ViewPager) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, replacing the -1 start value; after the next executeBindings the
                // flags are 0 and hasPendingBindings returns false.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVm(@Nullable CommodityManagementViewModel Vm) {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted; it is handed to setVm and true is returned, while any other id
        // returns false.
        if (17 == variableId) {
            setVm((CommodityManagementViewModel) variable);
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view here depends on a variable.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}

/*
 * Binds a CategoryAttr to one row: its value is split into spinner entries, its title and unit go
 * to two labels, and the unit label is hidden when the unit is empty. setAttr and invalidateAll
 * only set bits in dirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and writes the attribute's fields into the views.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.beldalia.texnet.R;

public class CategoryAttrBindingImpl extends CategoryAttrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes must match the bindings positions cast in the private constructor; 0 is the root
        // and 1 to 3 are the bound views.
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.editOther, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // state
    private long dirtyFlags = -1L;

    public CategoryAttrBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CategoryAttrBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.support.constraint.Guideline) bindings[4]
            , (org.angmarch.views.NiceSpinner) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The bound views' tags are cleared once the views are held in fields; editOther and the
        // guideline, found by id, are left alone.
        this.rootLayout.setTag(null);
        this.valueSpinner.setTag(null);
        this.titleView.setTag(null);
        this.unitView.setTag(null);
        setRootTag(root);
        // Makes the first pass fill every view even if setAttr is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 the attr bit; executeBindings handles either
                // one by rewriting every view.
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
    public void setAttr(@Nullable com.beldalia.texnet.mvvm.mode.CategoryAttr Attr) {
        this.attr = Attr;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 1 is the id for attr, the one setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setAttr((com.beldalia.texnet.mvvm.mode.CategoryAttr) variable);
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
            // Copying and clearing under the lock means a setAttr call made while views are being
            // written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String attrValue = null;
        java.lang.String attrTitle = null;
        java.lang.String attrUnit = null;
        com.beldalia.texnet.mvvm.mode.CategoryAttr attr = this.attr;
        boolean attrUnitIsEmpty = false;
        java.lang.String[] attrValueSplitStringPVIDs = null;
        int attrUnitIsEmpty1 = 0;

        // With attr null every read below stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (attr != null) {
                    // read attr.value
                    attrValue = attr.getValue();
                    // read attr.title
                    attrTitle = attr.getTitle();
                    // read attr.unit
                    attrUnit = attr.getUnit();
                }


                // The pattern matches a literal double pipe, so "red||blue" yields {"red",
                // "blue"}; a null value leaves the array null for the spinner helper.
                if (attrValue != null) {
                    // read attr.value.split("\\|\\|")
                    attrValueSplitStringPVIDs = attrValue.split("\\|\\|");
                }

                // A null unit leaves attrUnitIsEmpty false, so the label stays visible with no
                // text; only an empty string hides it.
                if (attrUnit != null) {
                    // read attr.unit.isEmpty()
                    attrUnitIsEmpty = attrUnit.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(attrUnitIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read attr.unit.isEmpty() ? View.GONE : View.VISIBLE
                attrUnitIsEmpty1 = ((attrUnitIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.beldalia.texnet.utils.ViewUtils.setSpinnerData(this.valueSpinner, attrValueSplitStringPVIDs);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, attrTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unitView, attrUnit);
            // Example: unit "" gives GONE, unit "cm" gives VISIBLE.
            this.unitView.setVisibility(attrUnitIsEmpty1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): attr
        flag 1 (0x2L): null
        flag 2 (0x4L): attr.unit.isEmpty() ? View.GONE : View.VISIBLE
        flag 3 (0x8L): attr.unit.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}

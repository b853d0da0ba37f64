/*
 * Fills a managed product row from a ManageProduct: the name, the edit time after the update_time
 * label, and the is_rank label followed by yes or no. setProduct or invalidateAll sets a dirty bit
 * and asks for a rebind. executeBindings then takes and clears the bits under the lock, reads the
 * product's fields once and writes the three texts. The two image views and view9 are only looked
 * up and are never bound.
 */
package com.beldalia.texnet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldalia.texnet.R;
import com.beldalia.texnet.mvvm.mode.ManageProduct;

public class ManageProductItemBindingImpl extends ManageProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the views with ids that carry no expressions are listed here. Slots 1 to 3, the
        // three bound TextViews, are found by their binding tags instead, and the constructor
        // clears those tags with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCopy, 4);
        sViewsWithIds.put(R.id.view9, 5);
        sViewsWithIds.put(R.id.ivDelete, 6);
    }

    /**
     * Bit 0x1 marks a new product and 0x2 a full invalidate; executeBindings acts when either is
     * set. The constructor replaces the -1 start with 0x2.
     */
    private long dirtyFlags = -1;

    public ManageProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ManageProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[5]
        );
        this.productLayout.setTag(null);
        this.tvCommodityName.setTag(null);
        this.tvEditTime.setTag(null);
        this.tvIsGeneralize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the bits rather than adding to them, so a pending 0x1 is folded into
            // this full rebind.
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
    public void setProduct(@Nullable ManageProduct Product) {
        this.product = Product;
        synchronized (this) {
            // The field is written before the bit and outside the lock. The id 9 notified here is
            // the same one that setVariable accepts.
            dirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A value that is not a ManageProduct throws
        // ClassCastException in the cast.
        if (9 == variableId) {
            setProduct((ManageProduct) variable);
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
        // Reading and zeroing the flags in one locked step means that a setProduct arriving during
        // this pass leaves a fresh bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String productEdit_date = null;
        java.lang.String isRankVarRankC5000YesNo = null;
        java.lang.String TextViewAndroidTextTvEditTimeResourcesGetStringR_string_update_timeEdit_date = null;
        java.lang.String TextViewAndroidTextTvIsGeneralizeResourcesGetStringR_string_is_rankVarRankC5000YesNo = null;
        java.lang.String productProduct = null;
        boolean varRankC5000 = false;
        String productRank_c = null;
        ManageProduct product = this.product;

        // Runs when either bit is set. With a null product the three product fields stay null, so
        // the rank test below comes out false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (product != null) {
                // read product.edit_date
                productEdit_date = product.getEdit_date();
                // read product.rank_c
                productRank_c = product.getRank_c();
                // read product.product
                productProduct = product.getProduct();
            }


            // read @string/update_time + product.edit_date
            TextViewAndroidTextTvEditTimeResourcesGetStringR_string_update_timeEdit_date = tvEditTime.getResources().getString(R.string.update_time) + productEdit_date;
            // read product.rank_c.contentEquals("5000")
            varRankC5000 = productRank_c != null ? productRank_c.contentEquals("5000") : false;
            // Records in the local copy only which branch the rank test took: 0x8 for a match and
            // 0x4 otherwise.
            if ((dirtyFlags & 0x3L) != 0) {
                // rank_c "5000" takes this branch and the label reads is_rank plus yes. "05000" or
                // null fall through to no, because contentEquals needs exactly the same
                // characters.
                if (varRankC5000) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read product.rank_c.contentEquals("5000") ? @string/yes : @string/no
            isRankVarRankC5000YesNo = varRankC5000 ? tvIsGeneralize.getResources().getString(R.string.yes) : tvIsGeneralize.getResources().getString(R.string.no);

            // read @string/is_rank + (product.rank_c.contentEquals("5000") ? @string/yes : @string/no)
            TextViewAndroidTextTvIsGeneralizeResourcesGetStringR_string_is_rankVarRankC5000YesNo = tvIsGeneralize.getResources().getString(R.string.is_rank) + isRankVarRankC5000YesNo;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so repeated passes do not reset it. A null name shows an empty view.
            TextViewBindingAdapter.setText(this.tvCommodityName, productProduct);
            TextViewBindingAdapter.setText(this.tvEditTime, TextViewAndroidTextTvEditTimeResourcesGetStringR_string_update_timeEdit_date);
            TextViewBindingAdapter.setText(this.tvIsGeneralize, TextViewAndroidTextTvIsGeneralizeResourcesGetStringR_string_is_rankVarRankC5000YesNo);
        }
    }
}

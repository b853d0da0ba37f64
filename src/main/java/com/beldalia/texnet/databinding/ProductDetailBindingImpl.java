/*
 * Concrete product-detail binding whose only behavior is the collect button's click. Construction
 * maps views by id into a 26-slot array, passes them to ProductDetailBinding, and creates one
 * PositionClickListener that refers back to this binding. The executeBindings run that follows
 * invalidateAll attaches that listener to btnCollect. A click lands in onItemClick, which reads
 * the current viewModel at that moment and calls addToCollection when one is set, so changing the
 * model needs no rebind to change where clicks go.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.beldalia.texnet.R;
import com.beldalia.texnet.mvvm.viewmodel.ProductViewModel;

/**
 * Implementing the callback interface lets this binding be passed as the callback to the
 * PositionClickListener built in the constructor.
 */
public class ProductDetailBindingImpl extends ProductDetailBinding implements com.beldalia.texnet.binding.callback.PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 is btnCollect, which has no entry here, so ids run from 2
        // to 25; with 24 id-mapped views that gives the 26 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.carousel, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.tvProduct, 5);
        sViewsWithIds.put(R.id.btnShare, 6);
        sViewsWithIds.put(R.id.recyclerProductAttrs, 7);
        sViewsWithIds.put(R.id.tvProviderName, 8);
        sViewsWithIds.put(R.id.view5, 9);
        sViewsWithIds.put(R.id.recyclerRecommend, 10);
        sViewsWithIds.put(R.id.tvIntro, 11);
        sViewsWithIds.put(R.id.textView31, 12);
        sViewsWithIds.put(R.id.ivShowRank, 13);
        sViewsWithIds.put(R.id.ivAuthentication, 14);
        sViewsWithIds.put(R.id.tvProductCount, 15);
        sViewsWithIds.put(R.id.btnShop, 16);
        sViewsWithIds.put(R.id.btnMessage, 17);
        sViewsWithIds.put(R.id.btnCall, 18);
        sViewsWithIds.put(R.id.flPreview, 19);
        sViewsWithIds.put(R.id.ivPreview, 20);
        sViewsWithIds.put(R.id.progress, 21);
        sViewsWithIds.put(R.id.fabBack, 22);
        sViewsWithIds.put(R.id.ivBack, 23);
        sViewsWithIds.put(R.id.tvTitle, 24);
        sViewsWithIds.put(R.id.btnShareTop, 25);
    }
    /**
     * Starts with all bits set; the constructor's final invalidateAll replaces that with 0x2, and
     * setViewModel ORs in 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * One listener shared by every rebind: it is created once in the constructor and set on
     * btnCollect whenever bit 0x2 is pending.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public ProductDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ProductDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.Button) bindings[16]
            , (com.beldalia.widget.CarouselView) bindings[3]
            , (android.support.design.widget.FloatingActionButton) bindings[22]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (com.beldalia.widget.ZoomImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.support.v4.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.support.design.widget.AppBarLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[9]
            );
        // btnCollect has no entry in the id table; its tag is cleared here, as the root's is
        // below.
        this.btnCollect.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.beldalia.texnet.binding.callback.PositionClickListener(this, 1);
        // Runs last, so bit 0x2 becomes pending only after every field, including mCallback1, is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings tests only
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ProductViewModel viewModel) {
        // The model is stored before the flag update, so a click after this point already reaches
        // the new model, even before any rebind.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 16, the same id that setVariable accepts for this model.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 16 is handled; a non-null value that is not a ProductViewModel throws
        // ClassCastException.
        if (16 == variableId) {
            setViewModel((ProductViewModel) variable);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductViewModel viewModel = this.viewModel;
        // For example, right after construction the flags are 0x2, so the listener is set. After
        // setViewModel alone they are 0x1, so this test fails and the listener set earlier stays
        // in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCollect.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void onItemClick(int sourceId, View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ProductViewModel viewModel = this.viewModel;

        // The model is read at click time and null is tolerated: with no model set, a click does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.addToCollection();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

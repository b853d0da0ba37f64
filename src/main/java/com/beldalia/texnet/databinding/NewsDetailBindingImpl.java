/*
 * Shows or hides five header views of a news detail screen from a NewsDetailViewModel's
 * detailLoaded ObservableBoolean: they are VISIBLE when it is true, and GONE when it is false or
 * when the model or field is null. A change to detailLoaded reaches onFieldChange and sets bit
 * 0x1, setViewModel sets 0x2 and invalidateAll sets 0x4. executeBindings takes and clears these
 * flags under the lock, then rereads the value and re-registers its observer. Any of the three
 * bits applies the same visibility to all five views; the other views from mapBindings are only
 * held, not bound.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.beldalia.texnet.R;
import com.beldalia.texnet.mvvm.viewmodel.NewsDetailViewModel;

public class NewsDetailBindingImpl extends NewsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views take slots 6 to 11, after the root at 0 and the five expression-bound views at
     * 1 to 5, which is why mapBindings is asked for 12 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.scroll, 7);
        sViewsWithIds.put(R.id.tvContent, 8);
        sViewsWithIds.put(R.id.flPreview, 9);
        sViewsWithIds.put(R.id.ivPreview, 10);
        sViewsWithIds.put(R.id.fab, 11);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;
    public NewsDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NewsDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of tracked fields: detailLoaded, local id 0 in onFieldChange(int, Object, int).
        super(bindingComponent, root, 1
            , (android.support.design.widget.FloatingActionButton) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (com.beldalia.widget.ZoomImageView) bindings[10]
            , (android.widget.ScrollView) bindings[7]
            , (android.support.v7.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clears the tags that mapBindings read on the root and the five bound views.
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDate.setTag(null);
        this.tvOrigin.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets only bit 2 (0x4), which falls in the 0x7 mask in executeBindings(), so the next pass sets every
     * visibility.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
     * The field is written before bit 1 (0x2) is set under the lock, so an executeBindings() that sees the bit
     * reads the new model.
     */
    @Override
    public void setViewModel(@Nullable NewsDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only id 16, the id setViewModel reports; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((NewsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Local id 0 is the detailLoaded registration from executeBindings, and onVmShowChanged
     * handles it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmShowChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean.set notifies only when the value actually changes, and it does so with
     * fieldId 0, the only id that marks bit 0x1 and returns true so the base class rebinds.
     */
    private boolean onVmShowChanged(android.databinding.ObservableBoolean Show, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.detailLoaded
        android.databinding.ObservableBoolean vmDetailLoaded = null;
        // viewModel
        NewsDetailViewModel vm = viewModel;
        // viewModel.detailLoaded.get()
        boolean vmDetailLoadedGet = false;

        // Assigned below whenever the 0x7 mask matches, and read only under that same mask.
        int vmDetailLoadedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // Both nested tests use the same 0x7 mask as the outer one, so they always agree; for
            // example, flags of 0x2 after setViewModel pass all three.
            if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel.detailLoaded
                    vmDetailLoaded = null;
                    if ((vm) != (null)) {
                        // read viewModel.detailLoaded
                        vmDetailLoaded = vm.detailLoaded;
                    }
                    // A null field unregisters the previous observer, and vmDetailLoadedGet stays
                    // false, so the views go GONE.
                    updateRegistration(0, vmDetailLoaded);

                    if ((vmDetailLoaded) != (null)) {
                        // read viewModel.detailLoaded.get()
                        vmDetailLoadedGet = vmDetailLoaded.get();
                    }
                // Bits 0x10 and 0x8 are set on the local copy only, after mDirtyFlags was cleared,
                // and they lie outside the 0x7 mask tested afterwards.
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmDetailLoadedGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read viewModel.detailLoaded.get() ? View.VISIBLE : View.GONE
                vmDetailLoadedViewVISIBLEViewGONE = ((vmDetailLoadedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // All five views get the same value; for example, detailLoaded true gives each of them
        // View.VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvDate.setVisibility(vmDetailLoadedViewVISIBLEViewGONE);
            this.tvOrigin.setVisibility(vmDetailLoadedViewVISIBLEViewGONE);
            this.tvSubTitle.setVisibility(vmDetailLoadedViewVISIBLEViewGONE);
            this.tvTitle.setVisibility(vmDetailLoadedViewVISIBLEViewGONE);
            this.viewDivider.setVisibility(vmDetailLoadedViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.detailLoaded
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

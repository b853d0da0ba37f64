/*
 * Fills one collection row from a CollectBean. The public constructor maps the root and four
 * id-tagged views into a five-slot array, and the private one passes them to CollectItemBinding
 * and schedules the first pass through invalidateAll. setCollectBean, or setVariable with id 3,
 * stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears
 * the flags under the object's lock and rewrites the image and three texts. No field is observed,
 * so a change made inside the bean shows only after the bean is set again or the binding is
 * invalidated.
 */
package com.beldalia.texnet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldalia.texnet.R;
import com.beldalia.texnet.mvvm.mode.CollectBean;

/**
 * Binds one collection row: the picture, product name, provider and address of a CollectBean.
 */
public class CollectItemBindingImpl extends CollectItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every view is found by id; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCollection, 1);
        sViewsWithIds.put(R.id.tvCollectionName, 2);
        sViewsWithIds.put(R.id.tvProvider, 3);
        sViewsWithIds.put(R.id.tvAddr, 4);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public CollectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Root slot 0 plus the 4 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CollectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own parameter order, not slot order: image
        // slot 1, then address slot 4, name slot 2 and provider slot 3. The 0 means no observed
        // fields, so onFieldChange never has work.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the full-rebind bit 0x2 and schedules the first
        // pass, so the row is cleared even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is a full rebind, 0x1 is the collect bean.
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

    @Override
    public void setCollectBean(@Nullable CollectBean collectBean) {
        // The field is written before the flag is set, so any pass the flag triggers reads the new
        // bean.
        this.collectBean = collectBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 3 is the bean's variable id, the same one setVariable tests.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id changes nothing and returns false, leaving it to the caller.
        if (3 == variableId) {
            setCollectBean((CollectBean) variable);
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
        // The flags are taken and cleared as one step under the lock, so a bean set during the
        // pass sets a fresh bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollectBean collectBean = this.collectBean;
        java.lang.String collectBeanPic = null;
        java.lang.String collectBeanProduct = null;
        java.lang.String collectBeanCompany = null;
        java.lang.String collectBeanAddress = null;

        // Mask 0x3 covers the bean bit and the full-rebind bit. For example, setCollectBean on a
        // row that is already bound leaves flags at 0x1, and 0x1 & 0x3 is nonzero, so all four
        // views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves every value null, which clears the texts.
                if (collectBean != null) {
                    collectBeanPic = collectBean.getPic();
                    collectBeanProduct = collectBean.getProduct();
                    collectBeanCompany = collectBean.getCompany();
                    collectBeanAddress = collectBean.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // loadImage shows the default picture for a null or empty path.
            com.beldalia.texnet.utils.ViewUtils.loadImage(this.ivCollection, collectBeanPic);
            // The address goes to tvAddr, the product to tvCollectionName and the company to
            // tvProvider.
            TextViewBindingAdapter.setText(this.tvAddr, collectBeanAddress);
            TextViewBindingAdapter.setText(this.tvCollectionName, collectBeanProduct);
            TextViewBindingAdapter.setText(this.tvProvider, collectBeanCompany);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

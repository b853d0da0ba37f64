/*
 * Binds one TextView to a BaseProduct and a click listener. setProduct and setClickListener each
 * record a dirty bit (0x1 and 0x2) and request a rebind. invalidateAll sets 0x4, which stands for
 * a full refresh. executeBindings later takes and clears these bits and updates only what they
 * cover. The product's text is read once per bind through getProduct(), so changes inside a
 * product that is already set appear only after setProduct is called again or the binding is
 * invalidated.
 */
package com.beldalia.texnet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.beldalia.texnet.mvvm.mode.BaseProduct;

public class BaseProductBindingImpl extends BaseProductBinding {

    @Nullable
    private static final IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No extra views are looked up by id; the only view comes from slot 0 of the bindings
        // array.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.TextView productText;

    public BaseProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private BaseProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which is why onFieldChange always answers false.
        super(bindingComponent, root, 0
                );
        this.productText = (TextView) bindings[0];
        this.productText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces the all-ones start value. 0x4 lies in both the
            // 0x5 and 0x6 masks, so the next pass rewrites both the text and the listener.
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

    @Override
    public void setProduct(@Nullable BaseProduct product) {
        this.mProduct = product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id that setVariable maps to setProduct.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setProduct((BaseProduct) variable);
        }
        else if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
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
        // The flags are copied and zeroed under the lock, so a setter call that arrives during
        // this pass sets a fresh bit and gets its own rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldalia.texnet.mvvm.mode.BaseProduct product = mProduct;
        java.lang.String productGetProduct = null;
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x5 matches the product bit or the full-refresh bit. With a null product the text is set
        // to null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (product != null) {
                    // read product.getProduct()
                    productGetProduct = product.getProduct();
                }
        }
        // 0x6 matches the listener bit or the full-refresh bit. A null listener is passed through
        // as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.productText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.productText, productGetProduct);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

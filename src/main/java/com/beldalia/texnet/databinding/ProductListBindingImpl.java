/*
 * Binds a product list layout holding a mode button, an EasyRecyclerView and a ViewStub for a
 * load-error view, with no variables or observables of its own. The constructor wraps the stub in
 * a ViewStubProxy, registers this binding as the stub's container, then requests a first pass.
 * Each executeBindings pass clears the flags and, once the stub has been inflated and has a
 * binding, runs that nested binding's pending work as part of the same pass.
 */
package com.beldalia.texnet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.beldalia.texnet.R;

public class ProductListBindingImpl extends ProductListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 holds the error stub, slot 2 the mode button and slot 3 the recycler; slot 0 is
        // the root layout.
        sViewsWithIds.put(R.id.viewLoadError, 1);
        sViewsWithIds.put(R.id.ibtnShowMode, 2);
        sViewsWithIds.put(R.id.recyclerAllProduct, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;
    public ProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observables; the stub is passed wrapped, so the base class holds a proxy that can
        // reach the inflated view and its binding later.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (EasyRecyclerView) bindings[3]
            , new ViewStubProxy((ViewStub) bindings[1])
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of whatever binding the stub produces when it inflates.
        this.viewLoadError.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and setting it simply forces a pass.
                dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // the stub's binding exists only once the stub has been inflated
        if (this.viewLoadError.getBinding() != null) {
            // Runs the nested binding's pending bindings within this pass, so the error view stays
            // in step with this binding.
            executeBindingsOn(this.viewLoadError.getBinding());
        }
    }
}

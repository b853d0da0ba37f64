/*
 * Binds a frame that holds the product EasyRecyclerView and a ViewStub for the network error
 * layout, with no variables of its own. The stub is wrapped in a ViewStubProxy tied to this
 * binding. Each binding pass also runs the binding of the inflated error layout, once the stub has
 * been inflated.
 */
package com.beldalia.texnet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.beldalia.texnet.R;

public class NetworkRecyclerBindingImpl extends NetworkRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is the stub and slot 2 the list. Slot 0 is the root frame, so mapBindings gets a
        // count of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.network_error_layout, 1);
        sViewsWithIds.put(R.id.recyclerProduct, 2);
    }

    @NonNull
    private final FrameLayout frameRoot;
    private long dirtyFlags = -1;

    public NetworkRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NetworkRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , new ViewStubProxy((ViewStub) bindings[1])
                , (EasyRecyclerView) bindings[2]
        );
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        // Lets the proxy tie the binding of the layout it inflates to this binding.
        networkErrorLayout.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            // The flags are cleared but never tested, so every pass runs the error layout's
            // binding whatever triggered it.
            this.dirtyFlags = 0;
        }
        // the inflated stub layout binds itself along with this one
        if (networkErrorLayout.getBinding() != null) {
            // Until the stub inflates, getBinding returns null and the pass does nothing else.
            ViewDataBinding.executeBindingsOn(networkErrorLayout.getBinding());
        }
    }
}

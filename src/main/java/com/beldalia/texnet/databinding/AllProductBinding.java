/*
 * Binds the all-product screen's layout: a root ConstraintLayout, a show-mode button, a product
 * list, a classification spinner and a stub for a load-error layout. It has no variables and
 * observes nothing. A bind pass therefore only clears its one dirty bit and, once the stub has
 * been inflated with a binding of its own, runs that child binding's pending work.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import com.beldalia.texnet.R;

public class AllProductBinding extends ProductClassifyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each value is an index into the array from mapBindings. Index 0 holds the root, so these ids
    // take 1 to 4 and the array needs 5 entries.
    sViewsWithIds.put(R.id.viewLoadError, 1);
    sViewsWithIds.put(R.id.ibtnShowMode, 2);
    sViewsWithIds.put(R.id.recyclerAllProduct, 3);
    sViewsWithIds.put(R.id.spinnerClassification, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  private long mDirtyFlags = -1L;

  public AllProductBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AllProductBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[2]
        , (com.jude.easyrecyclerview.EasyRecyclerView) bindings[3]
        , (android.widget.Spinner) bindings[4]
        , new ViewStubProxy((ViewStub) bindings[1])
        );
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links the stub proxy to this binding so that the layout it inflates later is attached here;
    // executeBindings then reaches that child through getBinding.
    this.loadErrorView.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // getBinding stays null until the stub is inflated, so before that a bind pass does nothing
    // beyond clearing the flags.
    if (this.loadErrorView.getBinding() != null) {
        executeBindingsOn(this.loadErrorView.getBinding());
    }
  }
}

/*
 * Maps a company-details layout onto the views declared by EnquiryInfoBinding. One mapBindings
 * pass over 18 slots finds the root ScrollView and seventeen child views by id, and the private
 * constructor passes them up. The only state is a dirty flag, set by invalidateAll and cleared by
 * executeBindings, which updates no view. hasPendingBindings is therefore true from construction
 * until the first bind pass.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import com.beldalia.texnet.R;

/**
 * Binding for a scroll-view layout of company and product details. It has no bound variables and
 * only hands the views it finds to EnquiryInfoBinding.
 */
public class CompanyInfoBinding extends EnquiryInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id maps to an index in the mapBindings array. Index 0 is kept for the root, so the ids
    // run 1 to 17 and the array needs 18 entries. Adding an id means a new index here, a larger
    // count in the public constructor and a matching argument to super.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.guideline, 3);
    sViewsWithIds.put(R.id.tvTheme, 4);
    sViewsWithIds.put(R.id.tvPrice, 5);
    sViewsWithIds.put(R.id.tvQuantity, 6);
    sViewsWithIds.put(R.id.tvIntro, 7);
    sViewsWithIds.put(R.id.iv, 8);
    sViewsWithIds.put(R.id.filter2, 9);
    sViewsWithIds.put(R.id.tvCompany, 10);
    sViewsWithIds.put(R.id.textView38, 11);
    sViewsWithIds.put(R.id.tvAddress, 12);
    sViewsWithIds.put(R.id.tvContact, 13);
    sViewsWithIds.put(R.id.tvTel, 14);
    sViewsWithIds.put(R.id.tvFax, 15);
    sViewsWithIds.put(R.id.tvEmail, 16);
    sViewsWithIds.put(R.id.tvUrl, 17);
  }
  // views
  @NonNull
  private final ScrollView scrollView;
  private long mDirtyFlags = -1L;

  public CompanyInfoBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private CompanyInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order must follow EnquiryInfoBinding's constructor, not slot order. Swapping two
    // TextView slots still compiles but attaches the wrong view. The local field count is 0
    // because nothing observable is bound.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[9]
        , (android.support.constraint.Guideline) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.support.v7.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[17]
        );
    // Slot 0 holds the root ScrollView, which only this class keeps.
    this.scrollView = (android.widget.ScrollView) bindings[0];
    this.scrollView.setTag(null);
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

  /**
   * Reports only this binding's own flag.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Accepts no variable: any id returns false, so a generic setVariable call sets nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * No observable is registered, so no field change can arrive here.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only swaps the flag for zero; there is no bound expression to evaluate.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}

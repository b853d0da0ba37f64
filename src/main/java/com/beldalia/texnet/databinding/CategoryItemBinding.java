/*
 * Binds one category row: it shows the item's name and rank, wires the edit and delete listeners,
 * and copies the user's edits of the name and rank texts back into the item. Each setter stores
 * its value, sets its own dirty bit and asks for a rebind. executeBindings then takes and clears
 * the bits and touches only the views whose bit, or the full-rebind bit, is set. Nothing inside
 * the item is observed, so a change made to an item that is already set shows only after setItem
 * or invalidateAll is called again.
 */
package com.beldalia.texnet.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.beldalia.texnet.mvvm.mode.CustomCategory;

public class CategoryItemBinding extends CategoryItemBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No view is found by id; all five slots come from mapBindings walking the layout, and the
   * constructor then clears each mapped view's tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final LinearLayout rootLayout;
  // Inverse Binding Event Handlers
  private InverseBindingListener nameListener = new InverseBindingListener(){

    // Runs when the name text changes after the first full bind has attached the watcher. It
    // writes the text into the item, or drops the edit when no item is set.
    @Override
    public void onChange() {
         // Inverse of item.name
         //         is item.setName((String) callbackArg_0)
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameText);
        // item
        com.beldalia.texnet.mvvm.mode.CustomCategory item = CategoryItemBinding.this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.setName(((java.lang.String) callbackArg_0));
        }
    }
  };
  /**
   * Same back path for the rank text into the item; with no item set, the edit is lost.
   */
  private InverseBindingListener rankListener = new InverseBindingListener(){

    @Override
    public void onChange() {
         // Inverse of item.rank
         //         is item.setRank((String) callbackArg_0)
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(rankText);
        // item
        com.beldalia.texnet.mvvm.mode.CustomCategory item = CategoryItemBinding.this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.setRank(((java.lang.String) callbackArg_0));
        }
    }
  };
  /**
   * Bits: 0x1 item, 0x2 update listener, 0x4 delete listener, 0x8 full rebind. invalidateAll sets
   * only 0x8, which every mask in executeBindings includes.
   */
  private long mDirtyFlags = -1L;

  public CategoryItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CategoryItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.deleteButton.setTag(null);
    this.editButton.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    this.rankText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
  public void setItem(@Nullable CustomCategory item) {
    this.item = item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setUpdateClick(@Nullable View.OnClickListener updateClick) {
    this.updateClick = updateClick;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setDeleteClick(@Nullable View.OnClickListener deleteClick) {
    this.deleteClick = deleteClick;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  /**
   * Generic entry for the layout's variable ids: 5 goes to setItem, 14 to setUpdateClick and 4 to
   * setDeleteClick. Any other id returns false and changes nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (5 == variableId) {
      setItem((CustomCategory) variable);
    }
    else if (14 == variableId) {
      setUpdateClick((View.OnClickListener) variable);
    }
    else if (4 == variableId) {
      setDeleteClick((View.OnClickListener) variable);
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
    java.lang.String itemRank = null;
    com.beldalia.texnet.mvvm.mode.CustomCategory item = this.item;
    android.view.View.OnClickListener updateClick = this.updateClick;
    java.lang.String itemName = null;
    android.view.View.OnClickListener deleteClick = this.deleteClick;

    // 0x9 means item or full rebind. Example: a setItem call after the first pass leaves the flags
    // at 0x1. 0x1 & 0x9 refreshes both texts, while 0x1 & 0xc and 0x1 & 0xa are 0, so the
    // listeners are left as they are.
    if ((dirtyFlags & 0x9L) != 0) {

        // A null item leaves both strings null, and both texts are then set to null.
        if (item != null) {
            // read item.rank
            itemRank = item.getRank();
            // read item.name
            itemName = item.getName();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.deleteButton.setOnClickListener(deleteClick);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        this.editButton.setOnClickListener(updateClick);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        TextViewBindingAdapter.setText(this.nameText, itemName);
        TextViewBindingAdapter.setText(this.rankText, itemRank);
    }
    // Only a full rebind (0x8) attaches the two watchers, so a setItem call does not add them
    // again.
    if ((dirtyFlags & 0x8L) != 0) {

        TextViewBindingAdapter.setTextWatcher(this.nameText, null, null, null, nameListener);
        TextViewBindingAdapter.setTextWatcher(this.rankText, null, null, null, rankListener);
    }
  }
}

/*
 * Binds the release-product form to a ReleaseProductViewModel. The name, specification, usage and
 * intro edits show the view model's observable strings and write the user's edits back. A category
 * text shows the selected category's name, and two radio buttons switch rank mode. setViewModel
 * and the five field observers set bits in mDirtyFlags and request a rebind. executeBindings swaps
 * the flags for zero, re-reads and re-registers only the fields whose bit is set, then updates the
 * matching views. Registration slots 0 to 4 tie each observable to a handler in onFieldChange and
 * to a dirty bit.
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

import com.beldalia.texnet.R;
import com.beldalia.texnet.binding.callback.PositionClickListener;
import com.beldalia.texnet.mvvm.viewmodel.ReleaseProductViewModel;

public class ReleaseProductBindingImpl extends ReleaseProductBinding implements PositionClickListener.OnItemClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ids take slots 8 to 23 of the 24-entry array. Slot 0 is the root, and slots 1 to 7 hold the
    // bound views, which mapBindings finds without an entry here.
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.tv_title, 9);
    sViewsWithIds.put(R.id.scrollView, 10);
    sViewsWithIds.put(R.id.rootView, 11);
    sViewsWithIds.put(R.id.imageView11, 12);
    sViewsWithIds.put(R.id.guideline, 13);
    sViewsWithIds.put(R.id.radioGroup, 14);
    sViewsWithIds.put(R.id.tvCustomClassify, 15);
    sViewsWithIds.put(R.id.rlAttrs, 16);
    sViewsWithIds.put(R.id.recyclerCateAttr, 17);
    sViewsWithIds.put(R.id.view, 18);
    sViewsWithIds.put(R.id.viewProductIntro, 19);
    sViewsWithIds.put(R.id.recyclerImg, 20);
    sViewsWithIds.put(R.id.textView22, 21);
    sViewsWithIds.put(R.id.textView29, 22);
    sViewsWithIds.put(R.id.btnOK, 23);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout2;
  // Inverse Binding Event Handlers
  private InverseBindingListener introListener = new InverseBindingListener(){

    // Two-way back path: copies edtProductIntro's text into viewModel.intro. With no view model or
    // no intro field the edit is dropped. Setting the field fires onChangeVmIntro and then a
    // rebind.
    @Override
    public void onChange() {
         // Inverse of viewModel.intro.get()
         //         is viewModel.intro.set((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtProductIntro);
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.intro
        android.databinding.ObservableField<java.lang.String> viewModelIntro = null;
        // viewModel
        com.beldalia.texnet.mvvm.viewmodel.ReleaseProductViewModel viewModel = ReleaseProductBindingImpl.this.viewModel;
        // viewModel.intro != null
        boolean viewModelIntroJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelIntro = viewModel.intro;

            viewModelIntroJavaLangObjectNull = (viewModelIntro) != (null);
            if (viewModelIntroJavaLangObjectNull) {




                viewModelIntro.set(((java.lang.String) callbackArg_0));
            }
        }
    }
  };
  /**
   * Same back path, from edtProductName into viewModel.product.
   */
  private InverseBindingListener productListener = new InverseBindingListener(){

    @Override
    public void onChange() {
         // Inverse of viewModel.product.get()
         //         is viewModel.product.set((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtProductName);
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.product
        android.databinding.ObservableField<java.lang.String> viewModelProduct = null;
        // viewModel
        com.beldalia.texnet.mvvm.viewmodel.ReleaseProductViewModel viewModel = ReleaseProductBindingImpl.this.viewModel;
        // viewModel.product != null
        boolean viewModelProductJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Reads productName, the same field the forward pass shows in edtProductName.
            viewModelProduct = viewModel.productName;

            viewModelProductJavaLangObjectNull = (viewModelProduct) != (null);
            if (viewModelProductJavaLangObjectNull) {




                // Example: typing a letter in edtProductName sets productName here. Its observer
                // calls onChangeVmProduct with field id 0, which sets 0x10. The next pass writes
                // the same text back to edtProductName, and TextViewBindingAdapter.setText skips
                // the write when the text is unchanged.
                viewModelProduct.set(((java.lang.String) callbackArg_0));
            }
        }
    }
  };
  /**
   * Same back path, from edtProductSpecification into viewModel.spec.
   */
  private InverseBindingListener specListener = new InverseBindingListener(){

    @Override
    public void onChange() {
         // Inverse of viewModel.spec.get()
         //         is viewModel.spec.set((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtProductSpecification);
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.spec != null
        boolean viewModelSpecJavaLangObjectNull = false;
        // viewModel
        com.beldalia.texnet.mvvm.viewmodel.ReleaseProductViewModel viewModel = ReleaseProductBindingImpl.this.viewModel;
        // viewModel.spec
        android.databinding.ObservableField<java.lang.String> viewModelSpec = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // As in the other listeners, a null view model or a null spec field drops the edit;
            // nothing writes the text back into the view at this point.
            viewModelSpec = viewModel.spec;

            viewModelSpecJavaLangObjectNull = (viewModelSpec) != (null);
            if (viewModelSpecJavaLangObjectNull) {


                // read viewModel.spec.set(callbackArg_0)
                viewModelSpec.set(((java.lang.String) callbackArg_0));
            }
        }
    }
  };
  /**
   * Same back path, from edtProductUsage into viewModel.uses.
   */
  private InverseBindingListener usesListener = new InverseBindingListener(){

    @Override
    public void onChange() {
         // Inverse of viewModel.uses.get()
         //         is viewModel.uses.set((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtProductUsage);
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.beldalia.texnet.mvvm.viewmodel.ReleaseProductViewModel viewModel = ReleaseProductBindingImpl.this.viewModel;
        // viewModel.uses
        android.databinding.ObservableField<java.lang.String> viewModelUses = null;
        // viewModel.uses != null
        boolean viewModelUsesJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Setting uses fires onChangeVmUses, bit 0x4, so the next pass rewrites
            // edtProductUsage.
            viewModelUses = viewModel.uses;

            viewModelUsesJavaLangObjectNull = (viewModelUses) != (null);
            if (viewModelUsesJavaLangObjectNull) {




                viewModelUses.set(((java.lang.String) callbackArg_0));
            }
        }
    }
  };
  /**
   * Built in the constructor with source ids 1 and 2, which onItemClick uses to tell the two radio
   * buttons apart.
   */
  @Nullable
  private final View.OnClickListener enableClickListener;
  @Nullable
  private final View.OnClickListener disableClickListener;
  /**
   * Bits: 0x1 spec, 0x2 intro, 0x4 uses, 0x8 category, 0x10 product name, 0x20 view model
   * replaced, 0x40 full rebind. Each field's mask adds 0x60, so a new view model or invalidateAll
   * refreshes every field.
   */
  private long mDirtyFlags = -1L;

  public ReleaseProductBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private ReleaseProductBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the number of observable registration slots (0 to 4) used by updateRegistration and
    // onFieldChange.
    super(bindingComponent, root, 5
        , (android.widget.Button) bindings[23]
        , (android.widget.EditText) bindings[7]
        , (com.beldalia.widget.ClearEditText) bindings[1]
        , (com.beldalia.widget.ClearEditText) bindings[6]
        , (com.beldalia.widget.ClearEditText) bindings[5]
        , (android.support.constraint.Guideline) bindings[13]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.RadioGroup) bindings[14]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[2]
        , (android.support.v7.widget.RecyclerView) bindings[17]
        , (android.support.v7.widget.RecyclerView) bindings[20]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.support.constraint.ConstraintLayout) bindings[11]
        , (android.widget.ScrollView) bindings[10]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.support.v7.widget.Toolbar) bindings[8]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[19]
        );
    // Clears the tags left on the views in slots 0 to 7 once they have been mapped.
    this.edtProductIntro.setTag(null);
    this.edtProductName.setTag(null);
    this.edtProductSpecification.setTag(null);
    this.edtProductUsage.setTag(null);
    this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
    this.rootLayout2.setTag(null);
    this.rbtnNo.setTag(null);
    this.rbtnYes.setTag(null);
    this.tvProductCate.setTag(null);
    setRootTag(root);
    // Created before invalidateAll, so that the first pass, which has 0x40 set, has both listeners
    // to attach.
    this.enableClickListener = new PositionClickListener(this, 1);
    this.disableClickListener = new PositionClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 alone is enough: every mask in executeBindings includes it, so the next pass
        // re-reads all five fields and attaches the watchers and radio listeners.
        mDirtyFlags = 0x40L;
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
  public void setViewModel(@Nullable ReleaseProductViewModel viewModel) {
    // 0x20 makes the next pass re-read every field from the new view model and move the five
    // registrations onto its fields. A null view model removes them and sets the texts to null.
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 16 is the only id accepted; any other id returns false.
    if (16 == variableId) {
      setViewModel((ReleaseProductViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 spec, 1 intro, 2 uses, 3
    // systemCategory, 4 productName. A true result tells the library that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeVmSpec((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeVmIntro((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeVmUses((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeVmCategory((android.databinding.ObservableField<com.beldalia.texnet.mvvm.mode.local.SystemCategory>) object, fieldId);
      case 4 :
        return onChangeVmProduct((android.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmSpec(android.databinding.ObservableField<java.lang.String> ViewModelSpec, int fieldId) {
    // An ObservableField reports a new value with field id 0. Any other id is ignored, returns
    // false and triggers no rebind; the same test guards the other four handlers.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmIntro(android.databinding.ObservableField<java.lang.String> ViewModelIntro, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmUses(android.databinding.ObservableField<java.lang.String> ViewModelUses, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 0x8, which refreshes only tvProductCate.
   */
  private boolean onChangeVmCategory(android.databinding.ObservableField<com.beldalia.texnet.mvvm.mode.local.SystemCategory> ViewModelSystemCategory, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmProduct(android.databinding.ObservableField<java.lang.String> ViewModelProductName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are read and cleared under the lock, so a change arriving during this pass sets
    // fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelIntroGet = null;
    java.lang.String viewModelProductGet = null;
    android.databinding.ObservableField<java.lang.String> viewModelSpec = null;
    java.lang.String viewModelSpecGet = null;
    android.databinding.ObservableField<java.lang.String> viewModelIntro = null;
    android.databinding.ObservableField<java.lang.String> viewModelUses = null;
    java.lang.String viewModelSystemCategoryName = null;
    java.lang.String viewModelUsesGet = null;
    android.databinding.ObservableField<com.beldalia.texnet.mvvm.mode.local.SystemCategory> viewModelSystemCategory = null;
    // Read once for the whole pass; the inverse listeners and onItemClick read the field on their
    // own.
    com.beldalia.texnet.mvvm.viewmodel.ReleaseProductViewModel viewModel = ReleaseProductBindingImpl.this.viewModel;
    android.databinding.ObservableField<java.lang.String> viewModelProduct = null;
    com.beldalia.texnet.mvvm.mode.local.SystemCategory viewModelSystemCategoryGet = null;

    // 0x7f covers every bit; with no bit set nothing is read, and each view step below also tests
    // its own mask.
    if ((dirtyFlags & 0x7fL) != 0) {


        // 0x61 means spec, view model or full rebind.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.spec
                    viewModelSpec = viewModel.spec;
                }
            // Registers slot 0 on the current spec field, replacing any earlier one; passing null
            // when there is no view model removes the old registration.
            updateRegistration(0, viewModelSpec);


            if (viewModelSpec != null) {
                // read viewModel.spec.get()
                viewModelSpecGet = viewModelSpec.get();
            }
        }
        // 0x62 means intro, view model or full rebind; the same read, register and get steps as
        // for spec, in slot 1.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.intro
                    viewModelIntro = viewModel.intro;
                }
            updateRegistration(1, viewModelIntro);


            if (viewModelIntro != null) {
                // read viewModel.intro.get()
                viewModelIntroGet = viewModelIntro.get();
            }
        }
        // 0x64 covers uses, registered in slot 2.
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.uses
                    viewModelUses = viewModel.uses;
                }
            updateRegistration(2, viewModelUses);


            if (viewModelUses != null) {
                // read viewModel.uses.get()
                viewModelUsesGet = viewModelUses.get();
            }
        }
        // 0x68 covers the category, registered in slot 3.
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.systemCategory
                    viewModelSystemCategory = viewModel.systemCategory;
                }
            updateRegistration(3, viewModelSystemCategory);


            // Two null checks: a missing category field or no selected category both leave the
            // name null, and tvProductCate is then set to null text.
            if (viewModelSystemCategory != null) {
                // read viewModel.systemCategory.get()
                viewModelSystemCategoryGet = viewModelSystemCategory.get();
            }


            if (viewModelSystemCategoryGet != null) {
                // read viewModel.systemCategory.get().getName()
                viewModelSystemCategoryName = viewModelSystemCategoryGet.getName();
            }
        }
        // Example: a change in productName alone leaves the flags at 0x10. 0x10 & 0x70 is nonzero,
        // while 0x10 & 0x61, 0x62, 0x64 and 0x68 are all 0, so only edtProductName is refreshed.
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.product
                    viewModelProduct = viewModel.productName;
                }
            updateRegistration(4, viewModelProduct);


            if (viewModelProduct != null) {
                // read viewModel.product.get()
                viewModelProductGet = viewModelProduct.get();
            }
        }
    }
    // Each view is set under the same mask as its read, so a skipped read never writes the null
    // default into its view.
    if ((dirtyFlags & 0x62L) != 0) {

        TextViewBindingAdapter.setText(this.edtProductIntro, viewModelIntroGet);
    }
    // Only a full rebind attaches the four text watchers and the radio listeners; a view model
    // change (0x20) alone does not attach them again, and the watchers read the current view model
    // when they fire.
    if ((dirtyFlags & 0x40L) != 0) {

        TextViewBindingAdapter.setTextWatcher(this.edtProductIntro, null, null, null, introListener);
        TextViewBindingAdapter.setTextWatcher(this.edtProductName, null, null, null, productListener);
        TextViewBindingAdapter.setTextWatcher(this.edtProductSpecification, null, null, null, specListener);
        TextViewBindingAdapter.setTextWatcher(this.edtProductUsage, null, null, null, usesListener);
        this.rbtnNo.setOnClickListener(disableClickListener);
        this.rbtnYes.setOnClickListener(enableClickListener);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        TextViewBindingAdapter.setText(this.edtProductName, viewModelProductGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        TextViewBindingAdapter.setText(this.edtProductSpecification, viewModelSpecGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        TextViewBindingAdapter.setText(this.edtProductUsage, viewModelUsesGet);
    }
    // tvProductCate has no watcher, so the category flows only from the view model to the view.
    if ((dirtyFlags & 0x68L) != 0) {

        TextViewBindingAdapter.setText(this.tvProductCate, viewModelSystemCategoryName);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int sourceId, View view) {
    // Id 2 matches disableClickListener, set on rbtnNo, and turns rank mode off; id 1 matches
    // enableClickListener, set on rbtnYes, and turns it on. Any other id, or a null view model,
    // does nothing.
    switch(sourceId) {
      case 2: {
        // The view model is read once into a local, so the null check and the call use the same
        // reference.
        com.beldalia.texnet.mvvm.viewmodel.ReleaseProductViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setRankMode(false);
        }
        break;
      }
      case 1: {
        com.beldalia.texnet.mvvm.viewmodel.ReleaseProductViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setRankMode(true);
        }
        break;
      }
    }
  }
}

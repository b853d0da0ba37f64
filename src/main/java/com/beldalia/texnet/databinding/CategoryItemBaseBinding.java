/*
 * Declares the views and variables of a category list row: a category item, an edit click listener
 * and a delete click listener, plus delete, edit, name and rank views. Subclasses supply the views
 * through the constructor and implement the three setters, which keep each variable in these
 * protected fields for their bind pass to read.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldalia.texnet.mvvm.mode.CustomCategory;

public abstract class CategoryItemBaseBinding extends ViewDataBinding {
  protected CustomCategory item;
  protected View.OnClickListener updateClick;
  protected View.OnClickListener deleteClick;
  @NonNull
  public final ImageView deleteButton;
  @NonNull
  public final ImageView editButton;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView rankText;

  /**
   * localFieldCount is the number of observable registration slots the subclass may use.
   */
  protected CategoryItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView deleteButton, ImageView editButton, TextView nameText, TextView rankText) {
    super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.nameText = nameText;
    this.rankText = rankText;
  }

  public abstract void setItem(@Nullable CustomCategory item);

  public abstract void setUpdateClick(@Nullable View.OnClickListener updateClick);

  public abstract void setDeleteClick(@Nullable View.OnClickListener deleteClick);
}

/*
 * Declares the view handles of a textile card and three variables. The handles are an image, three
 * option labels and a name label; the variables are the TexTile shown and the text size and colour
 * for its labels. Subclasses fill the handles through the constructor and implement the setters so
 * each stores its value and schedules a rebind.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldalia.texnet.mvvm.mode.TexTile;

public abstract class TexTileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView picView;

  @NonNull
  public final TextView option1View;

  @NonNull
  public final TextView option2View;

  @NonNull
  public final TextView option3View;

  @NonNull
  public final TextView nameView;

  /**
   * Zero until setTextsize is called.
   */
  protected float textsize;

  protected TexTile textile;

  protected int textcolor;

  protected TexTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pic, TextView tvField1, TextView tvField2, TextView tvField3, TextView tvName) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.picView = pic;
    this.option1View = tvField1;
    this.option2View = tvField2;
    this.option3View = tvField3;
    this.nameView = tvName;
  }

  public abstract void setTextsize(float item);

  public abstract void setTextile(@Nullable TexTile item);

  public abstract void setTextcolor(int item);
}

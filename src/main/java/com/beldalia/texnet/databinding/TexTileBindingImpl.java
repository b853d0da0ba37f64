/*
 * Binds a TexTile and two styling values to a card. The tile's picture goes to the image view
 * through a helper, its three options and name go to four labels, and the size and colour are
 * applied to those same labels. Each setter stores its value, sets its own dirty bit and requests
 * a rebind. executeBindings then clears the bits and rewrites only the view groups whose bit or
 * the full-refresh bit is set.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.card.MaterialCardView;
import android.util.SparseIntArray;
import android.view.View;

public class TexTileBindingImpl extends TexTileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all five child views are located by tag, at indexes 1 to 5 after the root at
     * 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final MaterialCardView rootCard;
    // state
    private long dirtyFlags = -1L;

    public TexTileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TexTileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootCard = (MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.picView.setTag(null);
        this.option1View.setTag(null);
        this.option2View.setTag(null);
        this.option3View.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 textsize, 0x2 textile, 0x4 textcolor, 0x8 full refresh; every mask in
                // executeBindings includes 0x8, so this redraws everything.
                dirtyFlags = 0x8L;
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
    public void setTextsize(float Textsize) {
        this.textsize = Textsize;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 12, 11 and 10 are the ids of textsize, textile and textcolor, matched in setVariable.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setTextile(@Nullable com.beldalia.texnet.mvvm.mode.TexTile Textile) {
        // Setting the textile alone refreshes the image and texts but not the colour or size.
        this.textile = Textile;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setTextcolor(int Textcolor) {
        this.textcolor = Textcolor;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            // The value must be a non-null Float; the cast unboxes it.
            setTextsize((float) variable);
        }
        else if (11 == variableId) {
            setTextile((com.beldalia.texnet.mvvm.mode.TexTile) variable);
        }
        else if (10 == variableId) {
            // Likewise the value must be a non-null Integer.
            setTextcolor((int) variable);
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
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing the bits under the lock keeps setter calls made during this
            // pass for the next one.
            this.dirtyFlags = 0;
        }
        // If their setters have not run, textsize and textcolor are still 0 and are applied as 0
        // on a full refresh.
        float textsize = this.textsize;
        java.lang.String textileOption2 = null;
        java.lang.String textilePic = null;
        com.beldalia.texnet.mvvm.mode.TexTile textile = this.textile;
        int textcolor = this.textcolor;
        java.lang.String textileOption1 = null;
        java.lang.String textileName = null;
        java.lang.String textileOption3 = null;

        // Mask 0xa: textile changed or full refresh. A null textile leaves all five strings null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (textile != null) {
                    // read textile.option2
                    textileOption2 = textile.getOption2();
                    // read textile.pic
                    textilePic = textile.getPic();
                    // read textile.option1
                    textileOption1 = textile.getOption1();
                    // read textile.name
                    textileName = textile.getName();
                    // read textile.option3
                    textileOption3 = textile.getOption3();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // The picture string, possibly null, is handed to the helper unchanged.
            com.beldalia.texnet.utils.ViewUtils.loadImage(this.picView, textilePic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.option1View, textileOption1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.option2View, textileOption2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.option3View, textileOption3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, textileName);
        }
        // Mask 0xc. Example: calling only setTextcolor sets 0x4, so this block runs while the text
        // and size blocks are skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            // The same colour goes to all four labels; the image view is untouched.
            this.option1View.setTextColor(textcolor);
            this.option2View.setTextColor(textcolor);
            this.option3View.setTextColor(textcolor);
            this.nameView.setTextColor(textcolor);
        }
        // Mask 0x9: textsize changed or full refresh.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.option1View, textsize);
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.option2View, textsize);
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.option3View, textsize);
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.nameView, textsize);
        }
    }
    /* flag mapping
        flag 0 (0x1L): textsize
        flag 1 (0x2L): textile
        flag 2 (0x4L): textcolor
        flag 3 (0x8L): null
    flag mapping end*/
}

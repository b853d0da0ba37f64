/*
 * Binds a title string into a small header: the text goes into tvTitle, and whether it equals one
 * fixed literal chooses the background drawable of tvTitle and the background color of viewExtra.
 * setTitle stores the string, sets flag 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the flags and, if either bit is set, recomputes and writes all
 * three values together.
 */
package com.beldalia.texnet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.beldalia.texnet.R;

public class TitleBindingImpl extends TitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;
    public TitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.viewExtra.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            // 0x1 marks the title as changed; the 0x3 mask in executeBindings treats it the same
            // as a full pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 13 is accepted, the same id setTitle reports through notifyPropertyChanged; any
        // other id returns false.
        if (13 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewExtraAndroidColorColorPrimaryViewExtraAndroidColorColor = 0;
        // Read once, so the comparison and setText use the same string even if setTitle runs
        // during the pass.
        String Title = this.title;
        Drawable tvTitleAndroidDrawableBtnBgCorner35PrimaryTvTitleAndroidDrawableInformationMessageTv = null;
        boolean textColor = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null title skips the comparison and leaves textColor false, so it gets the
            // non-primary drawable and color and a null text.
            if (Title != null) {
                // read Title.equals("原料行情")
                textColor = Title.equals("原料行情");
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(textColor) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read Title.equals("原料行情") ? @color/colorPrimary : @color/color_information_market_filter_more_news
                viewExtraAndroidColorColorPrimaryViewExtraAndroidColorColor = getColorFromResource(viewExtra,
                        textColor ? R.color.colorPrimary : R.color.color_information_market_filter_more_news);

                // read Title.equals("原料行情") ? @drawable/btn_bg_corner_primary_35 : @drawable/information_message_tv_bg
                tvTitleAndroidDrawableBtnBgCorner35PrimaryTvTitleAndroidDrawableInformationMessageTv = getDrawableFromResource(tvTitle,
                        textColor ? R.drawable.btn_bg_corner_primary_35 : R.drawable.information_message_tv_bg);
        }
        // Example: setTitle with any other string gives textColor false, so tvTitle gets
        // information_message_tv_bg and viewExtra gets a ColorDrawable of
        // color_information_market_filter_more_news; the literal itself gives
        // btn_bg_corner_primary_35 and colorPrimary.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.tvTitle, tvTitleAndroidDrawableBtnBgCorner35PrimaryTvTitleAndroidDrawableInformationMessageTv);
            TextViewBindingAdapter.setText(this.tvTitle, Title);
            ViewBindingAdapter.setBackground(this.viewExtra,
                    Converters.convertColorToDrawable(viewExtraAndroidColorColorPrimaryViewExtraAndroidColorColor));
        }
    }
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): null
    flag mapping end*/
}

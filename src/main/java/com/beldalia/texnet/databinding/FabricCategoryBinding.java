/*
 * Holds the views of a fabric category screen: four category text views with four matching View
 * fields, a carousel and a search text view. The constructor takes the full view list in
 * positional order, forwards the binding component, root and local field count to ViewDataBinding,
 * and stores ten references. No data variable is declared, so nothing in this binding writes
 * content into these views.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.beldalia.widget.CarouselView;

public abstract class FabricCategoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnChemicalFiber;
    @NonNull
    public final TextView btnGrayFabric;
    @NonNull
    public final TextView btnShellFabric;
    @NonNull
    public final TextView btnYarn;
    @NonNull
    public final CarouselView carousel;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final View vChemicalFiber;
    @NonNull
    public final View vGrayFabric;
    @NonNull
    public final View vShellFabric;
    @NonNull
    public final View vYarn;
    /**
     * Arguments are matched by position. The four btn parameters share TextView, as do the four v
     * parameters with View, so swapped arguments of equal type still compile but end up in the
     * wrong fields.
     */
    protected FabricCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnChemicalFiber
        , android.widget.TextView btnGrayFabric
        , android.widget.TextView btnShellFabric
        , android.widget.TextView btnYarn
        , CarouselView carousel
        , android.support.constraint.Guideline guideline
        , android.widget.ImageView imageView2
        , android.widget.ImageView imageView3
        , android.widget.ImageView imageView4
        , android.widget.ImageView imageView5
        , android.widget.TextView textView11
        , android.widget.TextView textView13
        , android.widget.TextView textView5
        , android.widget.TextView textView9
        , TextView tvSearch
        , View vChemicalFiber
        , View vGrayFabric
        , View vShellFabric
        , View vYarn
    ) {
        // Registers the root and local field count with ViewDataBinding before the final fields
        // are assigned; Java requires this call to come first.
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.btnChemicalFiber = btnChemicalFiber;
        this.btnGrayFabric = btnGrayFabric;
        this.btnShellFabric = btnShellFabric;
        this.btnYarn = btnYarn;
        this.carousel = carousel;
        this.tvSearch = tvSearch;
        this.vChemicalFiber = vChemicalFiber;
        this.vGrayFabric = vGrayFabric;
        this.vShellFabric = vShellFabric;
        this.vYarn = vYarn;
    }
}

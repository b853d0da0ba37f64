/*
 * Abstract binding for a commodity-management screen that exposes the add button, a
 * TabPagerIndicator, the toolbar and a ViewPager, and leaves setVm for a subclass to implement.
 * The binding component arrives as Object and is cast to DataBindingComponent, so a non-null
 * argument of another type throws ClassCastException.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.beldalia.texnet.mvvm.viewmodel.CommodityManagementViewModel;
import com.beldalia.widget.TabPagerIndicator;

public abstract class CommodityManagementBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAdd;
    @NonNull
    public final TabPagerIndicator tabPagerIndicator;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;

    protected CommodityManagementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnAdd
        , TabPagerIndicator tabPagerIndicator
        , Toolbar toolbar
        , TextView tvTitle
        , ViewPager viewPager
    ) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.tabPagerIndicator = tabPagerIndicator;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
    /**
     * Implemented by the subclass, whose setVariable routes the view-model variable here.
     */
    public abstract void setVm(@Nullable CommodityManagementViewModel Vm);
}

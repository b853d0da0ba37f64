/*
 * Abstract base for the main screen binding. It keeps the bottom navigation view as a non-null
 * final field and passes the component, root and local field count up to ViewDataBinding.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.FrameLayout;

public abstract class MainBaseBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView bottomNavigation;

    protected MainBaseBinding(Object bindingComponent, View root, int localFieldCount, BottomNavigationView bottom, FrameLayout frameContent) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.bottomNavigation = bottom;
    }
}

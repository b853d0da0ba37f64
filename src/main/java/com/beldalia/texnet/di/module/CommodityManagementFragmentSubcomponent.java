/*
 * Injector for CommodityManagementFragment; its nested abstract builder inherits
 * AndroidInjector.Builder, which seeds the fragment instance and then builds the subcomponent.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.view.fragment.CommodityManagementFragment;

import dagger.android.AndroidInjector;

public interface CommodityManagementFragmentSubcomponent extends AndroidInjector<CommodityManagementFragment> {

    abstract class CommodityManagementFragmentSubcomponentBuilder extends AndroidInjector.Builder<CommodityManagementFragment> {

    }
}

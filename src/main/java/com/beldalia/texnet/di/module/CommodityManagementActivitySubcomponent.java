/*
 * Injector for CommodityManagementActivity; its nested abstract builder inherits
 * AndroidInjector.Builder, which seeds the activity instance and then builds the subcomponent.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.view.activity.CommodityManagementActivity;

import dagger.android.AndroidInjector;

public interface CommodityManagementActivitySubcomponent extends AndroidInjector<CommodityManagementActivity> {

    abstract class CommodityManagementActivitySubcomponentBuilder extends AndroidInjector.Builder<CommodityManagementActivity> {

    }
}

/*
 * Injector for SmartMailDetailActivity; its nested abstract builder inherits
 * AndroidInjector.Builder, which seeds the activity instance and then builds the subcomponent.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.view.activity.SmartMailDetailActivity;

import dagger.android.AndroidInjector;

public interface SmartMailDetailActivitySubcomponent extends AndroidInjector<SmartMailDetailActivity> {

    abstract class SmartMailDetailActivitySubcomponentBuilder extends AndroidInjector.Builder<SmartMailDetailActivity> {

    }


}

/*
 * Injector for TheStoreActivity; its nested abstract builder uses AndroidInjector.Builder to seed
 * the activity and build the subcomponent.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.view.activity.TheStoreActivity;

import dagger.android.AndroidInjector;

public interface TheStoreActivitySubcomponent extends AndroidInjector<TheStoreActivity> {

    abstract class TheStoreActivitySubcomponentBuilder extends AndroidInjector.Builder<TheStoreActivity> {

    }
}

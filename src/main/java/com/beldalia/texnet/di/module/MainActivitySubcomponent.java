/*
 * Injector for MainActivity; the nested abstract builder uses AndroidInjector.Builder to seed the
 * activity and build the subcomponent.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.view.activity.MainActivity;

import dagger.android.AndroidInjector;

public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

    abstract class MainActivitySubcomponentBuilder extends AndroidInjector.Builder<MainActivity> {
    }
}

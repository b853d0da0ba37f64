/*
 * Injector for CustomClassifyActivity; the nested abstract builder extends
 * AndroidInjector.Builder, which binds the activity instance before building the subcomponent.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.view.activity.CustomClassifyActivity;

import dagger.android.AndroidInjector;

public interface CustomClassifyActivitySubcomponent extends AndroidInjector<CustomClassifyActivity> {

    abstract class CustomClassifyActivitySubcomponentBuilder extends AndroidInjector.Builder<CustomClassifyActivity> {

    }
}

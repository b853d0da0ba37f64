/*
 * Injector for MyCollectionActivity; the nested abstract builder extends AndroidInjector.Builder,
 * which binds the activity instance before building the subcomponent.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.view.activity.MyCollectionActivity;

import dagger.android.AndroidInjector;

public interface MyCollectionActivitySubcomponent extends AndroidInjector<MyCollectionActivity> {

    abstract class MyCollectionActivitySubcomponentBuilder extends AndroidInjector.Builder<MyCollectionActivity> {

    }
}

/*
 * Injector for ReleaseProductActivity; the nested abstract builder extends
 * AndroidInjector.Builder, which binds the activity instance before building the subcomponent.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.view.activity.ReleaseProductActivity;

import dagger.android.AndroidInjector;

public interface ReleaseProductActivitySubcomponent extends AndroidInjector<ReleaseProductActivity> {

    abstract class ReleaseProductActivitySubcomponentBuilder extends AndroidInjector.Builder<ReleaseProductActivity> {

    }
}

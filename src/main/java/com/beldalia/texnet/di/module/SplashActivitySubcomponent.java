/*
 * Dagger Android injector for SplashActivity, with an abstract builder that extends
 * AndroidInjector.Builder and builds the injector.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.view.activity.SplashActivity;

import dagger.android.AndroidInjector;

public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    abstract class SplashActivitySubcomponentBuilder extends AndroidInjector.Builder<SplashActivity> {
    }
}

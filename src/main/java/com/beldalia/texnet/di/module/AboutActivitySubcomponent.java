/*
 * Injector for AboutActivity; the nested abstract builder inherits AndroidInjector.Builder, which
 * seeds the activity instance before building the subcomponent.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.view.activity.AboutActivity;

import dagger.android.AndroidInjector;

public interface AboutActivitySubcomponent  extends AndroidInjector<AboutActivity> {

    abstract class AboutActivitySubcomponentBuilder extends AndroidInjector.Builder<AboutActivity> {

    }
}

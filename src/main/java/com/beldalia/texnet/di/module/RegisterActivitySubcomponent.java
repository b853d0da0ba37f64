/*
 * Injector for RegisterActivity; its nested abstract builder uses AndroidInjector.Builder to seed
 * the activity and build the subcomponent.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.view.activity.RegisterActivity;

import dagger.android.AndroidInjector;

public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {

    abstract class RegisterActivitySubcomponentBuilder extends AndroidInjector.Builder<RegisterActivity> {
    }
}

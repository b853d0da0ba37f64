/*
 * Injector for LoginActivity; the nested abstract builder uses AndroidInjector.Builder to seed the
 * activity and build the subcomponent.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.view.activity.LoginActivity;

import dagger.android.AndroidInjector;

public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {

    abstract class LoginActivitySubcomponentBuilder extends AndroidInjector.Builder<LoginActivity> {
    }
}

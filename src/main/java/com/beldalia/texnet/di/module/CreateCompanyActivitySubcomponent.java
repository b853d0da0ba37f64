/*
 * Injector for CreateCompanyActivity; the nested abstract builder extends AndroidInjector.Builder,
 * which binds the activity instance before building the subcomponent.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.view.activity.CreateCompanyActivity;

import dagger.android.AndroidInjector;

public interface CreateCompanyActivitySubcomponent extends AndroidInjector<CreateCompanyActivity> {

    abstract class CreateCompanyActivitySubcomponentBuilder extends AndroidInjector.Builder<CreateCompanyActivity> {

    }
}

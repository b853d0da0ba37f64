/*
 * Injector for CompanyInfoActivity; the nested abstract builder extends AndroidInjector.Builder,
 * which binds the activity instance before building the subcomponent.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.view.activity.CompanyInfoActivity;

import dagger.android.AndroidInjector;

public interface CompanyInfoActivitySubcomponent extends AndroidInjector<CompanyInfoActivity> {

    abstract class CompanyInfoActivitySubcomponentBuilder extends AndroidInjector.Builder<CompanyInfoActivity> {

    }
}

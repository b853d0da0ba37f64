/*
 * Injector for CertificationActivity; the nested abstract builder extends AndroidInjector.Builder,
 * which binds the activity instance before build() is called.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.view.activity.CertificationActivity;

import dagger.android.AndroidInjector;

public interface CertificationActivitySubcomponent extends AndroidInjector<CertificationActivity> {

    abstract class CertificationActivitySubcomponentBuilder extends AndroidInjector.Builder<CertificationActivity> {

    }
}

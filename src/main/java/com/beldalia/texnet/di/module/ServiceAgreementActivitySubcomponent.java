/*
 * Injector for ServiceAgreementActivity; its nested abstract builder inherits
 * AndroidInjector.Builder, which seeds the activity instance and then builds the subcomponent.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.view.activity.ServiceAgreementActivity;

import dagger.android.AndroidInjector;

public interface ServiceAgreementActivitySubcomponent extends AndroidInjector<ServiceAgreementActivity> {

    abstract class ServiceAgreementActivitySubcomponentBuilder extends AndroidInjector.Builder<ServiceAgreementActivity> {

    }
}

/*
 * Injector for EnquiryDetailActivity; its abstract builder inherits AndroidInjector.Builder, which
 * seeds the activity instance and then builds the subcomponent.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.view.activity.EnquiryDetailActivity;

import dagger.android.AndroidInjector;

public interface EnquiryDetailActivitySubcomponent extends AndroidInjector<EnquiryDetailActivity> {

    abstract class EnquiryDetailActivitySubcomponentBuilder extends AndroidInjector.Builder<EnquiryDetailActivity> {

    }


}

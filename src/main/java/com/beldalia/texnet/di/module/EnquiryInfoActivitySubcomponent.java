/*
 * Injector for EnquiryInfoActivity; its abstract builder inherits AndroidInjector.Builder, which
 * seeds the activity instance and then builds the subcomponent.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.view.activity.EnquiryInfoActivity;

import dagger.android.AndroidInjector;

public interface EnquiryInfoActivitySubcomponent extends AndroidInjector<EnquiryInfoActivity> {

    abstract class EnquiryInfoActivitySubcomponentBuilder extends AndroidInjector.Builder<EnquiryInfoActivity> {

    }


}

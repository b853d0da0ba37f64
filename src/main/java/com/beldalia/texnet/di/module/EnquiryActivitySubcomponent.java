/*
 * Injector for EnquiryActivity; its abstract builder inherits AndroidInjector.Builder, which seeds
 * the activity and then builds the subcomponent.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.view.activity.EnquiryActivity;

import dagger.android.AndroidInjector;

public interface EnquiryActivitySubcomponent extends AndroidInjector<EnquiryActivity> {

    abstract class EnquiryActivitySubcomponentBuilder extends AndroidInjector.Builder<EnquiryActivity> {

    }


}

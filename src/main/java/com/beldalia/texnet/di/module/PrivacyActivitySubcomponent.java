/*
 * Injector for PrivacyActivity; its nested abstract builder uses AndroidInjector.Builder to seed
 * the activity and build the subcomponent.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.view.activity.PrivacyActivity;

import dagger.android.AndroidInjector;

public interface PrivacyActivitySubcomponent extends AndroidInjector<PrivacyActivity> {

    abstract class PrivacyActivitySubcomponentBuilder extends AndroidInjector.Builder<PrivacyActivity> {
    }
}

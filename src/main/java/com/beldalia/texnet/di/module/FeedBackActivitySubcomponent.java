/*
 * Injector for FeedBackActivity; the nested abstract builder uses AndroidInjector.Builder to seed
 * the activity and build the subcomponent.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.view.activity.FeedBackActivity;

import dagger.android.AndroidInjector;

public interface FeedBackActivitySubcomponent extends AndroidInjector<FeedBackActivity> {

    abstract class FeedBackActivitySubcomponentBuilder extends AndroidInjector.Builder<FeedBackActivity> {

    }
}

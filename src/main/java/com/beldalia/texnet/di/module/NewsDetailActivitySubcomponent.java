/*
 * Injector for NewsDetailActivity; its nested abstract builder uses AndroidInjector.Builder to
 * seed the activity and build the subcomponent.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.view.activity.NewsDetailActivity;

import dagger.android.AndroidInjector;

public interface NewsDetailActivitySubcomponent extends AndroidInjector<NewsDetailActivity> {

    abstract class NewsDetailActivitySubcomponentBuilder extends AndroidInjector.Builder<NewsDetailActivity> {
    }


}

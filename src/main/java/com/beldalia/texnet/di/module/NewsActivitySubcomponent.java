/*
 * Injector for NewsActivity; the nested abstract builder uses AndroidInjector.Builder to seed the
 * activity and build the subcomponent.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.view.activity.NewsActivity;

import dagger.android.AndroidInjector;

public interface NewsActivitySubcomponent extends AndroidInjector<NewsActivity> {

    abstract class NewsActivitySubcomponentBuilder extends AndroidInjector.Builder<NewsActivity> {
    }


}

/*
 * Injector for SearchActivity; the nested abstract builder uses AndroidInjector.Builder to seed
 * the activity and build the subcomponent.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.view.activity.SearchActivity;

import dagger.android.AndroidInjector;

public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {

    abstract class SearchActivitySubcomponentBuilder extends AndroidInjector.Builder<SearchActivity> {

    }
}

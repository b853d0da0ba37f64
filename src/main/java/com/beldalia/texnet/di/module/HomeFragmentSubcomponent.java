/*
 * Injector for HomeFragment; the nested abstract builder uses AndroidInjector.Builder to seed the
 * fragment and build the subcomponent.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.view.fragment.HomeFragment;

import dagger.android.AndroidInjector;

public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {

    abstract class HomeFragmentSubcomponentBuilder extends AndroidInjector.Builder<HomeFragment> {

    }
}

/*
 * Injector for StoreHomeFragment; its nested abstract builder uses AndroidInjector.Builder to seed
 * the fragment and build the subcomponent.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.view.fragment.StoreHomeFragment;

import dagger.android.AndroidInjector;

public interface StoreHomeFragmentSubcomponent extends AndroidInjector<StoreHomeFragment> {

    abstract class StoreHomeFragmentSubcomponentBuilder extends AndroidInjector.Builder<StoreHomeFragment> {

    }
}

/*
 * Injector for AllProductFragment; its abstract builder relies on AndroidInjector.Builder to seed
 * the fragment instance and build the subcomponent.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.view.fragment.AllProductFragment;

import dagger.android.AndroidInjector;

public interface AllProductFragmentSubcomponent extends AndroidInjector<AllProductFragment> {

    abstract class AllProductFragmentSubcomponentBuilder extends AndroidInjector.Builder<AllProductFragment> {

    }
}

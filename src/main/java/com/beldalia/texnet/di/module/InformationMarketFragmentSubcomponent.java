/*
 * Injector for InformationMarketFragment; its nested abstract builder inherits
 * AndroidInjector.Builder, which seeds the fragment instance and then builds the subcomponent.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.view.fragment.InformationMarketFragment;

import dagger.android.AndroidInjector;

public interface InformationMarketFragmentSubcomponent extends AndroidInjector<InformationMarketFragment> {

    abstract class InformationMarketFragmentSubcomponentBuilder extends AndroidInjector.Builder<InformationMarketFragment> {

    }
}

/*
 * Injector for MineFragment; the nested abstract builder uses AndroidInjector.Builder to seed the
 * fragment and build the subcomponent.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.view.fragment.MineFragment;

import dagger.android.AndroidInjector;

public interface MineFragmentSubcomponent extends AndroidInjector<MineFragment> {

    abstract class MineFragmentSubcomponentBuilder extends AndroidInjector.Builder<MineFragment> {

    }
}

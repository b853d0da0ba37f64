package com.beldalia.texnet.app.base;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class BaseFragmentMembersInjector implements MembersInjector<BaseFragment> {
  /**
   * The field is written directly, so BaseFragment.viewModelFactory must stay package-visible.
   */
  public static void injectViewModelFactory(BaseFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

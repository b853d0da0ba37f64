package com.beldalia.texnet.app.base;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;

import dagger.MembersInjector;

/**
 * The field is written directly, so AacBaseActivity.viewModelFactory must stay package-visible.
 */
public final class AacBaseActivityMembersInjector<DB extends ViewDataBinding, VM extends ViewModelContract> implements MembersInjector<AacBaseActivity<DB, VM>> {
  public static <DB extends ViewDataBinding, VM extends ViewModelContract> void injectViewModelFactory(
      AacBaseActivity<DB, VM> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

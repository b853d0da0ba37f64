/*
 * Sets the view model factory on an AacBaseActivity of any binding and view model type.
 * injectMembers reads the provider once and passes the value to the static setter, which writes
 * the package-private field directly.
 */
package com.beldalia.texnet.app.base;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AacBaseActivityMembersInjector<DB extends ViewDataBinding, VM extends ViewModelContract> implements MembersInjector<AacBaseActivity<DB, VM>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AacBaseActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(AacBaseActivity<DB, VM> instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the same assignment can be made without an injector instance.
   */
  public static <DB extends ViewDataBinding, VM extends ViewModelContract> void injectViewModelFactory(
      AacBaseActivity<DB, VM> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

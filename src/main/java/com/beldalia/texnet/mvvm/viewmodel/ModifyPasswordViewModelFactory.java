/*
 * Builds a new ModifyPasswordViewModel on each get() call, giving it the ServerApi from its only
 * provider.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPasswordViewModelFactory implements Factory<ModifyPasswordViewModel> {
  private final Provider<ServerApi> apiProvider;

  public ModifyPasswordViewModelFactory(Provider<ServerApi> mApiProvider) {
    this.apiProvider = mApiProvider;
  }

  @Override
  public ModifyPasswordViewModel get() {
    // The api provider is queried once per view model; no preferences are involved.
    return new ModifyPasswordViewModel(apiProvider.get());
  }

  public static Factory<ModifyPasswordViewModel> create(Provider<ServerApi> mApiProvider) {
    return new ModifyPasswordViewModelFactory(mApiProvider);
  }
}

/*
 * Builds a new TextilesViewModel on each get() call, giving it the ServerApi from its only
 * provider.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextilesViewModelFactory implements Factory<TextilesViewModel> {
  private final Provider<ServerApi> apiProvider;

  public TextilesViewModelFactory(Provider<ServerApi> mApiProvider) {
    this.apiProvider = mApiProvider;
  }

  @Override
  public TextilesViewModel get() {
    // One api lookup per view model built.
    return new TextilesViewModel(apiProvider.get());
  }

  public static Factory<TextilesViewModel> create(Provider<ServerApi> mApiProvider) {
    return new TextilesViewModelFactory(mApiProvider);
  }
}

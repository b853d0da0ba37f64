/*
 * Dagger factory that builds a new FeedBackModel on each get call. It reads ServerApi from the
 * provider at that moment, not when the factory is created. create is the static way to obtain a
 * factory.
 */
package com.beldalia.texnet.mvvm.mode;

import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackModel_Factory implements Factory<FeedBackModel> {
  private final Provider<ServerApi> mApiProvider;

  public FeedBackModel_Factory(Provider<ServerApi> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public FeedBackModel get() {
    return new FeedBackModel(mApiProvider.get());
  }

  public static Factory<FeedBackModel> create(Provider<ServerApi> mApiProvider) {
    return new FeedBackModel_Factory(mApiProvider);
  }
}

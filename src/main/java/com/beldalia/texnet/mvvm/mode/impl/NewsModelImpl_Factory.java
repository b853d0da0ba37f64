/*
 * Supplies NewsModelImpl instances for Dagger: each get() call builds a new one, passing it
 * whatever ServerApi the injected provider returns at that moment.
 */
package com.beldalia.texnet.mvvm.mode.impl;

import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsModelImpl_Factory implements Factory<NewsModelImpl> {
  private final Provider<ServerApi> mApiProvider;

  public NewsModelImpl_Factory(Provider<ServerApi> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public NewsModelImpl get() {
    return new NewsModelImpl(mApiProvider.get());
  }

  public static Factory<NewsModelImpl> create(Provider<ServerApi> mApiProvider) {
    return new NewsModelImpl_Factory(mApiProvider);
  }
}

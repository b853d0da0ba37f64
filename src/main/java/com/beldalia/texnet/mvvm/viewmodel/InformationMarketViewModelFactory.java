/*
 * Builds a new InformationMarketViewModel on each get() call, passing it the news model from the
 * single provider it holds.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import com.beldalia.texnet.mvvm.mode.INewsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationMarketViewModelFactory implements Factory<InformationMarketViewModel> {
  private final Provider<INewsModel> newsModelProvider;

  public InformationMarketViewModelFactory(Provider<INewsModel> newsModelProvider) {
    this.newsModelProvider = newsModelProvider;
  }

  @Override
  public InformationMarketViewModel get() {
    // The news model provider is queried once per view model built.
    return new InformationMarketViewModel(newsModelProvider.get());
  }

  public static Factory<InformationMarketViewModel> create(Provider<INewsModel> newsModelProvider) {
    return new InformationMarketViewModelFactory(newsModelProvider);
  }
}

/*
 * Builds a new NewsViewModel on each get() call, passing the news model from its single provider.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import com.beldalia.texnet.mvvm.mode.INewsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsViewModelFactory implements Factory<NewsViewModel> {
  private final Provider<INewsModel> newsModelProvider;

  public NewsViewModelFactory(Provider<INewsModel> newsModelProvider) {
    this.newsModelProvider = newsModelProvider;
  }

  @Override
  public NewsViewModel get() {
    // One provider lookup per view model created.
    return new NewsViewModel(newsModelProvider.get());
  }

  public static Factory<NewsViewModel> create(Provider<INewsModel> newsModelProvider) {
    return new NewsViewModelFactory(newsModelProvider);
  }
}

/*
 * Builds a new NewsDetailViewModel on each get() call, giving it the news model from its only
 * provider.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import com.beldalia.texnet.mvvm.mode.INewsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailViewModelFactory implements Factory<NewsDetailViewModel> {
  private final Provider<INewsModel> newsModelProvider;

  public NewsDetailViewModelFactory(Provider<INewsModel> newsModelProvider) {
    this.newsModelProvider = newsModelProvider;
  }

  @Override
  public NewsDetailViewModel get() {
    // The provider is asked once per view model, so sharing of the news model depends on its
    // binding.
    return new NewsDetailViewModel(newsModelProvider.get());
  }

  public static Factory<NewsDetailViewModel> create(Provider<INewsModel> newsModelProvider) {
    return new NewsDetailViewModelFactory(newsModelProvider);
  }
}

package com.beldalia.texnet.mvvm.viewmodel;

import com.beldalia.texnet.mvvm.mode.INewsModel;

import d.b.c_2;

import e.a.a;

public final class NewsDetailViewModelFactory implements c_2<NewsDetailViewModel> {
  private final a<INewsModel> newsModelProvider;

  public NewsDetailViewModelFactory(a<INewsModel> newsModelProvider) {
    this.newsModelProvider = newsModelProvider;
  }

  @Override
  public NewsDetailViewModel get() {
    return new NewsDetailViewModel(newsModelProvider.get());
  }

  public static c_2<NewsDetailViewModel> create(a<INewsModel> newsModelProvider) {
    return new NewsDetailViewModelFactory(newsModelProvider);
  }
}

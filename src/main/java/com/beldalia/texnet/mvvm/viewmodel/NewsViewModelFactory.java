package com.beldalia.texnet.mvvm.viewmodel;

import com.beldalia.texnet.mvvm.mode.INewsModel;

import d.b.c_2;

import e.a.a;

public final class NewsViewModelFactory implements c_2<NewsViewModel> {
  private final a<INewsModel> newsModelProvider;

  public NewsViewModelFactory(a<INewsModel> newsModelProvider) {
    this.newsModelProvider = newsModelProvider;
  }

  @Override
  public NewsViewModel get() {
    return new NewsViewModel(newsModelProvider.get());
  }

  public static c_2<NewsViewModel> create(a<INewsModel> newsModelProvider) {
    return new NewsViewModelFactory(newsModelProvider);
  }
}

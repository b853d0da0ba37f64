package com.beldalia.texnet.mvvm.viewmodel;

import com.beldalia.texnet.mvvm.mode.INewsModel;

import d.b.c_2;

import e.a.a;

public final class InformationMarketViewModelFactory implements c_2<InformationMarketViewModel> {
  private final a<INewsModel> newsModelProvider;

  public InformationMarketViewModelFactory(a<INewsModel> newsModelProvider) {
    this.newsModelProvider = newsModelProvider;
  }

  @Override
  public InformationMarketViewModel get() {
    return new InformationMarketViewModel(newsModelProvider.get());
  }

  public static c_2<InformationMarketViewModel> create(a<INewsModel> newsModelProvider) {
    return new InformationMarketViewModelFactory(newsModelProvider);
  }
}

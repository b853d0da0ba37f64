package com.beldalia.texnet.mvvm.viewmodel;

import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import d.b.c_2;

import e.a.a;

public final class TextilesViewModelFactory implements c_2<TextilesViewModel> {
  private final a<ServerApi> apiProvider;

  public TextilesViewModelFactory(a<ServerApi> mApiProvider) {
    this.apiProvider = mApiProvider;
  }

  @Override
  public TextilesViewModel get() {
    return new TextilesViewModel(apiProvider.get());
  }

  public static c_2<TextilesViewModel> create(a<ServerApi> mApiProvider) {
    return new TextilesViewModelFactory(mApiProvider);
  }
}

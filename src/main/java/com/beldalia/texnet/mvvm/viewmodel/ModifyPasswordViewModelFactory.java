package com.beldalia.texnet.mvvm.viewmodel;

import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import d.b.c_2;

import e.a.a;

public final class ModifyPasswordViewModelFactory implements c_2<ModifyPasswordViewModel> {
  private final a<ServerApi> apiProvider;

  public ModifyPasswordViewModelFactory(a<ServerApi> mApiProvider) {
    this.apiProvider = mApiProvider;
  }

  @Override
  public ModifyPasswordViewModel get() {
    return new ModifyPasswordViewModel(apiProvider.get());
  }

  public static c_2<ModifyPasswordViewModel> create(a<ServerApi> mApiProvider) {
    return new ModifyPasswordViewModelFactory(mApiProvider);
  }
}

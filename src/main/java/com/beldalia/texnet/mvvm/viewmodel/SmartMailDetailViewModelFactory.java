package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.IMessageModel;

import d.b.c_2;

import e.a.a;

public final class SmartMailDetailViewModelFactory implements c_2<SmartMailDetailViewModel> {
  private final a<SharedPreferences> preferencesProvider;

  private final a<IMessageModel> messageModelProvider;

  public SmartMailDetailViewModelFactory(a<SharedPreferences> preferencesProvider,
      a<IMessageModel> messageModelProvider) {
    this.preferencesProvider = preferencesProvider;
    this.messageModelProvider = messageModelProvider;
  }

  @Override
  public SmartMailDetailViewModel get() {
    return new SmartMailDetailViewModel(preferencesProvider.get(), messageModelProvider.get());
  }

  public static c_2<SmartMailDetailViewModel> create(a<SharedPreferences> preferencesProvider,
      a<IMessageModel> messageModelProvider) {
    return new SmartMailDetailViewModelFactory(preferencesProvider, messageModelProvider);
  }
}

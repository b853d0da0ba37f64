package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.IMessageModel;

import d.b.c_2;

import e.a.a;

public final class MessageDetailViewModelFactory implements c_2<MessageDetailViewModel> {
  private final a<SharedPreferences> preferencesProvider;

  private final a<IMessageModel> messageModelProvider;

  public MessageDetailViewModelFactory(a<SharedPreferences> preferencesProvider,
      a<IMessageModel> messageModelProvider) {
    this.preferencesProvider = preferencesProvider;
    this.messageModelProvider = messageModelProvider;
  }

  @Override
  public MessageDetailViewModel get() {
    return new MessageDetailViewModel(preferencesProvider.get(), messageModelProvider.get());
  }

  public static c_2<MessageDetailViewModel> create(a<SharedPreferences> preferencesProvider,
      a<IMessageModel> messageModelProvider) {
    return new MessageDetailViewModelFactory(preferencesProvider, messageModelProvider);
  }
}

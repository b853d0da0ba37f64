package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.IMessageModel;

import d.b.c_2;

import e.a.a;

public final class MessageCenterViewModelFactory implements c_2<MessageCenterViewModel> {
  private final a<SharedPreferences> preferencesProvider;

  private final a<IMessageModel> messageModelProvider;

  public MessageCenterViewModelFactory(a<SharedPreferences> preferencesProvider,
      a<IMessageModel> messageModelProvider) {
    this.preferencesProvider = preferencesProvider;
    this.messageModelProvider = messageModelProvider;
  }

  @Override
  public MessageCenterViewModel get() {
    return new MessageCenterViewModel(preferencesProvider.get(), messageModelProvider.get());
  }

  public static c_2<MessageCenterViewModel> create(a<SharedPreferences> preferencesProvider,
      a<IMessageModel> messageModelProvider) {
    return new MessageCenterViewModelFactory(preferencesProvider, messageModelProvider);
  }
}

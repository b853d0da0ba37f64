/*
 * Loads one message by its mid and exposes it through detailResult and the bound detailLoaded
 * flag. The login and token are read from preferences at construction.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.content.SharedPreferences;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.beldalia.texnet.app.base.BaseViewModel;
import com.beldalia.texnet.mvvm.mode.IMessageModel;
import com.beldalia.texnet.mvvm.mode.MessageBean;

public class MessageDetailViewModel extends BaseViewModel {

    public ObservableBoolean detailLoaded = new ObservableBoolean();
    public ObservableField<String> detailText = new ObservableField<>();

    private IMessageModel messageModel;
    private String login;
    private String token;
    private MediatorLiveData<MessageBean> detailResult = new MediatorLiveData<>();

    public MessageDetailViewModel(SharedPreferences preferences, IMessageModel mModel) {
        this.messageModel = mModel;
        login = preferences.getString("login", null);
        token = preferences.getString("token", null);
        // Stays false until a non-null message arrives, so the screen can keep detail views hidden
        // until then.
        detailLoaded.set(false);
    }

    public void loadMessageDetail(String mid) {
        final LiveData<MessageBean> response = messageModel.getMessageDetail(login, token, mid);
        // The outer observer swaps itself for the inner one, and the re-added source delivers its
        // current value again.
        detailResult.addSource(response, o -> {
            detailResult.removeSource(response);
            detailResult.addSource(response, messageBean -> {
                // A null result is published but leaves detailLoaded unchanged. After one success,
                // the flag is never reset to false.
                detailResult.setValue(messageBean);
                if (messageBean != null) {
                    detailLoaded.set(true);
                }
            });
        });
    }

    public MediatorLiveData<MessageBean> getDetailResult() {
        return detailResult;
    }
}

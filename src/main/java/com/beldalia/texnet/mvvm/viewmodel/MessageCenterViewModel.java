/*
 * Loads the user's message list one page at a time with the login and token read at construction,
 * and publishes each reply on messageResult. Passing true to loadMessages restarts from page 1.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.beldalia.texnet.app.base.BaseViewModel;
import com.beldalia.texnet.mvvm.mode.IMessageModel;
import com.beldalia.texnet.mvvm.mode.remote.response.GetMessageListResponse;

public class MessageCenterViewModel extends BaseViewModel {
    private int page = 1;
    private String login;
    private String token;

    private IMessageModel messageModel;
    public MutableLiveData<GetMessageListResponse> messageResult = new MutableLiveData<>();


    public MessageCenterViewModel(SharedPreferences preferences, IMessageModel mModel) {
        login = preferences.getString("login", null);
        token = preferences.getString("token", null);
        this.messageModel = mModel;
    }

    /**
     * The reset has to happen before the request, so a refresh fetches page 1 and not the next
     * page.
     */
    public void loadMessages(boolean refresh) {
        if (refresh) {
            page = 1;
        }
        // Each call registers a permanent observer, and onCleared does not remove it.
        messageModel.getMessageList(login, token, page)
                .observeForever(getMessageListResponse -> {
                    if (getMessageListResponse != null) {
                        // The page advances only on an empty exp, so a failed page is requested
                        // again on the next call.
                        if (TextUtils.isEmpty(getMessageListResponse.getExp())) {
                            page++;
                        }
                        // Error replies are published too, so observers can show the exp.
                        messageResult.setValue(getMessageListResponse);
                    }
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();

    }
}

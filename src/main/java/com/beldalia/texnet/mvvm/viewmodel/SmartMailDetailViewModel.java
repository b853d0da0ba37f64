/*
 * Loads one smart mail by id, using the login and token read from SharedPreferences at
 * construction, and publishes it on mailResult.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.content.SharedPreferences;

import com.beldalia.texnet.app.base.BaseViewModel;
import com.beldalia.texnet.mvvm.mode.IMessageModel;
import com.beldalia.texnet.mvvm.mode.SmartMailBean;

public class SmartMailDetailViewModel  extends BaseViewModel {
    private MediatorLiveData<SmartMailBean> mailResult =new MediatorLiveData<>();
    private IMessageModel messageModel;
    private String login;
    private String token;

    public SmartMailDetailViewModel(SharedPreferences preferences,
                                    IMessageModel messageModel) {
        this.messageModel = messageModel;
        login = preferences.getString("login", null);
        token = preferences.getString("token", null);
    }

    public void loadSmartMailDetail(String smartId) {
        // Only null is rejected here; empty strings pass the check and are sent. A login or token
        // missing from preferences reads as null, which turns every call into a no-op.
        if (login == null || token == null || smartId == null) return;

        LiveData<SmartMailBean> liveData = messageModel.getSmartMailDetail(login, token, smartId);
        mailResult.addSource(liveData, new Observer<SmartMailBean>() {
            @Override
            public void onChanged(SmartMailBean o) {
                // The re-added observer receives the value the source already holds, so the first
                // mail is still delivered.
                mailResult.removeSource(liveData);
                mailResult.addSource(liveData, new Observer<SmartMailBean>() {
                    @Override
                    public void onChanged(SmartMailBean data) {
                        // Each value is forwarded as is, including null.
                        mailResult.setValue(data);
                    }
                });
            }
        });
    }

    public MediatorLiveData<SmartMailBean> getMailResult() {
        return mailResult;
    }
}

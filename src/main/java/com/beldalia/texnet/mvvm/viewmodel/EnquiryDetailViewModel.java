/*
 * Loads one enquiry's detail through IMessageModel, using the login and token read from
 * SharedPreferences at construction, and exposes it through a MediatorLiveData. The first emission
 * swaps the placeholder observer for a forwarding one, which still receives that first value.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.content.SharedPreferences;

import com.beldalia.texnet.app.base.BaseViewModel;
import com.beldalia.texnet.mvvm.mode.EnquiryBean;
import com.beldalia.texnet.mvvm.mode.IMessageModel;

public class EnquiryDetailViewModel extends BaseViewModel {
    private IMessageModel messageModel;
    private String login;
    private String token;
    private MediatorLiveData<EnquiryBean> detailResult;

    public EnquiryDetailViewModel(SharedPreferences preferences, IMessageModel messageModel) {
        detailResult = new MediatorLiveData<>();

        this.messageModel = messageModel;
        login = preferences.getString("login", null);
        token = preferences.getString("token", null);
    }

    public void loadEnquiryDetail(String type, String id) {
        // Type and id are passed unchecked; each call adds another source to detailResult.
        LiveData<EnquiryBean> result = messageModel.getEnquiryDetail(login, token, type, id);

        detailResult.addSource(result, first -> {
            detailResult.removeSource(result);
            detailResult.addSource(result, response -> {
                detailResult.setValue(response);
            });
        });
    }

    public MediatorLiveData<EnquiryBean> getDetailResult() {
        return detailResult;
    }
}

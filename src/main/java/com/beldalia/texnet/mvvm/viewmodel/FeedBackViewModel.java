/*
 * Collects a feedback title and content and submits them through FeedBackModel, using the login
 * and token read from preferences when the ViewModel is created. The reply is forwarded to
 * feedBackResult, which the screen observes.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.content.SharedPreferences;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.beldalia.texnet.app.base.BaseViewModel;
import com.beldalia.texnet.mvvm.mode.FeedBackModel;
import com.beldalia.texnet.mvvm.mode.remote.response.GetFeedBackResponse;

public class FeedBackViewModel extends BaseViewModel {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();

    private FeedBackModel feedBackModel;
    private MediatorLiveData<GetFeedBackResponse> feedBackResult = new MediatorLiveData<>();
    private String login;
    private String token;

    public FeedBackViewModel(SharedPreferences preferences, FeedBackModel mModel) {
        this.feedBackModel = mModel;
        login = preferences.getString("login", null);
        token = preferences.getString("token", null);
    }

    /**
     * Returns silently, with no result emitted, when the user has no stored login or token or when
     * either field is empty.
     */
    public void submitFeedBack() {
        if (TextUtils.isEmpty(login)
                || TextUtils.isEmpty(token)
                || TextUtils.isEmpty(title.get())
                || TextUtils.isEmpty(content.get())) {
            return;
        }
        String title = this.title.get();
        String content = this.content.get();
        LiveData<GetFeedBackResponse> source = feedBackModel.createFeedBack(login, token, title, content);
        // Replaces the outer observer with the inner one. Re-adding the source makes it deliver
        // its current value again, so the first reply reaches feedBackResult.
        feedBackResult.addSource(source, o -> {
            feedBackResult.removeSource(source);
            feedBackResult.addSource(source, getFeedBackResponse -> {
                feedBackResult.setValue(getFeedBackResponse);
            });
        });
    }

    public MediatorLiveData<GetFeedBackResponse> getFeedBackResult() {
        return feedBackResult;
    }
}

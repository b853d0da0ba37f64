/*
 * Loads three kinds of paged lists (enquiries by category, messages and smart mails) with the
 * login and token read at construction. Each list publishes through its own MutableLiveData. All
 * three loaders share one page counter. selectCategory maps a clicked button to a category string,
 * resets the page and reloads enquiries.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.SharedPreferences;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;

import com.beldalia.texnet.R;
import com.beldalia.texnet.app.base.BaseViewModel;
import com.beldalia.texnet.mvvm.mode.IMessageModel;
import com.beldalia.texnet.mvvm.mode.remote.response.GetEnquiryListResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetMessageListResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetSmartMailListResponse;

public class MessageViewModel extends BaseViewModel {
    /**
     * Starts as "pcn". selectCategory changes it, and the screen reads it back through
     * getCategory.
     */
    private String category;
    /**
     * One counter serves all three loaders, so calling two of them in turn makes each skip pages.
     */
    private int page = 1;
    private String login;
    private String token;

    public ObservableField<String> title = new ObservableField<>();
    public ObservableInt messageType = new ObservableInt();

    private IMessageModel messageModel;
    public MutableLiveData<GetEnquiryListResponse> enquiryResult = new MutableLiveData<>();
    public MutableLiveData<GetMessageListResponse> messageResult = new MutableLiveData<>();
    public MutableLiveData<GetSmartMailListResponse> smartMailResult = new MutableLiveData<>();

    public MessageViewModel(IMessageModel mModel, SharedPreferences preferences) {
        this.messageModel = mModel;
        login = preferences.getString("login", null);
        token = preferences.getString("token", null);
        category = "pcn";
    }

    /**
     * Enquiry replies are delivered with setValue, so the model's LiveData must emit on the main
     * thread. The other two loaders use postValue, which can be called from any thread.
     */
    public void loadEnquiries(String type) {
        messageModel.getEnquiryList(login, token, type, page)
                .observeForever(getEnquiryListResponse -> {
                    if (getEnquiryListResponse != null) {
                        // Error replies are dropped here without reaching observers, and the page
                        // does not advance.
                        if (TextUtils.isEmpty(getEnquiryListResponse.getExp())) {
                            page++;
                            enquiryResult.setValue(getEnquiryListResponse);
                        }
                    }
                });
    }

    /**
     * Each loader registers a permanent observer on each call, and nothing removes it.
     */
    public void loadMessages() {
        messageModel.getMessageList(login, token, page)
                .observeForever(getMessageListResponse -> {
                    if (getMessageListResponse != null) {
                        if (TextUtils.isEmpty(getMessageListResponse.getExp())) {
                            page++;
                            messageResult.postValue(getMessageListResponse);
                        }
                    }
                });
    }

    public void loadSmartMails() {
        messageModel.getSmartMailList(login, token, page)
                .observeForever(getSmartMailListResponse -> {
                    if (getSmartMailListResponse != null) {
                        if (TextUtils.isEmpty(getSmartMailListResponse.getExp())) {
                            page++;
                            smartMailResult.postValue(getSmartMailListResponse);
                        }
                    }
                });
    }

    /**
     * The page is reset before the switch, so even a click on an unknown view resets it, although
     * no reload follows. For example, a click on btnSell sets "sell" and loads page 1 of sell
     * enquiries.
     */
    public void selectCategory(View v) {
        page = 1;
        switch (v.getId()) {
            case R.id.btnBuy:
                category = "buy";
                break;
            case R.id.btnPcn:
                category = "pcn";
                break;
            case R.id.btnPrice:
                category = "price";
                break;
            case R.id.btnSell:
                category = "sell";
                break;
            case R.id.btnStore:
                category = "store";
                break;
            case R.id.btnTech:
                category = "tech";
                break;
            // Any other view id returns without loading.
            default:
                return;
        }
        loadEnquiries(category);
    }

    public String getCategory() {
        return category;
    }
}

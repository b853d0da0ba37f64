/*
 * Forwards message, enquiry and smart-mail queries to ServerApi, one call per method, without
 * building request objects. The list methods take a page number and return response wrappers,
 * while the detail methods take an id and return the bean types directly.
 */
package com.beldalia.texnet.mvvm.mode.impl;

import android.arch.lifecycle.LiveData;

import com.beldalia.texnet.mvvm.mode.EnquiryBean;
import com.beldalia.texnet.mvvm.mode.IMessageModel;
import com.beldalia.texnet.mvvm.mode.MessageBean;
import com.beldalia.texnet.mvvm.mode.SmartMailBean;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;
import com.beldalia.texnet.mvvm.mode.remote.response.GetEnquiryListResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetMessageListResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetSmartMailListResponse;

public class MessageModelImpl implements IMessageModel {

    private ServerApi mServerApi;

    public MessageModelImpl(ServerApi api) {
        mServerApi = api;
    }


    @Override
    public LiveData<GetMessageListResponse> getMessageList(String login, String token, int page) {
        return mServerApi.getMessageListResponse(login, token, page);
    }

    /**
     * The arguments are reordered: type comes before page in this signature but after page in the
     * ServerApi call, so a change to either order must be mirrored in the other.
     */
    @Override
    public LiveData<GetEnquiryListResponse> getEnquiryList(String login, String token, String type, int page) {
        return mServerApi.getEnquiryListResponse(login, token, page, type);
    }

    @Override
    public LiveData<GetSmartMailListResponse> getSmartMailList(String login, String token, int page) {
        return mServerApi.getSmartMailListResponse(login, token, page);
    }

    /**
     * Only the enquiry detail also passes type along with the id.
     */
    @Override
    public LiveData<EnquiryBean> getEnquiryDetail(String login, String token, String type, String id) {
        return  mServerApi.getEnquiryDetailResponse(login, token, type, id);
    }

    @Override
    public LiveData<MessageBean> getMessageDetail(String login, String token, String id) {
        return mServerApi.getMessageDetailResponse(login, token, id);
    }

    @Override
    public LiveData<SmartMailBean> getSmartMailDetail(String login, String token, String id) {
        return mServerApi.getSmartMailDetailResponse(login, token, id);
    }
}

/*
 * Contract for three kinds of account messages: plain messages, enquiries and smart mail. Each
 * kind has a paged list call and a detail call by id, and all results come back as LiveData.
 * Detail calls return the bean itself rather than a response wrapper. Enquiry calls also take a
 * type.
 */
package com.beldalia.texnet.mvvm.mode;

import android.arch.lifecycle.LiveData;

import com.beldalia.texnet.mvvm.mode.remote.response.GetEnquiryListResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetMessageListResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetSmartMailListResponse;

public interface IMessageModel {

    LiveData<GetMessageListResponse> getMessageList(String login, String token, int page);

    /**
     * Enquiries are filtered by type as well as by account.
     */
    LiveData<GetEnquiryListResponse> getEnquiryList(String login, String token, String type, int page);

    LiveData<GetSmartMailListResponse> getSmartMailList(String login, String token, int page);

    LiveData<MessageBean> getMessageDetail(String login, String token, String id);

    LiveData<EnquiryBean> getEnquiryDetail(String login, String token, String type, String id);

    LiveData<SmartMailBean> getSmartMailDetail(String login, String token, String id);

}

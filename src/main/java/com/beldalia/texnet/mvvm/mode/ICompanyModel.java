/*
 * Company contract: getCompanyId looks up an id for a logged-in account, and getCompanyInfo
 * fetches details for a company id. Both return LiveData.
 */
package com.beldalia.texnet.mvvm.mode;

import android.arch.lifecycle.LiveData;

import com.beldalia.texnet.mvvm.mode.remote.response.GetCompanyIdResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCompanyInfoResponse;

public interface ICompanyModel {

    LiveData<GetCompanyInfoResponse> getCompanyInfo(String companyId);

    LiveData<GetCompanyIdResponse> getCompanyId(String login, String token);

}

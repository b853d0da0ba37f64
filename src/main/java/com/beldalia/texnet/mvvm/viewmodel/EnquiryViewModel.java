/*
 * Holds the state of an enquiry form, fills in the user's company details, checks a captcha drawn
 * on the device and posts the enquiry. The constructor reads login and token from preferences and
 * draws the first captcha. requestCompanyId leads into requestCompanyInfo, which writes the
 * company reply into the bound contact, company, address and tel fields. submitEnquiry checks the
 * required fields, then builds a PostEnquiryRequest from all bound fields plus type and enquiryId,
 * so those two must be set through their setters first. Replies reach the screen through three
 * MediatorLiveData objects returned by getters.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.content.SharedPreferences;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.beldalia.texnet.app.base.BaseViewModel;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;
import com.beldalia.texnet.mvvm.mode.remote.request.GetCompanyIdRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.GetCompanyInfoRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.PostEnquiryRequest;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCompanyIdResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCompanyInfoResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetPostEnquiryResponse;
import com.beldalia.widget.CodeUtils;

public class EnquiryViewModel extends BaseViewModel {

    /**
     * submitEnquiry reads these fields. A company-info reply overwrites contact, company, address
     * and tel, replacing anything already typed there.
     */
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> quantity = new ObservableField<>();
    public ObservableField<String> contact = new ObservableField<>();
    public ObservableField<String> company = new ObservableField<>();
    public ObservableField<String> address = new ObservableField<>();
    public ObservableField<String> email = new ObservableField<>();
    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableField<String> tel = new ObservableField<>();
    public ObservableField<String> fax = new ObservableField<>();
    public ObservableField<String> companyHttp = new ObservableField<>();
    /**
     * The image comes from the CodeUtils singleton, and checkCaptcha compares the input against
     * CodeUtils.code() from that same singleton.
     */
    public ObservableField<Bitmap> captchaBitmap = new ObservableField<>();
    public ObservableField<String> captchaInput = new ObservableField<>();
    public ObservableBoolean subscribe = new ObservableBoolean();

    private String type;

    private String theme;

    private String destination;

    /**
     * Sent as the request id, and still null when setEnquiryId was never called.
     */
    private String enquiryId;

    private ServerApi serverApi;
    private String login;
    private String token;
    private MediatorLiveData<GetPostEnquiryResponse> enquiryResult = new MediatorLiveData<>();
    private MediatorLiveData<GetCompanyIdResponse> firstResponse = new MediatorLiveData<>();

    private MediatorLiveData<GetCompanyIdResponse> companyIdResult = new MediatorLiveData<>();
    private MediatorLiveData<GetCompanyInfoResponse> companyInfoResult = new MediatorLiveData<>();

    public EnquiryViewModel(SharedPreferences preferences, ServerApi mApi) {
        serverApi = mApi;
        // Both values default to null when the key is missing, and the company-id request is then
        // built with nulls.
        login = preferences.getString("login", null);
        token = preferences.getString("token", null);
        // Drawing the captcha here means an image exists before the screen first binds
        // captchaBitmap.
        captchaBitmap.set(CodeUtils.getInstance().createBitmap());
    }

    public void requestCompanyId() {
        final GetCompanyIdRequest request = new GetCompanyIdRequest(login, token);
        final LiveData<GetCompanyIdResponse> response = serverApi.getCompanyIdResponse(request);
        // The outer observer only swaps itself for the inner one. Re-adding the source makes
        // LiveData deliver its current value again to the new observer, so the first reply is
        // handled by the inner observer and not lost. The reply is only observed while
        // companyIdResult has an active observer.
        companyIdResult.addSource(response, o -> {
            companyIdResult.removeSource(response);
            companyIdResult.addSource(response, getCompanyIdResponse -> {
                if (getCompanyIdResponse != null) {
                    companyIdResult.setValue(getCompanyIdResponse);
                    // Only a company_exist of 1 starts the info request; any other value publishes
                    // the id reply and leaves the form fields as they are.
                    if (getCompanyIdResponse.getCompany_exist() == 1) {
                        requestCompanyInfo(getCompanyIdResponse.getCid());
                    }
                }
            });
        });
    }

    private void requestCompanyInfo(String company_id) {
        final GetCompanyInfoRequest request = new GetCompanyInfoRequest(company_id);
        final LiveData<GetCompanyInfoResponse> response = serverApi.getCompanyInfoResponse(request);
        companyInfoResult.addSource(response, o -> {
            companyInfoResult.removeSource(response);
            companyInfoResult.addSource(response,
                    getCompanyInfoResponse -> {
                        if (getCompanyInfoResponse != null) {
                            // The reply is published before the fields are filled, so observers of
                            // companyInfoResult run before the bound fields change.
                            companyInfoResult.setValue(getCompanyInfoResponse);
                            contact.set(getCompanyInfoResponse.getContact());
                            company.set(getCompanyInfoResponse.getCompany());
                            address.set(getCompanyInfoResponse.getAddress());
                            tel.set(getCompanyInfoResponse.getTel());
                        }
                    });
        });
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    /**
     * Returns false without sending anything when a required field is empty. True only means the
     * request was issued; the server's answer arrives later through getEnquiryResult.
     */
    public boolean submitEnquiry() {

        // quantity, address, fax and companyHttp are optional, and the captcha is not checked
        // here, so the caller has to call checkCaptcha itself.
        if (TextUtils.isEmpty(content.get()) || TextUtils.isEmpty(contact.get())
                || TextUtils.isEmpty(company.get()) || TextUtils.isEmpty(email.get())
                || TextUtils.isEmpty(mobile.get()) || TextUtils.isEmpty(tel.get())) {
            return false;
        }

        PostEnquiryRequest request = new PostEnquiryRequest();
        request.setType(type);
        request.setId(enquiryId);
        request.setContent(content.get());
        request.setQuantity(quantity.get());
        request.setContact(contact.get());
        request.setCompany(company.get());
        request.setAddress(address.get());
        request.setEmail(email.get());
        request.setMobile(mobile.get());
        request.setTel(tel.get());
        request.setFax(fax.get());
        request.setCompany_http(companyHttp.get());
        // The boolean is sent as the string "1" or "0".
        if (subscribe.get()) {
            request.setSubscribe("1");
        } else {
            request.setSubscribe("0");
        }

        final LiveData<GetPostEnquiryResponse> response = serverApi.getPostEnquiryResponse(request);
        enquiryResult.addSource(response, first -> {
            enquiryResult.removeSource(response);
            enquiryResult.addSource(response, reply -> {
                // Unlike the company callbacks, a null reply is passed on unchanged, so observers
                // must handle null.
                enquiryResult.setValue(reply);
            });
        });

        return true;
    }

    public void setEnquiryId(String enquiryId) {
        this.enquiryId = enquiryId;
    }

    public MediatorLiveData<GetPostEnquiryResponse> getEnquiryResult() {
        return enquiryResult;
    }

    public MediatorLiveData<GetCompanyIdResponse> getCompanyIdResult() {
        return companyIdResult;
    }

    public MediatorLiveData<GetCompanyInfoResponse> getCompanyInfoResult() {
        return companyInfoResult;
    }

    public void refreshCaptcha() {
        captchaBitmap.set(CodeUtils.getInstance().createBitmap());
    }

    /**
     * Returns false when either the generated code or the input is empty. Otherwise both are
     * lower-cased before comparing, so a code of "aB3d" matches the input "AB3D".
     */
    public boolean checkCaptcha() {
        if (TextUtils.isEmpty(CodeUtils.code()) || TextUtils.isEmpty(captchaInput.get())) {
            return false;
        } else {
            return CodeUtils.code().toLowerCase().equals(captchaInput.get().toLowerCase());
        }
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}

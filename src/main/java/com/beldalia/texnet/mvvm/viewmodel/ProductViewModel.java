/*
 * Backs a product page. loadProduct fetches product info, caches it and then chains a company info
 * request for that product's company. addToCollection saves the loaded product to the collection.
 * Each request feeds its own MediatorLiveData, and the cached productInfo and companyInfo give
 * synchronous access to the last non-null responses. The order of calls matters, because
 * addToCollection does nothing until a product response has arrived. Login and token are read from
 * SharedPreferences once, at construction.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.beldalia.texnet.app.base.BaseViewModel;
import com.beldalia.texnet.mvvm.mode.ICompanyModel;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;
import com.beldalia.texnet.mvvm.mode.remote.request.CreateCollectionRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.GetProductInfoRequest;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCompanyInfoResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCreateCollectionResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetProductInfoResponse;

public class ProductViewModel extends BaseViewModel {
    private MediatorLiveData<GetProductInfoResponse> productInfoResult =new MediatorLiveData<>();
    private ServerApi api;
    private String login;
    private String token;
    /**
     * Holds the last non-null product response. It is null until loadProduct's first answer, and
     * addToCollection requires it.
     */
    private GetProductInfoResponse productInfo;
    private ICompanyModel companyModel;
    private MediatorLiveData<GetCreateCollectionResponse> collectionResult =new MediatorLiveData<>();
    private MediatorLiveData<GetCompanyInfoResponse> companyInfoResult =new MediatorLiveData<>();
    private GetCompanyInfoResponse companyInfo;

    public ProductViewModel(SharedPreferences pSharedPreferences, ServerApi pServerApi, ICompanyModel pCompanyModel) {
        this.api = pServerApi;
        this.login = pSharedPreferences.getString("login", null);
        this.token = pSharedPreferences.getString("token", null);
        this.companyModel = pCompanyModel;
    }

    public void loadProduct(String pid) {
        // A null or empty id returns before any request is made.
        if(TextUtils.isEmpty(pid)) return;
        LiveData<GetProductInfoResponse> liveData =
                api.getProductInfoResponse(new GetProductInfoRequest(pid));
        productInfoResult.addSource(liveData, new Observer<GetProductInfoResponse>() {
            @Override
            public void onChanged(@Nullable GetProductInfoResponse o) {
                // The replacement observer added next receives the value already held, so the
                // first product response is still handled.
                productInfoResult.removeSource(liveData);
                productInfoResult.addSource(liveData, new Observer<GetProductInfoResponse>() {
                    @Override
                    public void onChanged(@Nullable GetProductInfoResponse data) {
                        if(data!=null){
                            // Cached before setValue, so an observer that calls getProductInfo()
                            // during dispatch already sees this response.
                            productInfo = data;
                            productInfoResult.setValue(data);
                            // Every non-null product response starts a company lookup with its
                            // company id, so reloading the product fetches the company again.
                            loadCompanyInfo(data.getCompany_id());
                        }

                    }
                });
            }
        });
    }

    /**
     * Returns the same mediator that loadProduct feeds, exposed under the MutableLiveData type.
     */
    public MutableLiveData<GetProductInfoResponse> getProductInfoResult() {
        return productInfoResult;
    }

    public void addToCollection() {
        // Requires a non-empty token and a loaded product. Otherwise no request is sent and
        // collectionResult keeps its last value.
        if(TextUtils.isEmpty(token)|| productInfo ==null)return;

        CreateCollectionRequest request=new CreateCollectionRequest(login,
                token, productInfo.getPid(), CreateCollectionRequest.Type.product);

        final LiveData<GetCreateCollectionResponse> liveData = api.getCreateCollectionResponse(request);

        collectionResult.addSource(liveData, new Observer<GetCreateCollectionResponse>() {
            @Override
            public void onChanged(@Nullable GetCreateCollectionResponse o) {
                collectionResult.removeSource(liveData);
                collectionResult.addSource(liveData, new Observer<GetCreateCollectionResponse>() {
                    @Override
                    public void onChanged(@Nullable GetCreateCollectionResponse data) {
                        // Null responses are not forwarded, so observers only see real server
                        // answers.
                        if(data!=null){
                            collectionResult.setValue(data);
                        }
                    }
                });
            }
        });

    }

    public MediatorLiveData<GetCreateCollectionResponse> getCollectionResult() {
        return collectionResult;
    }

    public MediatorLiveData<GetCompanyInfoResponse> getCompanyInfoResult() {
        return companyInfoResult;
    }

    /**
     * Reached only from loadProduct's response handler, with whatever company id the product
     * carried.
     */
    private void loadCompanyInfo(String company_id) {
        final LiveData<GetCompanyInfoResponse> liveData = companyModel.getCompanyInfo(company_id);
        companyInfoResult.addSource(liveData, new Observer<GetCompanyInfoResponse>() {
            @Override
            public void onChanged(@Nullable GetCompanyInfoResponse o) {
                companyInfoResult.removeSource(liveData);
                companyInfoResult.addSource(liveData, new Observer<GetCompanyInfoResponse>() {
                    @Override
                    public void onChanged(@Nullable GetCompanyInfoResponse data) {
                        if(data!=null){
                            companyInfoResult.setValue(data);
                            // companyInfo is assigned after setValue returns. An observer of
                            // companyInfoResult that needs the company during dispatch should use
                            // the value it is given instead of getCompanyInfo().
                            companyInfo=data;
                        }
                    }
                });
            }
        });
    }

    /**
     * Maps five known exp codes to fixed messages by exact, case-sensitive match, calling equals
     * on the literal. Any other code, including null, falls through to the last return. For
     * example, "type_repeat" fails the first three tests and matches the fourth.
     */
    public String getErrorMessage(String pExp) {

        if("data_error".equals(pExp)){
            return "数据错误（参数错误或为空）";
        }else if("mobile_credit_error".equals(pExp)) {
            return "账号未手机认证";
        }else if("company_info_empty".equals(pExp)) {
            return " 企业信息为空";
        }else if("type_repeat".equals(pExp)) {
            return "重复收藏";
        }else if("type_error".equals(pExp)) {
            return "收藏类型错误";
        }
        return "未知错误";
    }

    public GetCompanyInfoResponse getCompanyInfo() {
        return companyInfo;
    }

    public GetProductInfoResponse getProductInfo() {
        return productInfo;
    }

}

/*
 * Sends the app's calls to its web server and hands each answer back through a LiveData that fills
 * in later. Each public method copies fields from a request object or its arguments into a string
 * map, picks a URL and creates an empty MutableLiveData. It then passes both to get, post or
 * upload, which build a cacheable GET, a form-encoded POST or a multipart POST, and doRequest
 * enqueues that request on the shared OkHttpClient. Network callbacks wait until at least 800 ms
 * have passed since the request began. They then post the Gson-parsed object, the raw body when
 * String was asked for, or null when the call fails or the body can't be parsed. Callers get the
 * LiveData back at once and must read a null value as a failed call.
 */
package com.beldalia.texnet.mvvm.mode.remote.impl;

import android.annotation.SuppressLint;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.beldalia.texnet.app.AppContext;
import com.beldalia.texnet.mvvm.mode.Company;
import com.beldalia.texnet.mvvm.mode.EnquiryBean;
import com.beldalia.texnet.mvvm.mode.MessageBean;
import com.beldalia.texnet.mvvm.mode.SmartMailBean;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;
import com.beldalia.texnet.mvvm.mode.remote.request.CheckMobileRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.CreateCollectionRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.CreateCustomClassificationRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.CreateProductRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.CreditShowRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.DeleteCustomClassificationRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.GetCaptchaRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.GetCheckTokenRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.GetCollectListRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.GetCompanyIdRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.GetCompanyInfoRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.GetCompanyProductsRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.GetCreateCompanyRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.GetCustomClassificationRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.GetProductCateRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.GetProductCategoryRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.GetProductInfoRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.GetProductListRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.GetTokenRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.LogoutRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.PostEnquiryPicRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.PostEnquiryRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.RegisterRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.UpdateCustomClassificationRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.UploadCompanyPicsRequest;
import com.beldalia.texnet.mvvm.mode.remote.response.CheckMobileResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.CreateCustomClassificationResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.CreateProductResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.DeleteCustomClassificationResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetAdvertisingListResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCaptchaResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCheckTokenResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCollectionListResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCompanyIdResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCompanyInfoResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCompanyProductsResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCreateCollectionResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCreateCompanyResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCreditShowResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCustomClassifyListResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetDeleteProductResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetEnquiryListResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetFeedBackResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetLogoutResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetManageProductListResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetMessageListResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetModifyPasswordResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetNewsDetailResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetPostEnquiryPicResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetPostEnquiryResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetProductCateResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetProductInfoResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetProductListResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetProductNewsListResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetRecommendNewsListResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetRegisterResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetSmartMailListResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetTokenResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetVersionResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.ManagerProductDetail;
import com.beldalia.texnet.mvvm.mode.remote.response.UploadCompanyPicsResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.UploadProductPicsResponse;
import com.beldalia.texnet.utils.MimeTypeUtils;
import com.beldalia.texnet.utils.NetworkUtils;
import com.beldalia.texnet.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Every endpoint method here returns before its request finishes. The result arrives later on a
 * background thread through MutableLiveData.postValue, so observers see it on the main thread.
 */
public class ServerApiImpl implements ServerApi {
    private static final String TAG = "ServerApiImpl";

    /**
     * One client serves every request. Whether the error branch of doRequest can fall back to a
     * cached copy depends on this client having an OkHttp cache configured.
     */
    private okhttp3.OkHttpClient okHttpClient;
    /**
     * Turns a JSON response body into the class each endpoint asks for. It is skipped only for
     * successful bodies requested as raw String.
     */
    private Gson gson;

    /**
     * Only stores the two collaborators. No request is made until one of the endpoint methods is
     * called.
     */
    public ServerApiImpl(OkHttpClient okHttpClient, Gson gson) {
        this.okHttpClient = okHttpClient;
        this.gson = gson;
    }


    @Override
    public LiveData<GetVersionResponse> getServerVersion() {
        // The version check uses its own base URL, separate from the other endpoints. It appends a
        // query with no path.
        String API = "http://192.168.123.1:7125/";
        String url = API + "?get_version";
        // The LiveData is returned empty. It receives either the parsed version or null once the
        // GET completes.
        MutableLiveData<GetVersionResponse> data = new MutableLiveData<>();
        get(url, GetVersionResponse.class, data);
        return data;
    }

    /**
     * Logs in. The login and passwd form fields go by POST to the URL the request object supplies,
     * and the reply is parsed into GetTokenResponse.
     */
    @Override
    public LiveData<GetTokenResponse> getTokenResponse(GetTokenRequest getTokenRequest) {
        String url = getTokenRequest.getUrl();
        Map<String, String> params = new HashMap<>();
        params.put("login", getTokenRequest.getLogin());
        params.put("passwd", getTokenRequest.getPasswd());
        MutableLiveData<GetTokenResponse> data = new MutableLiveData<>();
        post(url, params, GetTokenResponse.class, data);
        return data;
    }

    /**
     * Ends a session by posting login and token to the request's URL.
     */
    @Override
    public LiveData<GetLogoutResponse> getLogoutResponse(LogoutRequest logoutRequest) {
        String url = logoutRequest.getUrl();
        Map<String, String> params = new HashMap<>();
        params.put("login", logoutRequest.getLogin());
        params.put("token", logoutRequest.getToken());
        MutableLiveData<GetLogoutResponse> data = new MutableLiveData<>();
        post(url, params, GetLogoutResponse.class, data);
        return data;
    }

    /**
     * Asks the server whether a login/token pair is still valid. The pair is posted as two form
     * fields.
     */
    @Override
    public LiveData<GetCheckTokenResponse> checkTokenResponse(GetCheckTokenRequest getCheckTokenRequest) {
        String url = getCheckTokenRequest.getUrl();
        Map<String, String> params = new HashMap<>();
        params.put("login", getCheckTokenRequest.getLogin());
        params.put("token", getCheckTokenRequest.getToken());
        MutableLiveData<GetCheckTokenResponse> data = new MutableLiveData<>();
        post(url, params, GetCheckTokenResponse.class, data);
        return data;
    }

    /**
     * Posts a paged product search. Free-form attribute filters are packed into a single JSON
     * string field rather than sent as separate form fields.
     */
    @Override
    public LiveData<GetProductListResponse> getProductListResponse(GetProductListRequest getProductListRequest) {
        String url = getProductListRequest.getUrl();
        Map<String, String> params = new HashMap<>();
        params.put("domain", getProductListRequest.getDomain());
        // The page number is sent as text, for example page 3 becomes p=3.
        params.put("p", String.valueOf(getProductListRequest.getPage()));

        JSONObject jsonObject = new JSONObject();

        // Each search attribute becomes one key of a JSON object. For example {color=red,
        // width=150} is sent as search_attr={"color":"red","width":"150"}, and an empty map sends
        // {}.
        for (Map.Entry<String, String> item : getProductListRequest.getSearch_attr().entrySet()) {
            try {
                jsonObject.put(item.getKey(), item.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Log.i(TAG, "search_attr: " + jsonObject.toString());
        params.put("search_attr", jsonObject.toString());

        MutableLiveData<GetProductListResponse> data = new MutableLiveData<>();
        post(url, params, GetProductListResponse.class, data);
        return data;
    }

    /**
     * Fetches one product. The product id goes under the form key pid.
     */
    @Override
    public LiveData<GetProductInfoResponse> getProductInfoResponse(GetProductInfoRequest getProductInfoRequest) {
        String url = getProductInfoRequest.getUrl();
        Map<String, String> params = new HashMap<>();
        params.put("pid", getProductInfoRequest.getpId());
        MutableLiveData<GetProductInfoResponse> data = new MutableLiveData<>();
        post(url, params, GetProductInfoResponse.class, data);
        return data;
    }

    /**
     * Fetches company details. The company id goes under the form key cid.
     */
    @Override
    public LiveData<GetCompanyInfoResponse> getCompanyInfoResponse(GetCompanyInfoRequest getCompanyInfoRequest) {
        String url = getCompanyInfoRequest.getUrl();
        Map<String, String> params = new HashMap<>();
        params.put("cid", getCompanyInfoRequest.getCid());
        MutableLiveData<GetCompanyInfoResponse> data = new MutableLiveData<>();
        post(url, params, GetCompanyInfoResponse.class, data);
        return data;
    }

    /**
     * Lists a company's products. The fields depend on whether the index view is wanted.
     */
    @Override
    public LiveData<GetCompanyProductsResponse> getCompanyProductsResponse(GetCompanyProductsRequest getCompanyProductsRequest) {
        String url = getCompanyProductsRequest.getUrl();
        Map<String, String> params = new HashMap<>();
        params.put("cid", getCompanyProductsRequest.getcId());
        // In index mode only cid is posted. Category, search terms and page are all left out.
        if (!getCompanyProductsRequest.isIndex()) {
            // The category value goes under a different key depending on the category type. SYSTEM
            // uses c and CUSTOM uses cust, and any other type sends no category at all.
            switch (getCompanyProductsRequest.getcType()) {
                case SYSTEM:
                    params.put("c", getCompanyProductsRequest.getCate());
                    break;
                case CUSTOM:
                    params.put("cust", getCompanyProductsRequest.getCate());
                    break;
                default:
                    break;
            }
            // Empty or null search terms are left out rather than posted as an empty field.
            if (!TextUtils.isEmpty(getCompanyProductsRequest.getTerms())) {
                params.put("terms", getCompanyProductsRequest.getTerms());
            }
            params.put("p", String.valueOf(getCompanyProductsRequest.getPage()));
        }
        MutableLiveData<GetCompanyProductsResponse> data = new MutableLiveData<>();
        post(url, params, GetCompanyProductsResponse.class, data);
        return data;
    }

    /**
     * Fetches a company's product categories by cid.
     */
    @Override
    public LiveData<GetProductCateResponse> getProductCateResponse(GetProductCateRequest getProductCateRequest) {
        String url = getProductCateRequest.getUrl();
        Map<String, String> params = new HashMap<>();
        params.put("cid", getProductCateRequest.getCid());
        MutableLiveData<GetProductCateResponse> data = new MutableLiveData<>();
        post(url, params, GetProductCateResponse.class, data);
        return data;
    }

    /**
     * Looks up the company that belongs to a logged-in user by posting login and token.
     */
    @Override
    public LiveData<GetCompanyIdResponse> getCompanyIdResponse(GetCompanyIdRequest getCompanyIdRequest) {
        String url = getCompanyIdRequest.getUrl();
        Map<String, String> params = new HashMap<>();
        params.put("login", getCompanyIdRequest.getLogin());
        params.put("token", getCompanyIdRequest.getToken());
        MutableLiveData<GetCompanyIdResponse> data = new MutableLiveData<>();
        post(url, params, GetCompanyIdResponse.class, data);
        return data;
    }

    /**
     * Creates or edits a company profile. Required fields are always put into the map, while
     * optional ones are added only when they have content.
     */
    @Override
    public LiveData<GetCreateCompanyResponse> getCreateCompanyResponse(GetCreateCompanyRequest getCreateCompanyRequest) {
        String url = getCreateCompanyRequest.getUrl();
        Map<String, String> params = new HashMap<>();
        // id is sent only when it is non-null. A request without it posts no id field at all.
        if (getCreateCompanyRequest.getId() != null) {
            params.put("id", getCreateCompanyRequest.getId());
        }
        params.put("login", getCreateCompanyRequest.getLogin());
        params.put("token", getCreateCompanyRequest.getToken());
        params.put("company", getCreateCompanyRequest.getCompany());
        params.put("managemode", getCreateCompanyRequest.getManageMode());
        // cate2, fax and qq are optional. TextUtils.isEmpty treats both null and "" as empty, so
        // either value omits the field.
        if (!TextUtils.isEmpty(getCreateCompanyRequest.getCate2())) {
            params.put("cate2", getCreateCompanyRequest.getCate2());
        }
        params.put("contact", getCreateCompanyRequest.getContact());
        params.put("tel", getCreateCompanyRequest.getTel());
        if (!TextUtils.isEmpty(getCreateCompanyRequest.getFax())) {
            params.put("fax", getCreateCompanyRequest.getFax());
        }
        params.put("email", getCreateCompanyRequest.getEmail());
        if (!TextUtils.isEmpty(getCreateCompanyRequest.getQq())) {
            params.put("qq", getCreateCompanyRequest.getQq());
        }
        params.put("mobile", getCreateCompanyRequest.getMobile());
        params.put("intro", getCreateCompanyRequest.getIntro());


        MutableLiveData<GetCreateCompanyResponse> data = new MutableLiveData<>();
        post(url, params, GetCreateCompanyResponse.class, data);
        return data;
    }

    /**
     * Uploads company pictures as a multipart POST. The text fields identify the user and company,
     * and the request's files map supplies the image parts.
     */
    @Override
    public LiveData<UploadCompanyPicsResponse> getUploadCompanyPicResponse(UploadCompanyPicsRequest uploadcompanypicsRequest) {
        Map<String, String> params = new HashMap<>();
        params.put("login", uploadcompanypicsRequest.getLogin());
        params.put("token", uploadcompanypicsRequest.getToken());
        params.put("cid", uploadcompanypicsRequest.getCid());
        MutableLiveData<UploadCompanyPicsResponse> data = new MutableLiveData<>();
        upload(uploadcompanypicsRequest.getUrl(),
                params,
                uploadcompanypicsRequest.getFiles(),
                UploadCompanyPicsResponse.class,
                data);
        return data;
    }

    /**
     * Lists the user's custom product categories, page by page.
     */
    @Override
    public LiveData<GetCustomClassifyListResponse> getCustomClassifyListResponse(GetCustomClassificationRequest getCustomclassificationRequest) {
        Map<String, String> params = new HashMap<>();
        params.put("login", getCustomclassificationRequest.getLogin());
        params.put("token", getCustomclassificationRequest.getToken());
        // This optional field is checked only for null. An empty string is still posted as terms=.
        if (getCustomclassificationRequest.getTerms() != null) {
            params.put("terms", getCustomclassificationRequest.getTerms());
        }
        // The page is already a String in this request type, so it is passed through without
        // conversion.
        params.put("p", getCustomclassificationRequest.getP());

        MutableLiveData<GetCustomClassifyListResponse> data = new MutableLiveData<>();
        post(getCustomclassificationRequest.getUrl(),
                params, GetCustomClassifyListResponse.class, data);
        return data;
    }

    /**
     * Creates a custom category from its name, rank and intro.
     */
    @Override
    public LiveData<CreateCustomClassificationResponse> getCreateCustomClassificationResponse(CreateCustomClassificationRequest createcustomclassificationRequest) {
        Map<String, String> params = new HashMap<>();
        params.put("login", createcustomclassificationRequest.getLogin());
        params.put("token", createcustomclassificationRequest.getToken());
        params.put("name", createcustomclassificationRequest.getName());
        params.put("rank", createcustomclassificationRequest.getRank());
        params.put("intro", createcustomclassificationRequest.getIntro());
        MutableLiveData<CreateCustomClassificationResponse> data = new MutableLiveData<>();
        post(createcustomclassificationRequest.getUrl(),
                params, CreateCustomClassificationResponse.class, data);
        return data;
    }

    /**
     * Deletes a custom category by its id.
     */
    @Override
    public LiveData<DeleteCustomClassificationResponse> getDeleteCustomClassificationResponse(DeleteCustomClassificationRequest deletecustomclassificationRequest) {
        Map<String, String> params = new HashMap<>();

        params.put("login", deletecustomclassificationRequest.getLogin());
        params.put("token", deletecustomclassificationRequest.getToken());
        params.put("id", deletecustomclassificationRequest.getId());
        MutableLiveData<DeleteCustomClassificationResponse> data = new MutableLiveData<>();

        post(deletecustomclassificationRequest.getUrl(),
                params, DeleteCustomClassificationResponse.class, data);
        return data;
    }

    /**
     * Updates a custom category. The same fields are sent as for creation plus the id, and the
     * reply is parsed into the same response type as a creation.
     */
    @Override
    public LiveData<CreateCustomClassificationResponse> getUpdateCustomClassificationResponse(UpdateCustomClassificationRequest updatecustomclassificationRequest) {
        Map<String, String> params = new HashMap<>();
        params.put("login", updatecustomclassificationRequest.getLogin());
        params.put("token", updatecustomclassificationRequest.getToken());
        params.put("id", updatecustomclassificationRequest.getId());
        params.put("name", updatecustomclassificationRequest.getName());
        params.put("rank", updatecustomclassificationRequest.getRank());
        params.put("intro", updatecustomclassificationRequest.getIntro());
        MutableLiveData<CreateCustomClassificationResponse> data = new MutableLiveData<>();
        post(updatecustomclassificationRequest.getUrl(),
                params, CreateCustomClassificationResponse.class, data);
        return data;
    }

    /**
     * Fetches the system category tree by GET and returns the body as a raw string without
     * parsing. Being a GET, it may be answered from a cache entry up to 10 seconds stale.
     */
    @Override
    public LiveData<String> getSystemCategoryResponse(GetProductCategoryRequest getproductcategoryRequest) {

        // The String type argument makes doRequest post the body text itself instead of running it
        // through Gson.
        MutableLiveData<String> data = new MutableLiveData<>();
        get(getproductcategoryRequest.getUrl(), String.class, data);
        return data;
    }

    /**
     * Posts login and token and returns the user's custom category list as unparsed text.
     */
    @Override
    public LiveData<String> getCustomCategory(String login, String token) {
        MutableLiveData<String> data = new MutableLiveData<>();

        String url = "http://api.fabricportal.example/api/index.php?_a=product&f=get_custom_category_list";
        HashMap<String, String> params = new HashMap<>();
        params.put("login", login);
        params.put("token", token);

        post(url, params, String.class, data);
        return data;
    }

    /**
     * Fetches the attributes of one category as raw text. The category id is posted under the key
     * code.
     */
    @Override
    public LiveData<String> getCategoryAttrResponse(String cate_id) {
        MutableLiveData<String> data = new MutableLiveData<>();
        String url = "http://api.fabricportal.example/api/index.php?_a=product&f=product_cate_attr";
        HashMap<String, String> params = new HashMap<>();
        params.put("code", cate_id);
        post(url, params, String.class, data);
        return data;


    }

    /**
     * Creates or edits a product. Fixed fields go in first, then optional ones when non-empty,
     * then any extra attribute pairs.
     */
    @Override
    public LiveData<CreateProductResponse> getCreateProductResponse(CreateProductRequest createProductRequest) {

        MutableLiveData<CreateProductResponse> data = new MutableLiveData<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("login", createProductRequest.getLogin());
        params.put("token", createProductRequest.getToken());
        params.put("product", createProductRequest.getProduct());
        // rank_c and spec are always put into the map. custom, category, uses and intro are added
        // only when they are non-empty.
        params.put("rank_c", createProductRequest.getRank_c());
        if (!TextUtils.isEmpty(createProductRequest.getCustom())) {
            params.put("custom", createProductRequest.getCustom());
        }
        if (!TextUtils.isEmpty(createProductRequest.getCategory())) {
            params.put("category", createProductRequest.getCategory());
        }
        if (!TextUtils.isEmpty(createProductRequest.getUses())) {
            params.put("uses", createProductRequest.getUses());
        }
        params.put("spec", createProductRequest.getSpec());
        if (!TextUtils.isEmpty(createProductRequest.getIntro())) {
            params.put("intro", createProductRequest.getIntro());
        }
        // putAll runs after the fixed fields, so an attribute key that matches one of them
        // replaces it. For example attrs {spec=A4} overwrites the spec set above.
        if (createProductRequest.getAttrs() != null) {
            params.putAll(createProductRequest.getAttrs());
        }
        // id is put last, so a non-empty id always wins over an id key coming from attrs.
        if (!TextUtils.isEmpty(createProductRequest.getId())) {
            params.put("id", createProductRequest.getId());
        }

        // Logs every form field that will be sent. The loop walks the HashMap, so the order is not
        // fixed.
        for (Map.Entry<String, String> item : params.entrySet()) {
            // the session token is not written to the log
            String value = "token".equals(item.getKey()) ? "***" : item.getValue();
            Log.i(TAG, "getCreateProductResponse: params=[" + item.getKey() + " :" + value + "]");
        }
        post(createProductRequest.getUrl(), params, CreateProductResponse.class, data);

        return data;

    }

    /**
     * Replaces a product's pictures. The pics map pairs form keys with local file paths and is
     * sent by the multipart builder.
     */
    @Override
    public LiveData<UploadProductPicsResponse> getUploadProductPicsResponse(String login, String token, String pid, Map<String, String> pics) {
        String url = "http://api.fabricportal.example/api/index.php?_a=product&f=change_product_pic";
        Map<String, String> params = new HashMap<>();
        params.put("login", login);
        params.put("token", token);
        params.put("pid", pid);
        MutableLiveData<UploadProductPicsResponse> data = new MutableLiveData<>();
        upload(url, params, pics, UploadProductPicsResponse.class, data);
        return data;
    }

    /**
     * Lists the user's own products, optionally filtered.
     */
    @Override
    public LiveData<GetManageProductListResponse> getManageProductListResponse(String login, String token, String terms, boolean hasAttr, boolean hasPic) {
        String url = "http://api.fabricportal.example/api/index.php?_a=product&f=list";
        Map<String, String> params = new HashMap<>();
        params.put("login", login);
        params.put("token", token);
        // Terms are sent only when non-empty.
        if (!TextUtils.isEmpty(terms)) {
            params.put("terms", terms);
        }
        // The two flags are inverted into server switches: noattr=1 when hasAttr is false, and
        // nopic=1 when hasPic is false. With both flags true neither field is sent.
        if (!hasAttr) {
            params.put("noattr", "1");
        }
        if (!hasPic) {
            params.put("nopic", "1");
        }
        MutableLiveData<GetManageProductListResponse> data = new MutableLiveData<>();
        post(url, params, GetManageProductListResponse.class, data);
        return data;
    }

    /**
     * Deletes one of the user's products by pid.
     */
    @Override
    public LiveData<GetDeleteProductResponse> getDeleteProductResponse(String login, String token, String pid) {
        String url = "http://api.fabricportal.example/api/index.php?_a=product&f=delete";
        MutableLiveData<GetDeleteProductResponse> data = new MutableLiveData<>();
        Map<String, String> params = new HashMap<>();
        params.put("login", login);
        params.put("token", token);
        params.put("pid", pid);
        post(url, params, GetDeleteProductResponse.class, data);
        return data;
    }

    /**
     * Fetches one page of the user's messages.
     */
    @Override
    public LiveData<GetMessageListResponse> getMessageListResponse(String login, String token, int page) {
        String url = "http://api.fabricportal.example/api/index.php?_a=message&f=list";
        MutableLiveData<GetMessageListResponse> data = new MutableLiveData<>();
        Map<String, String> params = new HashMap<>();
        params.put("login", login);
        params.put("token", token);
        params.put("p", String.valueOf(page));
        post(url, params, GetMessageListResponse.class, data);
        return data;
    }

    /**
     * Fetches one page of enquiries. The type string goes under the key t.
     */
    @Override
    public LiveData<GetEnquiryListResponse> getEnquiryListResponse(String login, String token, int page, String type) {
        String url = "http://api.fabricportal.example/api/index.php?_a=enquiry&f=list";
        MutableLiveData<GetEnquiryListResponse> data = new MutableLiveData<>();
        Map<String, String> params = new HashMap<>();
        params.put("login", login);
        params.put("token", token);
        params.put("p", String.valueOf(page));
        params.put("t", type);
        post(url, params, GetEnquiryListResponse.class, data);
        return data;
    }

    /**
     * Fetches one page of smart mail.
     */
    @Override
    public LiveData<GetSmartMailListResponse> getSmartMailListResponse(String login, String token, int page) {
        String url = "http://api.fabricportal.example/api/index.php?_a=smartmail&f=list";
        MutableLiveData<GetSmartMailListResponse> data = new MutableLiveData<>();
        Map<String, String> params = new HashMap<>();
        params.put("login", login);
        params.put("token", token);
        params.put("p", String.valueOf(page));
        post(url, params, GetSmartMailListResponse.class, data);
        return data;
    }
    /*-----------------------------------资讯部分--------------------------------------------------*/
    @Override
    public LiveData<GetProductNewsListResponse> getProductNews(String pro_id,int page) {
        String url = "http://api.fabricportal.example/api/index.php?_a=news&f=pro_list";
        MutableLiveData<GetProductNewsListResponse> data = new MutableLiveData<>();
        Map<String, String> params = new HashMap<>();
        params.put("pro_id",pro_id);
        params.put("p",String.valueOf(page));
        post(url, params, GetProductNewsListResponse.class, data);
        return data;
    }

    /**
     * Recommended news list, paged only by p.
     */
    @Override
    public LiveData<GetRecommendNewsListResponse> getRecommendNews(int page) {
        String url = "http://api.fabricportal.example/api/index.php?_a=news&f=recommend";
        MutableLiveData<GetRecommendNewsListResponse> data = new MutableLiveData<>();
        Map<String, String> params = new HashMap<>();
        params.put("p",String.valueOf(page));
        post(url, params, GetRecommendNewsListResponse.class, data);
        return data;
    }

    /**
     * One news article by id.
     */
    @Override
    public LiveData<GetNewsDetailResponse> getNewsDetail(String id) {
        String url = "http://api.fabricportal.example/api/index.php?_a=news&f=detail";
        MutableLiveData<GetNewsDetailResponse> data = new MutableLiveData<>();
        Map<String, String> params = new HashMap<>();
        params.put("id",id);
        post(url, params, GetNewsDetailResponse.class, data);
        return data;
    }

    /*-----------------------------------登录注册部分-----------------------------------------------*/
    @Override
    public LiveData<GetCaptchaResponse> getCaptchaResponse(GetCaptchaRequest getCaptchaRequest) {
        MutableLiveData<GetCaptchaResponse> data = new MutableLiveData<>();
        Map<String, String> params = new HashMap<>();
        params.put("mobile", getCaptchaRequest.getMobile());
        params.put("token", getCaptchaRequest.getToken());
        // Only the CREDIT operation adds the user's login and a fixed token_api value. Other
        // operations send just mobile and token.
        if (getCaptchaRequest.getOperate() == GetCaptchaRequest.Operate.CREDIT) {
            params.put("login", getCaptchaRequest.getLogin());
            params.put("token_api", "<API_TOKEN>");
        }
        post(getCaptchaRequest.getUrl(), params, GetCaptchaResponse.class, data);
        return data;
    }

    /**
     * Registers a new account from the mobile number, the verification code (mobile_vdate) and
     * both password entries, npasswd and cpasswd.
     */
    @Override
    public LiveData<GetRegisterResponse> getRegisterResponse(RegisterRequest registerRequest) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", registerRequest.getMobile());
        params.put("npasswd", registerRequest.getNpasswd());
        params.put("mobile_vdate", registerRequest.getMobile_vdate());
        params.put("cpasswd", registerRequest.getCpasswd());
        MutableLiveData<GetRegisterResponse> data = new MutableLiveData<>();
        post(registerRequest.getUrl(),
                params,
                GetRegisterResponse.class,
                data);
        return data;
    }

    /*------------------------------------收藏部分--------------------------------------------------*/
    @Override
    public LiveData<GetCreateCollectionResponse> getCreateCollectionResponse(CreateCollectionRequest createCollectionRequest) {
        Map<String, String> params = new HashMap<>();
        params.put("login", createCollectionRequest.getLogin());
        params.put("token", createCollectionRequest.getToken());
        params.put("collect_id", createCollectionRequest.getCollect_id());
        params.put("type", createCollectionRequest.getType());

        MutableLiveData<GetCreateCollectionResponse> data = new MutableLiveData<>();
        post(createCollectionRequest.getUrl(),
                params,
                GetCreateCollectionResponse.class,
                data);
        return data;
    }

    /**
     * Fetches one page of the user's collection for a given type.
     */
    @Override
    public LiveData<GetCollectionListResponse> getCollectionList(GetCollectListRequest getCollectListRequest) {
        Map<String, String> params = new HashMap<>();
        params.put("login", getCollectListRequest.getLogin());
        params.put("token", getCollectListRequest.getToken());
        params.put("type", getCollectListRequest.getType());
        params.put("p", String.valueOf(getCollectListRequest.getPage()));
        MutableLiveData<GetCollectionListResponse> data = new MutableLiveData<>();
        post(getCollectListRequest.getUrl(),
                params,
                GetCollectionListResponse.class,
                data);
        return data;
    }

    /**
     * Posts a feedback entry with a title and content on behalf of the logged-in user.
     */
    @Override
    public LiveData<GetFeedBackResponse> getFeedBackResponse(String login, String token, String title, String content) {
        String url = "http://api.fabricportal.example/api/index.php?_a=service&f=create";
        Map<String, String> params = new HashMap<>();
        params.put("login", login);
        params.put("token", token);
        params.put("title", title);
        params.put("content", content);
        MutableLiveData<GetFeedBackResponse> data = new MutableLiveData<>();
        post(url, params, GetFeedBackResponse.class, data);
        return data;
    }

    /**
     * Submits an enquiry. Required fields are always put into the map.
     */
    @Override
    public LiveData<GetPostEnquiryResponse> getPostEnquiryResponse(PostEnquiryRequest postEnquiryRequest) {
        Map<String, String> params = new HashMap<>();
        params.put("t", postEnquiryRequest.getType());
        params.put("id", postEnquiryRequest.getId());
        params.put("content", postEnquiryRequest.getContent());
        // quantity, address, fax and company_http are optional and are left out when null or
        // empty.
        if (!TextUtils.isEmpty(postEnquiryRequest.getQuantity())) {
            params.put("quantity", postEnquiryRequest.getQuantity());
        }
        params.put("contact", postEnquiryRequest.getContact());
        params.put("company", postEnquiryRequest.getCompany());
        if (!TextUtils.isEmpty(postEnquiryRequest.getAddress())) {
            params.put("address", postEnquiryRequest.getAddress());
        }
        params.put("email", postEnquiryRequest.getEmail());
        params.put("mobile", postEnquiryRequest.getMobile());
        params.put("tel", postEnquiryRequest.getTel());
        if (!TextUtils.isEmpty(postEnquiryRequest.getFax())) {
            params.put("fax", postEnquiryRequest.getFax());
        }
        if (!TextUtils.isEmpty(postEnquiryRequest.getCompany_http())) {
            params.put("company_http", postEnquiryRequest.getCompany_http());
        }
        params.put("subscribe", postEnquiryRequest.getSubscribe());
        MutableLiveData<GetPostEnquiryResponse> data = new MutableLiveData<>();
        post(postEnquiryRequest.getUrl(),
                params,
                GetPostEnquiryResponse.class,
                data);
        return data;
    }

    /**
     * Attaches pictures to an enquiry by multipart POST. eid names the enquiry, and login is
     * included only when it is non-empty.
     */
    @Override
    public LiveData<GetPostEnquiryPicResponse> postEnquiryPic(PostEnquiryPicRequest postEnquiryPic) {
        Map<String, String> params = new HashMap<>();
        params.put("eid", postEnquiryPic.getEid());
        params.put("t", postEnquiryPic.getT());
        if (!TextUtils.isEmpty(postEnquiryPic.getLogin())) {
            params.put("login", postEnquiryPic.getLogin());
        }
        MutableLiveData<GetPostEnquiryPicResponse> data = new MutableLiveData<>();
        upload(postEnquiryPic.getUrl(),
                params,
                postEnquiryPic.getFiles(),
                GetPostEnquiryPicResponse.class,
                data);
        return data;
    }

    /**
     * Advertisements come from their own base URL by GET. The GET path lets a cache entry up to 10
     * seconds stale answer the call.
     */
    @Override
    public LiveData<GetAdvertisingListResponse> getAdvertisings() {
        String API = "http://ads.fabricportal.example/";
        String url = API + "api/index.php?_a=ad&f=list";
        MutableLiveData<GetAdvertisingListResponse> data = new MutableLiveData<>();
        get(url, GetAdvertisingListResponse.class, data);
        return data;
    }

    /**
     * Changes the password by mobile verification code. No login or token is sent.
     */
    @Override
    public LiveData<GetModifyPasswordResponse> getModifyPasswordResponse(String mobile, String mobile_vdate, String npasswd, String cpasswd) {

        String url = "http://api.fabricportal.example/api/index.php?_a=password&f=change_password";
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("mobile_vdate", mobile_vdate);
        params.put("npasswd", npasswd);
        params.put("cpasswd", cpasswd);
        MutableLiveData<GetModifyPasswordResponse> data = new MutableLiveData<>();
        post(url, params, GetModifyPasswordResponse.class, data);
        return data;

    }

    /**
     * The detail endpoints from here on parse the body straight into the target model class rather
     * than a response wrapper.
     */
    @Override
    public LiveData<ManagerProductDetail> getManageProductResponse(String login, String token, String pid) {
        String url = "http://api.fabricportal.example/api/index.php?_a=product&f=detail";
        Map<String, String> params = new HashMap<>();
        params.put("login", login);
        params.put("token", token);
        params.put("pid", pid);
        MutableLiveData<ManagerProductDetail> result = new MutableLiveData<>();
        post(url, params, ManagerProductDetail.class, result);
        return result;
    }

    /**
     * Enquiry detail. The t and id fields pick the enquiry.
     */
    @Override
    public LiveData<EnquiryBean> getEnquiryDetailResponse(String login, String token, String type, String id) {
        String url = "http://api.fabricportal.example/api/index.php?_a=enquiry&f=detail";
        Map<String, String> params = new HashMap<>();
        params.put("login", login);
        params.put("token", token);
        params.put("t", type);
        params.put("id", id);
        MutableLiveData<EnquiryBean> result = new MutableLiveData<>();
        post(url, params, EnquiryBean.class, result);
        return result;
    }

    /**
     * Message detail by id.
     */
    @Override
    public LiveData<MessageBean> getMessageDetailResponse(String login, String token, String id) {
        String url = "http://api.fabricportal.example/api/index.php?_a=message&f=detail";
        Map<String, String> params = new HashMap<>();
        params.put("login", login);
        params.put("token", token);
        params.put("id", id);
        MutableLiveData<MessageBean> result = new MutableLiveData<>();
        post(url, params, MessageBean.class, result);
        return result;
    }

    /**
     * Smart mail detail by id.
     */
    @Override
    public LiveData<SmartMailBean> getSmartMailDetailResponse(String login, String token, String id) {
        String url = "http://api.fabricportal.example/api/index.php?_a=smartmail&f=detail";
        Map<String, String> params = new HashMap<>();
        params.put("login", login);
        params.put("token", token);
        params.put("id", id);
        MutableLiveData<SmartMailBean> result = new MutableLiveData<>();
        post(url, params, SmartMailBean.class, result);
        return result;
    }

    /**
     * Fetches the logged-in user's own company, parsed directly into Company.
     */
    @Override
    public LiveData<Company> getCompanyDetail(String login, String token) {
        String url = "http://api.fabricportal.example/api/index.php?_a=company&f=detail";
        Map<String, String> params = new HashMap<>();
        params.put("login", login);
        params.put("token", token);
        MutableLiveData<Company> result = new MutableLiveData<>();
        post(url, params, Company.class, result);
        return result;
    }

    /**
     * Fetches the user's credit display data by login and token.
     */
    @Override
    public LiveData<GetCreditShowResponse> getCreditShowResponse(CreditShowRequest creditShowRequest) {
        Map<String, String> params = new HashMap<>();
        params.put("login", creditShowRequest.getLogin());
        params.put("token", creditShowRequest.getToken());
        MutableLiveData<GetCreditShowResponse> result = new MutableLiveData<>();
        post(creditShowRequest.getUrl(),
                params,
                GetCreditShowResponse.class,
                result);

        return result;
    }

    /**
     * Verifies a mobile number with the code the user received.
     */
    @Override
    public LiveData<CheckMobileResponse> getCheckMobileResponse(CheckMobileRequest checkMobileRequest) {
        Map<String, String> params = new HashMap<>();
        params.put("login", checkMobileRequest.getLogin());
        params.put("token", checkMobileRequest.getToken());
        params.put("mobile", checkMobileRequest.getMobile());
        params.put("captcha", checkMobileRequest.getCaptcha());
        MutableLiveData<CheckMobileResponse> result = new MutableLiveData<>();
        post(checkMobileRequest.getUrl(),
                params,
                CheckMobileResponse.class,
                result);

        return result;
    }

    /**
     * buildRequest uses this to choose the request shape. POST gets a form body and GET gets a
     * cache-control header.
     */
    enum HTTPMethodType {
        GET, POST, UPLOAD
    }

    private <T> void doRequest(Request request, final Class<T> tClass, final Observable data) {

    }

    //OkHttp异步方式，缓存，回调
    //这里直接将Json文件转化成Bean对象
    private <T> void doRequest(Request request, final Class<T> tClass, final MutableLiveData<T> data) {


        // With no connection the request is never built into a call. A toast is shown and null is
        // posted at once, so the minimum delay below does not apply.
        if (!NetworkUtils.isNetworkAvailable(AppContext.getContext())) {
            ToastUtils.showToast("网络未连接");
            data.postValue(null);
            return;
        }

        // Taken before enqueue so that both callbacks measure the 800 ms minimum from the moment
        // the request was issued.
        final long startTime = System.currentTimeMillis();

        HostnameVerifier hostnameVerifier = new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return false;
            }
        };
        // Logs the full URL, including any query string, before the call is queued.
        Timber.tag(TAG).d("doRequest: %s", request.url().toString());
        // enqueue runs the call on OkHttp's dispatcher threads. Both callbacks therefore run off
        // the main thread, which is why every result goes through postValue rather than setValue.
        okHttpClient.newCall(request).enqueue(new Callback() {
            // Called when no HTTP response arrived at all, for example on a timeout, DNS failure
            // or dropped connection.
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {

                // remaining is how long the callback still waits. For example, a failure after 300
                // ms waits 500 ms more, while one after 1200 ms gives -400 and does not wait.
                long remaining = 800 - (System.currentTimeMillis() - startTime);
                if (remaining > 0) {
                    // Object.wait needs the caller to hold the monitor, so it locks the callback
                    // object itself. Nothing calls notify, so this acts as a timed sleep that only
                    // an interrupt cuts short.
                    synchronized (this){
                        try {
                            wait(remaining);
                            } catch (InterruptedException e1) {
                            e1.printStackTrace();
                            }
                        }
                }

                // Picks a log message from the exception or its cause. A timeout wrapped inside
                // another IOException is still reported as a timeout, and the message is only
                // logged, never shown to the user.
                String msg = "";
                Throwable cause = e.getCause();
                if (e instanceof SocketTimeoutException || cause instanceof SocketTimeoutException) {
                    msg = "请求超时";
                } else if (e instanceof UnknownHostException || cause instanceof UnknownHostException) {
                    msg = "UnknownHostException,无法访问该地址";
                } else {
                    msg = "未知错误 " + e.toString();
                }
                Timber.tag(TAG).d("onFailure: %s", msg);
                // Observers learn of the failure only through this null value.
                data.postValue(null);
            }

            // Called for any HTTP response, including 4xx and 5xx statuses.
            @Override
            @SuppressLint("TimberArgCount")
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                // Same minimum-duration wait as in onFailure. Fast responses reach observers no
                // sooner than 800 ms after the request began.
                long remaining = 800 - (System.currentTimeMillis() - startTime);
                if (remaining > 0) {
                    synchronized (this){
                        try {
                            wait(remaining);
                            } catch (InterruptedException e) {
                            e.printStackTrace();
                            }
                        }
                }

                // Stays null when the body is missing, and Gson.fromJson returns null for a null
                // string, so that case posts null.
                String responseData = null;
                // isSuccessful means a status code from 200 to 299.
                if (response.isSuccessful()) {
                    Timber.tag(TAG).d("onResponse: from network");
                    ResponseBody body = response.body();
                    if (body != null) {
                        // body.string() reads the whole body into memory and closes it. An
                        // IOException here leaves onResponse through its throws clause, and
                        // nothing is posted.
                        responseData = body.string();
                    }
                    try {
                        Log.i(TAG, "response: " + responseData);
                        // Endpoints that asked for String get the body text unchanged. The
                        // unchecked cast holds because T is String in that case, and every other
                        // class goes through Gson.
                        if (tClass != String.class) {
                            data.postValue(gson.fromJson(responseData, tClass));
                        } else {
                            data.postValue((T) responseData);
                        }
                    } catch (Exception e) {
                        Timber.tag(TAG).d("onResponse: %s", responseData);
                        Timber.tag(TAG).d("onResponse Error: %s", e.getMessage());
                        data.postValue(null);
                    }

                } else {

                    // For an error status the status message is logged, and the code falls back to
                    // a cached copy only if OkHttp supplied one.
                    Log.i(TAG, "onResponse: " + response.message());
                    response.close();

                    // cacheResponse is non-null only when OkHttp consulted its cache for this
                    // call. This branch always parses with Gson, with no raw-string shortcut for
                    // String requests.
                    if (response.cacheResponse() != null) {
                        Timber.tag(TAG).d("onResponse: from cache");
                        ResponseBody body = response.cacheResponse().body();
                        if (body != null) {
                            responseData = body.string();
                        }
                        try {
                            data.postValue(gson.fromJson(responseData, tClass));
                            Log.i(TAG, "response: " + responseData);
                        } catch (Exception e) {
                            Log.i(TAG, "response: " + responseData);
                            Timber.tag(TAG).d("onResponse Error: %s", e.getMessage());
                        }
                    } else {
                        // With neither a successful body nor a cached copy, observers get null.
                        data.postValue(null);
                    }
                }


            }


        });
    }

    /**
     * GET with no form fields. buildRequest adds the 10-second max-stale header.
     */
    private <T> void get(String url, Class<T> tClass, MutableLiveData<T> data) {
        Request request = buildRequest(url, HTTPMethodType.GET, null);
        doRequest(request, tClass, data);
    }

    /**
     * Form-encoded POST of params. No cache header is added.
     */
    private <T> void post(String url, Map<String, String> params, Class<T> tClass, MutableLiveData<T> data) {
        Request request = buildRequest(url, HTTPMethodType.POST, params);
        doRequest(request, tClass, data);
    }

    /**
     * Multipart POST. The files map holds form keys paired with local file paths.
     */
    private <T> void upload(String url, Map<String, String> params, Map<String, String> files, Class<T> tClass, MutableLiveData<T> data) {
        Request request = buildMultipartRequest(url, params, files);
        doRequest(request, tClass, data);
    }


    /**
     * Only the body and the cache header depend on methodType. The URL is set last because
     * Request.Builder.build needs one.
     */
    private Request buildRequest(String url, HTTPMethodType methodType, Map<String, String> params) {
        Request.Builder builder = new Request.Builder();
        if (methodType == HTTPMethodType.POST) {
            RequestBody body = buildFormBody(params);
            builder.post(body);
        } else if (methodType == HTTPMethodType.GET) {
            // maxStale lets the cache answer with a response whose freshness ran out no more than
            // 10 seconds ago. For example, an entry expired 6 seconds ago is used, while one
            // expired 15 seconds ago goes to the network.
            CacheControl cacheControl = new CacheControl.Builder()
                    .maxStale(10, TimeUnit.SECONDS)
                    .build();
            builder.cacheControl(cacheControl).get();

        }

        builder.url(url);

        return builder.build();
    }

    /**
     * A null or empty map still gives a valid, empty form body, so the POST is sent with no
     * fields.
     */
    private RequestBody buildFormBody(Map<String, String> params) {
        FormBody.Builder formBuilder = new FormBody.Builder();
        if (params != null && params.size() > 0) {
            for (Map.Entry<String, String> item : params.entrySet()) {
                // Fields are added in HashMap iteration order, so their order in the body is not
                // fixed.
                formBuilder.add(item.getKey(), item.getValue());
            }
        }
        return formBuilder.build();
    }

    /**
     * Builds a multipart/form-data POST. All text fields come first, then one part for each entry
     * of files.
     */
    private Request buildMultipartRequest(String url, Map<String, String> params, Map<String, String> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        if (params != null && params.size() > 0) {
            for (Map.Entry<String, String> item : params.entrySet()) {
                builder.addFormDataPart(item.getKey(), item.getValue());
            }
        }
        if (files != null && files.size() > 0) {
            for (Map.Entry<String, String> item : files.entrySet()) {
                // Each value in files is treated as a path on the device.
                File file = new File(item.getValue());
                Log.i(TAG, item.getKey() + " : " + item.getValue());
                Timber.tag(TAG).d("%s : %s", item.getKey(), item.getValue());
                // File.length() returns 0 for a path that does not exist, so a missing file shows
                // up in this log as length 0.
                Timber.tag(TAG).d("%s : %s", item.getKey(), file.length());
                Timber.tag(TAG).d("%s : %s", item.getKey(), file.getName());
                // A path with no file behind it is sent as a plain text field holding the path.
                // For example pic1=/x/photo.jpg is sent as text when the file is missing.
                if (!file.exists()) {
                    builder.addFormDataPart(item.getKey(), item.getValue());
                } else {
                    // An existing file becomes a file part named by its key, with the file's own
                    // name and a MIME type taken from its path. For example key pic1 and photo.jpg
                    // give a part pic1 with filename photo.jpg.
                    String mimeType = MimeTypeUtils.getMimeType(file.getPath());
                    RequestBody fileBody = RequestBody.create(MediaType.parse(mimeType), file);
                    builder.addFormDataPart(item.getKey(), file.getName(), fileBody);
                }
            }
        }

        // Uploads never get a cache-control header and are always sent as POST to the given URL.
        Request.Builder requestBuilder = new Request.Builder();
        RequestBody body = builder.build();
        requestBuilder.post(body);
        requestBuilder.url(url);
        return requestBuilder.build();
    }


}

/*
 * Collects the fields of a product form and sends them to the server as one create request. It
 * also looks up category lists, attributes for each category, and locally stored system
 * categories. The form lives in bindable observables that are read when createProduct runs. Each
 * server call publishes into its own mediator, which forwards every value, including null. Login
 * and token come from SharedPreferences once, at construction.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.content.SharedPreferences;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.Nullable;

import com.beldalia.texnet.app.base.BaseViewModel;
import com.beldalia.texnet.mvvm.mode.CustomCategory;
import com.beldalia.texnet.mvvm.mode.ICustomCategoryModel;
import com.beldalia.texnet.mvvm.mode.local.SystemCategory;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;
import com.beldalia.texnet.mvvm.mode.remote.request.CreateProductRequest;
import com.beldalia.texnet.mvvm.mode.remote.response.CreateProductResponse;

import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

public class ReleaseProductViewModel extends BaseViewModel {

    public ObservableBoolean rankVisible = new ObservableBoolean();

    public ObservableField<String> productName = new ObservableField<>();
    public ObservableField<CustomCategory> customCategory = new ObservableField<>();
    public ObservableField<SystemCategory> systemCategory = new ObservableField<>();
    public ObservableField<String> rankCode = new ObservableField<>();
    public ObservableField<String> uses = new ObservableField<>();
    public ObservableField<String> spec = new ObservableField<>();
    public ObservableField<String> intro = new ObservableField<>();

    public MutableLiveData<Boolean> dismissCategoryPopup = new MutableLiveData<>();

    private MediatorLiveData<String> allListData =new MediatorLiveData<>();

    private MediatorLiveData<String> categoryAttrData =new MediatorLiveData<>();

    private MediatorLiveData<CreateProductResponse> createProductData =new MediatorLiveData<>();

    private ServerApi api;

    public String login;

    public String token;

    /**
     * Package-visible and not assigned in this class. Code in this package must set it before
     * loadAllList runs, because that method dereferences it.
     */
    ICustomCategoryModel categoryModel;
    private String productId;

    public ReleaseProductViewModel(SharedPreferences preferences, ServerApi api) {
        this.api = api;
        rankVisible.set(false);
        login = preferences.getString("login", null);
        token = preferences.getString("token", null);
        // The default rank code, the same value that setRankMode(false) restores.
        rankCode.set("25000");
    }

    public void loadAllList(String token) {
        // this.token selects the field read at construction, not the method's token parameter.
        LiveData<String> liveData =
                categoryModel.getAllList(login, this.token);

        allListData.addSource(liveData, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String o) {
                allListData.removeSource(liveData);
                // The method reference forwards every later value unchanged, including null. The
                // re-added observer also receives the value already held, so the first list is not
                // lost.
                allListData.addSource(liveData,allListData::setValue);
            }
        });
    }

    public List<SystemCategory> findSystemCategories(){
        // Runs a synchronous LitePal query on the calling thread. It returns the stored
        // SystemCategory rows whose code is one of the four listed values.
        return LitePal.where("code in(12,13,14,25)").find(SystemCategory.class);
    }

    public void loadCategoryAttr(String id) {
        // The id is passed straight to the API without an empty check.
        LiveData<String> liveData = api.getCategoryAttrResponse(id);

        categoryAttrData.addSource(liveData, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String o) {
                categoryAttrData.removeSource(liveData);
                categoryAttrData.addSource(liveData, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String attrJson) {
                        // The attribute data arrives as a raw string and is forwarded untouched,
                        // including null.
                        categoryAttrData.setValue(attrJson);
                    }
                });
            }
        });;

    }

    public void createProduct(Map<String,String> map) {
        CreateProductRequest request=new CreateProductRequest();
        request.setLogin(login);
        request.setToken(token);
        request.setProduct(productName.get());
        request.setRank_c(rankCode.get());
        // With no custom category chosen, the custom name is null.
        request.setCustom(customCategory.get()!=null?customCategory.get().getName():null);
        // systemCategory is dereferenced without a check, so it must be set before createProduct
        // is called or a NullPointerException is thrown.
        request.setCategory(systemCategory.get().getId());
        request.setUses(uses.get());
        request.setSpec(spec.get());
        request.setIntro(intro.get());
        // Null unless setProductId was called earlier, and sent as the request id.
        request.setId(productId);
        request.setAttrs(map);

        LiveData<CreateProductResponse> liveData = api.getCreateProductResponse(request);
        createProductData.addSource(liveData, new Observer<CreateProductResponse>() {
            @Override
            public void onChanged(@Nullable CreateProductResponse o) {
                createProductData.removeSource(liveData);
                // Every response, including null, is forwarded to createProductData.
                createProductData.addSource(liveData,createProductData::setValue);
            }
        });

    }

    /**
     * 根据 enable 设置 rank_c 的取值（5000 或 25000）
     * @param enable 是否使用 5000
     */
    public void setRankMode(boolean enable) {
        if(enable){
            rankCode.set("5000");
        }else{
            rankCode.set("25000");
        }
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getLogin() {
        return login;
    }

    public String getToken() {
        return token;
    }

    public MediatorLiveData<String> getAllListData() {
        return allListData;
    }

    public MediatorLiveData<String> getCategoryAttrData() {
        return categoryAttrData;
    }

    public MediatorLiveData<CreateProductResponse> getCreateProductData() {
        return createProductData;
    }
}

/*
 * Backs the custom category screen. It holds the name and description fields and runs list,
 * create, update and delete through ICustomCategoryModel, each into its own MediatorLiveData. Each
 * operation uses the same swap: the first emission removes the placeholder observer and re-adds a
 * forwarding one, which still receives that first value. Login and token are read from
 * SharedPreferences at construction.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.content.SharedPreferences;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.beldalia.texnet.app.base.BaseViewModel;
import com.beldalia.texnet.mvvm.mode.ICustomCategoryModel;
import com.beldalia.texnet.mvvm.mode.remote.response.CreateCustomClassificationResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.DeleteCustomClassificationResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCustomClassifyListResponse;

/**
 * 自定义分类
 *
 */
public class CustomClassifyViewModel extends BaseViewModel {
    /**
     * The constructor leaves this null, so it has to be assigned from the same package before any
     * of the four operations is called.
     */
    ICustomCategoryModel categoryModel;
    // 标题
    public ObservableField<String> title = new ObservableField<>();
    // 分类名
    public ObservableField<String> categoryName = new ObservableField<>();
    // 分类简介
    public ObservableField<String> categoryDesc = new ObservableField<>();
    /**
     * Starts false when the view model is created.
     */
    public ObservableBoolean isEnabled = new ObservableBoolean();
    // 自定义分类列表
    private MediatorLiveData<GetCustomClassifyListResponse> listResult;
    private MediatorLiveData<CreateCustomClassificationResponse> createResult;
    private MediatorLiveData<CreateCustomClassificationResponse> updateResult;
    private MediatorLiveData<DeleteCustomClassificationResponse> deleteResult;
    /**
     * Public so the view can read the stored login; token is exposed the same way.
     */
    public String login;
    public String token;

    public CustomClassifyViewModel(SharedPreferences preferences) {
        listResult = new MediatorLiveData<>();
        updateResult = new MediatorLiveData<>();
        deleteResult = new MediatorLiveData<>();
        createResult = new MediatorLiveData<>();
        login = preferences.getString("login", null);
        token = preferences.getString("token", null);
        isEnabled.set(false);
        title.set("添加自定义分类");
    }

    /***
     * 加载自定义分类列表
     */
    public void loadList() {
        // The list is requested with fixed arguments, null and 1; every response, null included,
        // is forwarded to listResult.
        LiveData<GetCustomClassifyListResponse> result = categoryModel.getList(login, token, null, 1);
        listResult.addSource(result, first -> {
            listResult.removeSource(result);
            listResult.addSource(result, response -> {
                listResult.setValue(response);
            });
        });
    }

    public void create() {
        // There is no validation: the name and description go out as they are, possibly null or
        // empty, with an empty string as the last argument.
        LiveData<CreateCustomClassificationResponse> liveData = categoryModel.create(login, token, categoryName.get(), categoryDesc.get(), "");
        createResult.addSource(liveData, first -> {
            createResult.removeSource(liveData);
            createResult.addSource(liveData, response -> {
                createResult.setValue(response);
            });
        });
    }


    // 编辑自定义分类
    public void update(String id) {
        // Same as create, but aimed at an existing category by id; results go to updateResult,
        // which has the same response type as createResult.
        LiveData<CreateCustomClassificationResponse> liveData = categoryModel.update(login, token, id, categoryName.get(), categoryDesc.get(), "");
        updateResult.addSource(liveData, first -> {
            updateResult.removeSource(liveData);
            updateResult.addSource(liveData, response -> {
                updateResult.setValue(response);
            });
        });
    }

    public void delete(String id) {
        // The id is passed unchecked, and every response, null included, is forwarded to
        // deleteResult.
        LiveData<DeleteCustomClassificationResponse> liveData = categoryModel.delete(login, token, id);
        deleteResult.addSource(liveData, first -> {
            deleteResult.removeSource(liveData);
            deleteResult.addSource(liveData, response -> {
                deleteResult.setValue(response);
            });
        });
    }

    public MediatorLiveData<GetCustomClassifyListResponse> getListResult() {
        return listResult;
    }

    public MediatorLiveData<CreateCustomClassificationResponse> getCreateResult() {
        return createResult;
    }

    public MediatorLiveData<CreateCustomClassificationResponse> getUpdateResult() {
        return updateResult;
    }

    public MediatorLiveData<DeleteCustomClassificationResponse> getDeleteResult() {
        return deleteResult;
    }
}

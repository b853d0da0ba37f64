/*
 * Contract for managing custom categories of an account given by login and token. create, update
 * and delete return server responses as LiveData. getList pages through matches for search terms,
 * while getAllList returns everything as a raw string. The nested listeners offer callback-style
 * results instead, and OnLoadListener splits loading into empty, error and loaded data.
 */
package com.beldalia.texnet.mvvm.mode;

import android.arch.lifecycle.LiveData;

import com.beldalia.texnet.mvvm.mode.remote.response.CreateCustomClassificationResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.DeleteCustomClassificationResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCustomClassifyListResponse;

import java.util.List;

public interface ICustomCategoryModel {

    interface OnLoadListener {

        void empty();

        void error(String message);

        void load(List<CustomCategory> data);
    }

    interface OnCreateListener {

        void onSuccess(String id);

        void onFail(String message);
    }

    interface OnDeleteListener {

        void onSuccess();

        void onFail(String message);
    }

    LiveData<CreateCustomClassificationResponse> create(String login, String token, String name, String rank, String intro);

    /**
     * Update takes the category id in addition to the create fields and returns the same response
     * type as create.
     */
    LiveData<CreateCustomClassificationResponse> update(String login, String token, String id, String name, String rank, String intro);

    LiveData<DeleteCustomClassificationResponse> delete(String login, String token, String id);

    /**
     * page picks one page of results for the given terms.
     */
    LiveData<GetCustomClassifyListResponse> getList(String login, String token, String terms, int page);

    LiveData<String> getAllList(String login, String token);


}

/*
 * Pages through news for one product. setProductId picks the product, and each loadProductNews
 * call requests the current page and publishes the response on newsResult. Calls made before a
 * non-empty product id is set do nothing.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.beldalia.texnet.app.base.BaseViewModel;
import com.beldalia.texnet.mvvm.mode.INewsModel;
import com.beldalia.texnet.mvvm.mode.remote.response.GetProductNewsListResponse;

public class NewsViewModel extends BaseViewModel {
    public NewsViewModel(INewsModel newsModel) {
        this.newsModel = newsModel;
    }

    private MediatorLiveData<GetProductNewsListResponse> newsResult = new MediatorLiveData<>();

    private INewsModel newsModel;

    /**
     * Starts at 1 and advances by one only after a non-null response with an empty exp. A failed
     * page is therefore requested again on the next call, while a good first page moves it to 2.
     */
    private int page = 1;

    private String productId;

    public void loadProductNews() {
        if (TextUtils.isEmpty(productId)) return;
        final LiveData<GetProductNewsListResponse> response = newsModel.getProductNews(productId, page);
        newsResult.addSource(response, new Observer<GetProductNewsListResponse>() {
            @Override
            public void onChanged(@Nullable GetProductNewsListResponse o) {
                newsResult.removeSource(response);
                newsResult.addSource(response, new Observer<GetProductNewsListResponse>() {
                    @Override
                    public void onChanged(@Nullable GetProductNewsListResponse data) {
                        // Null is published as well, so observers see a failed load. The check
                        // below keeps page from advancing in that case.
                        newsResult.setValue(data);
                        if (data != null && TextUtils.isEmpty(data.getExp())) page++;
                    }
                });
            }
        });
    }

    public void setProductId(String pid) {
        this.productId = pid;
    }

    public MediatorLiveData<GetProductNewsListResponse> getNewsResult() {
        return newsResult;
    }
}

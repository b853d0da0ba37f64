/*
 * Loads one news item's detail by id through INewsModel and republishes each response on
 * detailResult. It raises the bindable detailLoaded flag once a response arrives with an empty
 * exp. The flag starts false and nothing here sets it back, so after one good load it stays true
 * for later calls.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.databinding.ObservableBoolean;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.beldalia.texnet.app.base.BaseViewModel;
import com.beldalia.texnet.mvvm.mode.INewsModel;
import com.beldalia.texnet.mvvm.mode.remote.response.GetNewsDetailResponse;

public class NewsDetailViewModel extends BaseViewModel {
    private MediatorLiveData<GetNewsDetailResponse> detailResult =new MediatorLiveData<>();

    private INewsModel newsModel;

    public ObservableBoolean detailLoaded =new ObservableBoolean();

    public NewsDetailViewModel(INewsModel aNewsModel) {
        this.newsModel = aNewsModel;
        detailLoaded.set(false);
    }

    public void loadNewsDetail(String news_id) {

        final LiveData<GetNewsDetailResponse> response = newsModel.getNewsDetail(news_id);
        detailResult.addSource(response, new Observer<GetNewsDetailResponse>() {
            @Override
            public void onChanged(@Nullable GetNewsDetailResponse o) {
                // As in the other loaders, the replacement observer receives the value the source
                // already holds, so the first response is not lost.
                detailResult.removeSource(response);
                detailResult.addSource(response, new Observer<GetNewsDetailResponse>() {
                    @Override
                    public void onChanged(@Nullable GetNewsDetailResponse newsDetailResponse) {
                        // postValue delivers the value on the main thread later, so detailLoaded
                        // can turn true before observers of detailResult see the response. Null
                        // responses are posted too.
                        detailResult.postValue(newsDetailResponse);
                        if(newsDetailResponse!=null&&TextUtils.isEmpty(newsDetailResponse.getExp())){
                            detailLoaded.set(true);
                        }
                    }
                });
            }
        });
    }

    public MediatorLiveData<GetNewsDetailResponse> getDetailResult() {
        return detailResult;
    }
}

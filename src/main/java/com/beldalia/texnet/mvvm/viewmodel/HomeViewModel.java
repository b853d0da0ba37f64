/*
 * Loads the advertising list from ServerApi and exposes it through advertisingsResult. Nothing is
 * loaded until loadAdvertisings is called.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;

import com.beldalia.texnet.app.base.BaseViewModel;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;
import com.beldalia.texnet.mvvm.mode.remote.response.GetAdvertisingListResponse;

public class HomeViewModel extends BaseViewModel {
    private ServerApi serverApi;
    private MediatorLiveData<GetAdvertisingListResponse> advertisingsResult = new MediatorLiveData<>();

    public HomeViewModel(ServerApi mApi) {
        serverApi = mApi;
    }

    /**
     * Overridden with an empty body, so nothing runs when onStart is called.
     */
    @Override
    public void onStart() {

    }


    public void loadAdvertisings() {
        final LiveData<GetAdvertisingListResponse> response = serverApi.getAdvertisings();
        // The outer observer swaps itself for the inner one, and the re-added source delivers its
        // current value again, so the first reply is forwarded. Each call adds another source to
        // the same mediator.
        advertisingsResult.addSource(response, o -> {
            advertisingsResult.removeSource(response);
            advertisingsResult.addSource(response, getAdvertisingListResponse -> {
                advertisingsResult.setValue(getAdvertisingListResponse);
            });
        });
    }

    public MediatorLiveData<GetAdvertisingListResponse> getAdvertisingsResult() {
        return advertisingsResult;
    }

}

/*
 * A view model with no state or behaviour; its constructor takes a ServerApi but does not keep it.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import com.beldalia.texnet.app.base.BaseViewModel;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

public class EnquiryInfoViewModel extends BaseViewModel {
    public EnquiryInfoViewModel(ServerApi mApi) {
    }
}

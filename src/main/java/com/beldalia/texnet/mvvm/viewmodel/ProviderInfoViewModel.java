/*
 * An empty view model that adds no state or behavior to BaseViewModel.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import com.beldalia.texnet.app.base.BaseViewModel;

public class ProviderInfoViewModel extends BaseViewModel {
}

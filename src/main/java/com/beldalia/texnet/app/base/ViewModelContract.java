/*
 * Empty marker type that bounds the view model parameters of AacBaseActivity and AacFragment.
 */
package com.beldalia.texnet.app.base;

public interface ViewModelContract {
}

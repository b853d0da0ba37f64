/*
 * Hosts the enquiry-info layout with a view model from the base factory; nothing is bound to it
 * and nothing is observed.
 */
package com.beldalia.texnet.mvvm.view.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.beldalia.texnet.R;
import com.beldalia.texnet.app.base.AacBaseActivity;
import com.beldalia.texnet.databinding.EnquiryInfoBinding;
import com.beldalia.texnet.mvvm.viewmodel.EnquiryInfoViewModel;

public class EnquiryInfoActivity extends AacBaseActivity<EnquiryInfoBinding, EnquiryInfoViewModel> {
  @Override
  protected int getLayoutId() {
    return R.layout.activity_enquiry_info;
  }

  @Override
  protected boolean isFullScreen() {
    return false;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(EnquiryInfoViewModel.class);
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {

  }

  /**
   * It does not register with EventBus, so no event handlers are needed here.
   */
  @Override
  public boolean needsEventBus() {
    return false;
  }
}

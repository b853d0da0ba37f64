/*
 * Collects feedback text through a data-bound view model and reports the submit result. Tapping
 * the content area moves focus to the edit field. On success, a message shows and the screen is
 * scheduled to close a second later. On failure, a message shows and the screen stays open.
 */
package com.beldalia.texnet.mvvm.view.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.beldalia.texnet.R;
import com.beldalia.texnet.app.base.AacBaseActivity;
import com.beldalia.texnet.databinding.FeedBackBinding;
import com.beldalia.texnet.mvvm.viewmodel.FeedBackViewModel;

import java.util.Timer;

public class FeedBackActivity extends AacBaseActivity<FeedBackBinding, FeedBackViewModel> {
  @Override
  protected int getLayoutId() {
    return R.layout.activity_feed_back;
  }

  @Override
  protected boolean isFullScreen() {
    return false;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(FeedBackViewModel.class);
    binding.setViewModel(viewModel);

    binding.toolbar.setNavigationOnClickListener(view -> finish());
    // Clicks anywhere in the container focus the edit field, so the whole area behaves as the
    // input.
    binding.contentView.setOnClickListener(view -> binding.contentEdit.requestFocus());
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    viewModel.getFeedBackResult().observe(this, response -> {
      if (response != null) {
        if (response.getSuccess() == 1) {
          showMessage("提交成功");
          // Runs FinishActivityTask after 1000 ms on the Timer's own background thread, leaving
          // the success message visible first.
          new Timer().schedule(new FinishActivityTask(FeedBackActivity.this), 1000);
        } else showMessage("提交失败");
      }
    });
  }

  @Override
  public boolean needsEventBus() {
    return false;
  }
}

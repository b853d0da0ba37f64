/*
 * Shows one system message chosen by the "id" extra. Title, sender and date come straight from the
 * loaded result, and the HTML body is rendered with HtmlSpanner into styled text. A floating
 * button appears once the reader scrolls more than one screen height down and scrolls back to the
 * top when tapped.
 */
package com.beldalia.texnet.mvvm.view.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.View;

import com.beldalia.htmlspanner.HtmlSpanner;
import com.beldalia.texnet.R;
import com.beldalia.texnet.app.base.AacBaseActivity;
import com.beldalia.texnet.databinding.MessageDetailBinding;
import com.beldalia.texnet.mvvm.viewmodel.MessageDetailViewModel;
import com.beldalia.texnet.utils.DensityUtils;

public class MessageDetailActivity extends AacBaseActivity<MessageDetailBinding, MessageDetailViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(MessageDetailViewModel.class);
        binding.setViewModel(viewModel);
        viewModel.detailText.set("系统消息");
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // Recomputed on every scroll: visible only while scrollY is greater than the screen height
        // in pixels, hidden otherwise.
        binding.scroll.getViewTreeObserver().addOnScrollChangedListener(() -> binding.fab.setVisibility(binding.scroll.getScrollY() > DensityUtils.getScreenHeight(this) ? View.VISIBLE : View.GONE));
        binding.fab.setOnClickListener(v -> binding.scroll.smoothScrollTo(0, 0));

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        viewModel.getDetailResult().observe(this, response -> {
            if (response != null) {
                binding.tvTitle.setText(response.getTitle());
                binding.tvPoster.setText(String.format("发送 ：%s", response.getPoster()));
                binding.tvDate.setText(String.format("时间 ：%s", response.getDate()));
                // The spanned text is built and set inside runOnUiThread, so the TextView is only
                // touched on the main thread.
                new Thread(() -> runOnUiThread(() -> binding.tvContent.setText(new HtmlSpanner(MessageDetailActivity.this).fromHtml(response.getContent())))).start();
            }
        });
        if (getIntent() != null) {
            String id = getIntent().getStringExtra("id");
            viewModel.loadMessageDetail(id);
        }
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }

}

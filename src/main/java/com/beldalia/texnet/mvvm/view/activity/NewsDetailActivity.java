/*
 * Shows one news article. initViews passes the intent's "id" extra to the view model; when the
 * detail arrives, it fills the title, subtitle, source and date and starts NewsSpanThread with the
 * detail. The body text is set whenever a non-null Spannable appears in contentLiveData. Taps on
 * image spans in the body reach NewsDetailHandler through SpanClickMovementMethod, which posts a
 * ShowImageEvent on EventBus; onShowImage then loads that image into a full-size preview, and
 * tapping the preview frame closes it. A floating button scrolls back to the top and appears only
 * after the reader has scrolled past one screen height.
 */
package com.beldalia.texnet.mvvm.view.activity;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.style.ImageSpan;
import android.view.View;

import com.beldalia.htmlspanner.SpanClickMovementMethod;
import com.beldalia.htmlspanner.spans.ClickedImageSpan;
import com.beldalia.texnet.R;
import com.beldalia.texnet.app.base.AacBaseActivity;
import com.beldalia.texnet.databinding.NewsDetailBinding;
import com.beldalia.texnet.mvvm.mode.Event.ShowImageEvent;
import com.beldalia.texnet.mvvm.viewmodel.NewsDetailViewModel;
import com.beldalia.texnet.utils.DensityUtils;
import com.beldalia.widget.GlideLoadUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsDetailActivity extends AacBaseActivity<NewsDetailBinding, NewsDetailViewModel> {

    /**
     * Holds the rendered article body; initViews observes it with the activity's lifecycle and
     * ignores null values.
     */
    MutableLiveData<Spannable> contentLiveData = new MutableLiveData<>();
    /**
     * Given to SpanClickMovementMethod in initData and cleared in onDestroy, so queued clicks are
     * dropped once the activity is gone.
     */
    private final NewsDetailHandler handler = new NewsDetailHandler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(NewsDetailViewModel.class);
        binding.setViewModel(viewModel);

        binding.toolbar.setNavigationOnClickListener(view -> finish());
        // Runs on every scroll change: with a 1920-pixel screen, scrollY 2000 shows the button and
        // scrollY 1500 hides it again.
        binding.scroll.getViewTreeObserver().addOnScrollChangedListener(() -> {
            binding.fab.setVisibility(binding.scroll.getScrollY() > DensityUtils.getScreenHeight(NewsDetailActivity.this) ? View.VISIBLE : View.GONE);
        });
        binding.fab.setOnClickListener(v -> binding.scroll.smoothScrollTo(0,0));

        binding.flPreview.setOnClickListener(v -> {
            v.setVisibility(View.GONE);
            binding.ivPreview.reset();
        });

        // Only ImageSpan clicks are routed to the handler, and the handler acts only on messages
        // whose what is 2.
        binding.tvContent.setMovementMethod(SpanClickMovementMethod.getInstance(handler, ImageSpan.class));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        viewModel.getDetailResult().observe(this, newsDetail -> {
            DensityUtils.hideLoading();
            if(newsDetail != null){
                binding.tvTitle.setText(newsDetail.getTitle());
                binding.tvSubTitle.setText(newsDetail.getSub_title());
                binding.tvOrigin.setText("来源："+newsDetail.getOrigin());
                // Keeps the first ten characters of ctime; a value shorter than ten characters
                // makes substring throw StringIndexOutOfBoundsException.
                binding.tvDate.setText(newsDetail.getCtime().substring(0,10));

                // The body spans are built on a separate thread, started here with the activity
                // and the detail.
                new NewsSpanThread(this, newsDetail).start();
            }
        });

        contentLiveData.observe(this, content -> {
            if(content != null){
                binding.tvContent.setText(content);
            }
        });


        if(getIntent() != null){
            String id = getIntent().getStringExtra("id");
            viewModel.loadNewsDetail(id);

            // The loading indicator is hidden when the detail request answers, null included.
            DensityUtils.showLoading(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowImage(ShowImageEvent event){
        GlideLoadUtils.getInstance().glideLoad(this, event.getUrl(), binding.ivPreview, R.drawable.iv_add);
        binding.flPreview.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message and callback on this handler.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Static, so it holds no reference to the activity; it reaches the screen only through
     * EventBus, where onShowImage receives the event on the main thread.
     */
    static class NewsDetailHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                // a clicked image in the content: show it in the preview
                case 2:
                    ClickedImageSpan span = (ClickedImageSpan) msg.obj;
                    ShowImageEvent event = new ShowImageEvent(span.getSource());
                    EventBus.getDefault().post(event);
                    break;
            }
        }
    }
}

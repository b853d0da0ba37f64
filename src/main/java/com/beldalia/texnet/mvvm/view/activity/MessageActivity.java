/*
 * Lists one kind of message chosen by the "type" extra: 1 for system messages, 2 for enquiries, 3
 * for smart mails. The kind decides the title, which view model loader fills the list and which
 * detail screen a tap opens. All three result LiveData feed the same adapter. A page-1 response
 * replaces the list and later pages are appended when the load-more footer appears. A missing or
 * unknown type shows an empty list with no load.
 */
package com.beldalia.texnet.mvvm.view.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.beldalia.texnet.R;
import com.beldalia.texnet.app.base.AacBaseActivity;
import com.beldalia.texnet.databinding.MessageBaseBinding;
import com.beldalia.texnet.mvvm.view.adapter.MessageAdapter;
import com.beldalia.texnet.mvvm.viewmodel.MessageViewModel;

public class MessageActivity extends AacBaseActivity<MessageBaseBinding, MessageViewModel> {

    private MessageAdapter adapter;
    /**
     * Copied from the intent in initViews; the click and load-more listeners created in initData
     * read it later, so it must be set before they fire.
     */
    private int messageType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(MessageViewModel.class);
        binding.setViewModel(viewModel);
        binding.messageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MessageAdapter();
        // Enquiry details also receive the view model's current category, so the detail screen
        // matches the list being viewed.
        adapter.setOnItemClickListener(position -> {
            Intent intent = null;
            switch (messageType) {
                case 1:
                    intent = new Intent(this, MessageDetailActivity.class);
                    intent.putExtra("id", adapter.getItem(position).getId());
                    break;
                case 2:
                    intent = new Intent(this, EnquiryDetailActivity.class);
                    intent.putExtra("type", viewModel.getCategory());
                    intent.putExtra("id", adapter.getItem(position).getId());
                    break;
                case 3:
                    intent = new Intent(this, SmartMailDetailActivity.class);
                    intent.putExtra("id", adapter.getItem(position).getId());
                    break;
            }
            startActivity(intent);
        });
        adapter.setContext(this);
        adapter.setNoMore(R.layout.layout_load_no_more);
        adapter.setMore(R.layout.layout_load_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                switch (messageType) {
                    case 1:
                        viewModel.loadMessages();
                        break;
                    case 2:
                        // Continues the category currently chosen in the view model.
                        viewModel.loadEnquiries(viewModel.getCategory());
                        break;
                    case 3:
                        viewModel.loadSmartMails();
                        break;
                }
            }

            @Override
            public void onMoreClick() {
            }
        });
        binding.messageList.setAdapter(adapter);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Each observer keys on curr_page: page 1 clears the list so a reload or category change
        // starts fresh, and any other page is appended to what is shown.
        viewModel.enquiryResult.observe(this, response -> {
            if (response != null) {
                if (response.getCurr_page() == 1) {
                    adapter.clear();
                }
                adapter.addAll(response.getEnquires());
            }
        });
        viewModel.messageResult.observe(this, response -> {
            if (response != null) {
                if (response.getCurr_page() == 1) {
                    adapter.clear();
                }
                adapter.addAll(response.getMessages());
            }
        });
        viewModel.smartMailResult.observe(this, response -> {
            if (response != null) {
                if (response.getCurr_page() == 1) {
                    adapter.clear();
                }
                adapter.addAll(response.getMails());
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            // -1 is the fallback when no type is given, which matches no case below.
            messageType = intent.getIntExtra("type", -1);
            viewModel.messageType.set(messageType);
            switch (messageType) {
                case 1:
                    viewModel.title.set("系统消息");
                    viewModel.loadMessages();
                    break;
                case 2:
                    // Only enquiries show the category selector, and they start on the "pcn"
                    // category.
                    binding.radioGroup.setVisibility(View.VISIBLE);
                    viewModel.title.set("询盘消息");
                    viewModel.loadEnquiries("pcn");
                    break;
                case 3:
                    viewModel.title.set("智能邮件");
                    viewModel.loadSmartMails();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }
}

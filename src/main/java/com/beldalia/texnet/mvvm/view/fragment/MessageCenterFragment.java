/*
 * Message center: three buttons open MessageActivity for a message type, and a paged list opens
 * MessageDetailActivity for a tapped message. initView binds the view model into the layout and
 * builds the adapter with load-more and no-more footers. observeData subscribes to messageResult
 * and calls loadMessages(true), while the footer calls loadMessages(false). Only responses with an
 * empty exp are applied, and a page-1 response replaces the list.
 */
package com.beldalia.texnet.mvvm.view.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.beldalia.texnet.R;
import com.beldalia.texnet.app.base.AacFragment;
import com.beldalia.texnet.databinding.MessageCenterBinding;
import com.beldalia.texnet.mvvm.view.activity.MessageActivity;
import com.beldalia.texnet.mvvm.view.activity.MessageDetailActivity;
import com.beldalia.texnet.mvvm.view.adapter.MessageAdapter;
import com.beldalia.texnet.mvvm.viewmodel.MessageCenterViewModel;

public class MessageCenterFragment extends AacFragment<MessageCenterBinding, MessageCenterViewModel>
        implements View.OnClickListener {

    private MessageAdapter messageAdapter;

    /**
     * Registered as the adapter's load-more callback; it passes false where the first load in
     * observeData passes true.
     */
    private RecyclerArrayAdapter.OnMoreListener loadMoreListener = new RecyclerArrayAdapter.OnMoreListener() {
        @Override
        public void onMoreShow() {
            viewModel.loadMessages(false);
        }

        @Override
        public void onMoreClick() {

        }
    };

    public MessageCenterFragment() {
        // This listener is created but never registered with the adapter
        new RecyclerArrayAdapter.OnMoreListener() {

            @Override
            public void onMoreClick() {

            }

            @Override
            public void onMoreShow() {
                viewModel.loadMessages(false);
            }
        };
    }

    public static MessageCenterFragment newInstance() {

        Bundle args = new Bundle();

        MessageCenterFragment fragment = new MessageCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_center;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(MessageCenterViewModel.class);
        // Binds the view model into the layout so its expressions read from it.
        binding.setViewModel(viewModel);

        binding.messageRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        messageAdapter = new MessageAdapter();
        messageAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), MessageDetailActivity.class);
                // Passes the tapped message's id as "id".
                intent.putExtra("id", messageAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });
        messageAdapter.setContext(getActivity());
        messageAdapter.setNoMore(R.layout.layout_load_no_more);
        messageAdapter.setMore(R.layout.layout_load_more, loadMoreListener);

        binding.messageRecycler.setAdapter(messageAdapter);

        binding.inquiryMsgButton.setOnClickListener(this);
        binding.systemMsgButton.setOnClickListener(this);
        binding.smartMailButton.setOnClickListener(this);
    }

    @Override
    public void observeData(Bundle savedInstanceState) {

        /*消息列表*/
        viewModel.messageResult.observe(this, response -> {
            // TextUtils.isEmpty counts both null and "" as no error; a response carrying an exp
            // message is ignored and the list stays as it was.
            if (response != null && TextUtils.isEmpty(response.getExp())) {

                // Page 1 runs messageAdapter.clear() before appending; later pages are only appended.
                if (response.getCurr_page() == 1) {
                    messageAdapter.clear();
                }

                messageAdapter.addAll(response.getMessages());
            }
        });

        viewModel.loadMessages(true);
    }

    @Override
    public boolean isLoadOnCreate() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // System, inquiry and smart mail map to type 1, 2 and 3; any other id starts the activity
        // without a "type" extra.
        Intent intent = new Intent(getActivity(), MessageActivity.class);

        switch (v.getId()) {
            case R.id.btnSystemMsg:
                intent.putExtra("type", 1);
                break;
            case R.id.btnInquiryMsg:
                intent.putExtra("type", 2);
                break;
            case R.id.btnSmartMail:
                intent.putExtra("type", 3);
                break;
        }

        startActivity(intent);
    }
}

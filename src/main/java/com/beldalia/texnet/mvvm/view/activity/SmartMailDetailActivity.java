/*
 * Loads one mail by the "id" intent extra and shows it as label and value rows. The observer
 * builds an insertion-ordered map of title, category, a content label, one entry per picture and
 * the content body under an empty key, then hands its entries to the adapter in that order.
 */
package com.beldalia.texnet.mvvm.view.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.beldalia.texnet.R;
import com.beldalia.texnet.app.base.AacBaseActivity;
import com.beldalia.texnet.databinding.MailDetailBaseBinding;
import com.beldalia.texnet.mvvm.view.adapter.SmartMailDetailAdapter;
import com.beldalia.texnet.mvvm.viewmodel.SmartMailDetailViewModel;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class SmartMailDetailActivity extends AacBaseActivity<MailDetailBaseBinding, SmartMailDetailViewModel> {
    private SmartMailDetailAdapter mailAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_mail_detail;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(SmartMailDetailViewModel.class);

        binding.toolbar.setNavigationOnClickListener(v -> finish());

        mailAdapter = new SmartMailDetailAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(mailAdapter);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        viewModel.getMailResult().observe(this, response -> {
            if (response != null) {
                // A LinkedHashMap keeps the rows in insertion order, which becomes the display
                // order.
                HashMap<String, String> data = new LinkedHashMap<>();
                data.put("标\u3000  题：", response.getTitle());
                // A null category shows a fixed default label.
                data.put("信息类别：", response.getCate1() == null ? " 求购" : response.getCate1());
                data.put("内\u3000\u3000容：", "");

                // Keys come from each picture's list index, so two pictures give pic0 and pic1,
                // placed between the content label and the body.
                for (String s : response.getArr_pic()) {
                    data.put("pic" + response.getArr_pic().indexOf(s), s);
                }
                data.put("", response.getContent());

                mailAdapter.addAll(data.entrySet());
            }
        });

        if (getIntent() != null) {
            String id = getIntent().getStringExtra("id");
            viewModel.loadSmartMailDetail(id);
        }
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }
}

/*
 * Shows one enquiry's fields as label/value rows in a vertical list. The intent's "type" and "id"
 * start a load through the view model. When the detail result arrives, it is flattened into an
 * ordered label map and passed to the adapter. A toolbar menu item opens a font-size dialog.
 * ResetFontSizeEvent, received on the main thread through EventBus, then resizes the title and the
 * adapter's rows.
 */
package com.beldalia.texnet.mvvm.view.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.beldalia.texnet.R;
import com.beldalia.texnet.app.base.AacBaseActivity;
import com.beldalia.texnet.databinding.EnquiryDetailBinding;
import com.beldalia.texnet.mvvm.mode.Event.ResetFontSizeEvent;
import com.beldalia.texnet.mvvm.view.adapter.EnquiryDetailAdapter;
import com.beldalia.texnet.mvvm.viewmodel.EnquiryDetailViewModel;
import com.beldalia.texnet.utils.FontSizeDialog;
import com.beldalia.texnet.utils.UiUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 询盘详情
 */

public class EnquiryDetailActivity extends AacBaseActivity<EnquiryDetailBinding, EnquiryDetailViewModel>
  implements Toolbar.OnMenuItemClickListener {
  /**
   * Created in initData; both the detail observer and the font-size events rely on it already
   * existing.
   */
  private EnquiryDetailAdapter adapter;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_enquiry_detail;
  }

  @Override
  protected boolean isFullScreen() {
    return false;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(EnquiryDetailViewModel.class);

    adapter = new EnquiryDetailAdapter(this);
    binding.detailRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    binding.detailRecycler.setAdapter(adapter);

    binding.toolbar.setTitle("");
    setSupportActionBar(binding.toolbar);
    binding.toolbar.setNavigationOnClickListener(view -> finish());
    binding.toolbar.setOnMenuItemClickListener(this);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_enquiry_detail, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    viewModel.getDetailResult().observe(this, response -> {
      if (response != null) {
        // LinkedHashMap keeps insertion order, so rows appear as put. For "pcn" there are 5 rows
        // plus the 8 shared ones, 13 in all. For any other type there are 2 plus 8, 10 in all.
        HashMap<String, String> map = new LinkedHashMap<>();
        if ("pcn".equals(response.getT())) {
          map.put("主题：", response.getSubject());
          map.put("价格：", response.getPrice());
          map.put("数量：", response.getQuantity());
          map.put("详细说明：", response.getIntro());
          map.put("附件：", response.getPic_name1());
        } else {
          map.put("主题：", response.getTitle());
          map.put("重要内容：", response.getIntro());
        }
        map.put("公司名称：", response.getCompany());
        map.put("地址：", response.getAddress());
        map.put("邮编：", response.getTosmartmail());
        map.put("姓名：", response.getContact());
        map.put("电话：", response.getTel());
        map.put("传真：", response.getFax());
        map.put("邮件：", response.getEmail());
        map.put("网址：", response.getCompany_http());

        // Each map entry becomes one adapter row, label as key and value as value.
        adapter.addAll(map.entrySet());
      }
    });

    if (getIntent() != null) {
      String type = getIntent().getStringExtra("type");
      String id = getIntent().getStringExtra("id");
      // Both extras are required; if either is missing, nothing is loaded and the list stays
      // empty.
      if (type != null && id != null) {
        viewModel.loadEnquiryDetail(type, id);
      }
    }
  }

  @Override
  public boolean needsEventBus() {
    return true;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onFontSizeChange(ResetFontSizeEvent event) {
    applyFontSize(event.getSize());
  }

  private void applyFontSize(ResetFontSizeEvent.FontSize size) {
    // The title size comes from UiUtils rather than from the event's size; the event size is
    // passed only to the adapter.
    binding.titleText.setTextSize(UiUtils.getTitleSize());
    adapter.onFontSizeChanged(size);
  }

  @Override
  public boolean onMenuItemClick(MenuItem menuItem) {
    if (menuItem.getItemId() == R.id.size) FontSizeDialog.showDialog(this);
    // Returns true for every item, marking any menu click as handled.
    return true;
  }
}

/*
 * Hosts a tabbed product-management screen: three CommodityManagementFragment pages in a
 * ViewPager, an indicator strip linked to that pager, and an add button that opens the product
 * release screen. The fragment list is built in initData and given to the pager adapter in
 * initViews, so the list must exist before the adapter is created. The activity also listens on
 * the event bus for picture-upload events and shows the error message when a product upload fails.
 */
package com.beldalia.texnet.mvvm.view.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.beldalia.texnet.R;
import com.beldalia.texnet.app.base.AacBaseActivity;
import com.beldalia.texnet.databinding.CommodityManagementBinding;
import com.beldalia.texnet.mvvm.mode.Event.UpLoadPicEvent;
import com.beldalia.texnet.mvvm.view.adapter.TabPagerAdapter;
import com.beldalia.texnet.mvvm.view.fragment.CommodityManagementFragment;
import com.beldalia.texnet.mvvm.view.fragment.TabFragment;
import com.beldalia.texnet.mvvm.viewmodel.CommodityManagementViewModel;
import com.beldalia.widget.TabPagerIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 产品管理页
 */
public class CommodityManagementActivity extends AacBaseActivity<CommodityManagementBinding, CommodityManagementViewModel> implements View.OnClickListener {

    /**
     * The pages are created once in initData and shared with the adapter; their order in this list
     * is the order the adapter receives.
     */
    private List<TabFragment> fragments;

    private TabPagerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_management;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(CommodityManagementViewModel.class);

        fragments = new ArrayList<>();
        // The three pages differ only in the two boolean arguments to newInstance: true/true,
        // false/true, then true/false.
        fragments.add(CommodityManagementFragment.newInstance(true, true));
        fragments.add(CommodityManagementFragment.newInstance(false, true));
        fragments.add(CommodityManagementFragment.newInstance(true, false));

        binding.btnAdd.setOnClickListener(this);

        binding.setVm(viewModel);

        binding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);

        binding.viewPager.setAdapter(adapter);
        binding.tabPagerIndicator.setTextColorResource(R.color.colorDark);
        binding.tabPagerIndicator.setIndicatorMode(TabPagerIndicator.IndicatorMode.MODE_WEIGHT_EXPAND_SAME);
        binding.tabPagerIndicator.setViewPager(binding.viewPager);
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadPic(UpLoadPicEvent event) {
        // Only product uploads are handled here. A state of 1 is success and shows nothing; any
        // other state shows the event's message, and events for other operations are ignored.
        if (event.getOperate() == UpLoadPicEvent.Operate.PRODUCT) {
            // 上传产品图片
            if (event.getState() != 1) {
                showMessage(event.getExp());
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAdd:
                Intent intent = new Intent(this, ReleaseProductActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}

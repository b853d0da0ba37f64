/*
 * Lists the user's managed products on one of three tabs chosen by the attr and pic arguments:
 * both true is the tab of shown products, otherwise products lacking attributes or lacking
 * pictures. onCreate gets a fragment-scoped view model, reads the flags through getTitle, loads
 * the list and registers with EventBus; observeData wires the create, list, delete and detail
 * results. Tapping a row or the copy icon loads the product detail, and its arrival opens
 * ReleaseProductActivity. A successful delete posts a ReleaseCommodityEvent, which each registered
 * instance of this fragment answers by reloading its own list.
 */
package com.beldalia.texnet.mvvm.view.fragment;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.beldalia.texnet.R;
import com.beldalia.texnet.databinding.CommodityListBinding;
import com.beldalia.texnet.mvvm.mode.Event.ReleaseCommodityEvent;
import com.beldalia.texnet.mvvm.mode.ManageProduct;
import com.beldalia.texnet.mvvm.mode.remote.response.CreateProductResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.ManagerProductDetail;
import com.beldalia.texnet.mvvm.view.activity.ReleaseProductActivity;
import com.beldalia.texnet.mvvm.view.adapter.ManageProductAdapter;
import com.beldalia.texnet.mvvm.viewmodel.CommodityManagementViewModel;
import com.beldalia.widget.CustomDialog;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommodityManagementFragment extends TabFragment<CommodityListBinding, CommodityManagementViewModel> {
    private ManageProductAdapter commodityAdapter;
    /**
     * Filter flags for this tab, copied from the arguments by getTitle; both stay false until
     * then.
     */
    private boolean hasAttr, hasPic;
    /**
     * ManageProductAdapter passes the clicked child view, so view.getId() picks the action: the
     * row root loads the detail for editing, ivCopy loads it with the copy flag, ivDelete asks for
     * confirmation first. Other ids do nothing.
     */
    private AdapterView.OnItemClickListener onItemClickListener = (parent, view, position, id) -> {
        switch (view.getId()) {
            case R.id.root:
                Log.i("getProduct", "request " + getTitle());
                viewModel.loadProductDetail(commodityAdapter.getItem(position).getId(), false);
                break;
            case R.id.ivDelete:
                // Deletion happens only from the confirm button; requireNonNull throws if the
                // fragment is no longer attached to an activity.
                new CustomDialog()
                        .setMessage("确定要删除该产品吗")
                        .setFirstButton("确定", v -> {
                            ManageProduct product = commodityAdapter.getItem(position);
                            viewModel.deleteProduct(commodityAdapter.getItem(position));
                        })
                        .setSecondButton("取消", null)
                        .show(Objects.requireNonNull(getActivity()).getFragmentManager(), "dialog");
                break;
            case R.id.ivCopy:
                viewModel.loadProductDetail(commodityAdapter.getItem(position).getId(), true);
                break;
        }
    };
    /**
     * Opens ReleaseProductActivity with the detail under "product". Both branches start the same
     * intent; the copy branch only runs setId(null) on response first.
     */
    private Observer<ManagerProductDetail> detailObserver = response -> {
        if (response != null) {
            Log.i("getProduct", "response " + getTitle());

            Intent intent = new Intent(getActivity(), ReleaseProductActivity.class);
            intent.putExtra("product", response);
            if (response.isCopy()) {
                response.setId(null);
                startActivity(intent);
            } else {
                startActivity(intent);
            }
        }
    };

    /**
     * Keys "attr" and "pic" are read back in getTitle. Example: (true, true) gives the shown tab,
     * (false, anything) the no-attribute tab, (true, false) the no-picture tab.
     */
    public static CommodityManagementFragment newInstance(boolean hasAttr, boolean hasPic) {

        Bundle args = new Bundle();

        CommodityManagementFragment fragment = new CommodityManagementFragment();
        args.putBoolean("attr", hasAttr);
        args.putBoolean("pic", hasPic);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_commodity_management;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fragment scope gives each tab its own view model, so the three tabs keep separate
        // results.
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(CommodityManagementViewModel.class);
        // hasAttr and hasPic are only read from the arguments inside getTitle, so it runs
        // before the first load.
        getTitle();
        viewModel.loadProductList(hasAttr, hasPic);
        // Registered in onCreate and unregistered in onDestroy, so events are received while the
        // view is torn down and rebuilt; the handler only touches the view model.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        commodityAdapter = new ManageProductAdapter();
        commodityAdapter.setOnItemClickListener(onItemClickListener);

        binding.recyclerCommodity.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerCommodity.setAdapter(commodityAdapter);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void observeData(Bundle savedInstanceState) {
        viewModel.getCreateProductResult().observe(this, new Observer<CreateProductResponse>() {
            @Override
            public void onChanged(CreateProductResponse response) {
                if (response != null) {
                    // The checkExp message is shown whether or not the request succeeded.
                    showMessage(response.checkExp());

                    if (response.getSuccess() == 1) {
                        // The shown-products tab (both flags true) leaves tabIndex alone. Every
                        // other tab passes tabIndex.get() plus one to tabIndex.set.
                        if (!(hasAttr && hasPic)) {
                            viewModel.tabIndex.set(viewModel.tabIndex.get() + 1);
                        }
                        // Reloads the same tab after a successful create.
                        viewModel.loadProductList(hasAttr, hasPic);
                    }
                }
            }
        });

        viewModel.getProductListResult().observe(this, response -> {
            if (response != null) {
                // Each response replaces the whole list; this tab has no paging.
                commodityAdapter.clearItems();
                // The count line is visible only on the shown tab and displays Pw_rec_total from
                // the response.
                binding.tvCount.setVisibility(hasAttr && hasPic ? View.VISIBLE : View.GONE);
                if (hasAttr && hasPic) {
                    binding.tvCount.setText("产品数量：" + response.getPw_rec_total());
                }
                commodityAdapter.addItems(response.getList_products());
            }
        });

        viewModel.getDeleteResult().observe(this, result -> {
            if (result != null) {
                showMessage(result.checkExp());

                if (result.getSuccess() == 1) {
                    // Broadcast rather than a direct reload, so every registered tab refreshes,
                    // this one included.
                    EventBus.getDefault().post(new ReleaseCommodityEvent());
                }
            }
        });

        viewModel.getDetailResult().observe(this, detailObserver);
    }

    @Override
    public boolean isLoadOnCreate() {
        return true;
    }

    @Override
    public String getTitle() {
        Bundle args = getArguments();
        if (args != null) {
            hasAttr = args.getBoolean("attr");
            hasPic = args.getBoolean("pic");
        }

        if (!hasAttr) {
            return "无属性";
        } else if (!hasPic) {
            return "无图片";
        } else {
            return "展示中";
        }
    }

    /**
     * Delivered on the main thread whichever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReleaseCommodityEvent(ReleaseCommodityEvent event) {
        viewModel.loadProductList(hasAttr, hasPic);
    }

}

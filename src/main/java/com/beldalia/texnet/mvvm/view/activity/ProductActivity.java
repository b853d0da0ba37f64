/*
 * Shows one product. The "pid" intent extra goes to the view model, and when product info arrives
 * the screen fills in the name, count, image carousel, attributes, HTML introduction and
 * recommended products, then hides the progress bar. Company info, observed separately, adds a
 * rank medal and a certification badge, and collection results become short messages. productName,
 * companyId and productId are filled from the intent and the product response and are read later
 * by onClick for the store, enquiry and share actions. Tapping a carousel picture opens it in a
 * full-size preview and collapses the header; tapping the preview closes it and expands the header
 * again.
 */
package com.beldalia.texnet.mvvm.view.activity;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.beldalia.htmlspanner.HtmlSpanner;
import com.beldalia.texnet.R;
import com.beldalia.texnet.app.base.AacBaseActivity;
import com.beldalia.texnet.databinding.ProductDetailBinding;
import com.beldalia.texnet.mvvm.mode.BaseProduct;
import com.beldalia.texnet.mvvm.mode.ProductAttr;
import com.beldalia.texnet.mvvm.view.adapter.ProductAttrAdapter;
import com.beldalia.texnet.mvvm.view.adapter.ProductItemAdapter;
import com.beldalia.texnet.mvvm.viewmodel.ProductViewModel;
import com.beldalia.texnet.utils.ShareWindow;
import com.beldalia.widget.CarouselView;
import com.beldalia.widget.NoScrollLayoutManager;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;

public class ProductActivity extends AacBaseActivity<ProductDetailBinding, ProductViewModel> implements View.OnClickListener {

    /**
     * Set from the product response and used as the share title; it stays null until that response
     * arrives.
     */
    private String productName;
    /**
     * Null until product info arrives, so tapping the store button before then returns without
     * opening the store.
     */
    private String companyId;
    /**
     * Taken from the "pid" extra and reused for the enquiry and the share link.
     */
    private String productId;

    private ProductAttrAdapter attrAdapter;
    private ProductItemAdapter itemAdapter;
    /**
     * Rebuilt for each product response; it turns picture names into full image URLs.
     */
    private CarouselPicAdapter picAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_product;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(ProductViewModel.class);
        binding.setViewModel(viewModel);

        attrAdapter = new ProductAttrAdapter();
        binding.recyclerProductAttrs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerProductAttrs.setAdapter(attrAdapter);

        binding.recyclerRecommend.setLayoutManager(new NoScrollLayoutManager(this, 2));

        // Runtime permission requests exist only from API 23 onward; on older versions permissions
        // are granted at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestCallPermission();
        }

        binding.tvProviderName.setOnClickListener(this);
        binding.btnShop.setOnClickListener(this);
        binding.btnCollect.setOnClickListener(this);
        binding.btnMessage.setOnClickListener(this);
        binding.btnCollect.setOnClickListener(this);
        binding.btnCall.setOnClickListener(this);
        binding.btnShare.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.btnShareTop.setOnClickListener(this);
        binding.fabBack.setOnClickListener(this);

        // Hidden again in the product info observer once a non-null response has been shown.
        showLoading(true);

        binding.flPreview.setOnClickListener(v -> {
            v.setVisibility(View.GONE);
            binding.ivPreview.reset();
            // Expands the header again, undoing the collapse done when a carousel picture is
            // opened.
            binding.toolbar.setExpanded(true);
        });
        binding.carousel.closeCarousel();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        viewModel.getCollectionResult().observe(this, response -> {
            if (response != null) {
                // A success code of 1 means the item was collected; any other code shows the
                // reason the view model derives from exp.
                if (response.getSuccess() == 1) {
                    showMessage("收藏成功");
                } else {
                    showMessage("收藏失败 (" + viewModel.getErrorMessage(response.getExp()) + ")");
                }
            }
        });

        viewModel.getProductInfoResult().observe(this, response -> {
            if (response != null) {
                productName = response.getProduct_name();
                binding.tvProduct.setText(response.getProduct_name());
                binding.tvTitle.setText(response.getProduct_name());
                // %d needs an integer count; for example, 12 gives "产品数量 12".
                String productCountText = String.format("产品数量 %d", response.getProduct_count());
                binding.tvProductCount.setText(productCountText);

                picAdapter = new CarouselPicAdapter(this, response.getPic_array());
                // Builds the tapped picture's URL from the same host prefix the adapter uses plus
                // the name at that position, loads it into the preview and collapses the header.
                picAdapter.setOnItemClickListener((parent, view, position, id) -> {
                    String pic = "http://img.shop.example/product_cn/0-0/" + response.getPic_array().get(position);
                    Glide.with(ProductActivity.this).load(pic).into(binding.ivPreview);
                    binding.flPreview.setVisibility(View.VISIBLE);
                    binding.toolbar.setExpanded(false);
                });
                binding.carousel.setAdapter(picAdapter);

                binding.tvProviderName.setText(response.getCompany());

                for (ProductAttr attr : response.getList_attr()) {
                    attrAdapter.getItems().add(attr);
                }

                HtmlSpanner htmlSpanner = new HtmlSpanner(this);
                binding.tvIntro.setText(htmlSpanner.fromHtml(response.getIntro()));

                // A fresh adapter in HOME_1 mode replaces any earlier one, so recommended products
                // from a previous response are not kept.
                itemAdapter = new ProductItemAdapter();
                itemAdapter.setShowModel(ProductItemAdapter.ShowModel.HOME_1);
                binding.recyclerRecommend.setAdapter(itemAdapter);

                for (BaseProduct product : response.getList_product()) {
                    itemAdapter.add(product);
                }

                // Hides the progress bar shown in initData; a null response leaves it visible.
                showLoading(false);

                // Stored last; until this line runs, the store button does nothing.
                companyId = response.getCompany_id();
            }
        });

        viewModel.getCompanyInfoResult().observe(this, response -> {
            if (response != null) {
                // 0 means no medal. The showrank values 800, 600, 500 and 200 map to gold, silver,
                // bronze and ordinary; any other value, such as "700", leaves the rank icon
                // untouched.
                int drawableId = 0;
                if ("800".equals(response.getShowrank())) {
                    drawableId = R.drawable.ic_gold_medail;
                } else if ("600".equals(response.getShowrank())) {
                    drawableId = R.drawable.ic_silver_medal;
                } else if ("500".equals(response.getShowrank())) {
                    drawableId = R.drawable.ic_bronze_medal;
                } else if ("200".equals(response.getShowrank())) {
                    drawableId = R.drawable.ic_ordinary;
                }

                if (drawableId != 0) {
                    Glide.with(this).load(drawableId).into(binding.ivShowRank);
                    binding.ivShowRank.setVisibility(View.VISIBLE);
                }

                // Only the string "1" counts as certified; this observer shows the badge but never
                // hides it.
                if ("1".equals(response.getCertified())) {
                    Glide.with(this).load(R.drawable.ic_authentication).into(binding.ivAuthentication);
                    binding.ivAuthentication.setVisibility(View.VISIBLE);
                }
            }
        });

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields null, which is passed to loadProduct as it is.
            String pid = intent.getStringExtra("pid");
            productId = pid;
            viewModel.loadProduct(pid);
        }
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
            case R.id.fabBack:
                // Both the top back icon and the floating back button act like the system back
                // key.
                onBackPressed();
                break;
            case R.id.tvProviderName:
                // Needs company info already held by the view model; otherwise only a message is
                // shown.
                if (viewModel.getCompanyInfo() != null) {
                    Intent intentCompanyInfo = new Intent(this, CompanyInfoActivity.class);
                    intentCompanyInfo.putExtra("company", viewModel.getCompanyInfo());
                    startActivity(intentCompanyInfo);
                } else {
                    showMessage("未找到厂家信息");
                }
                break;
            case R.id.btnShop:
                // Returns early while companyId is null or empty, which lasts until product info
                // has arrived.
                if (TextUtils.isEmpty(companyId)) return;
                Log.i("ProductActivity", "cid: " + companyId);
                Intent intent = new Intent(this, TheStoreActivity.class);
                intent.putExtra("cid", companyId);
                startActivity(intent);
                break;
            case R.id.btnMessage:
                // Opens an enquiry of type "product" carrying the product id, plus the name and
                // company taken from the view model's product info.
                Intent intentEnquiry = new Intent(this, EnquiryActivity.class);
                intentEnquiry.putExtra("id", productId);
                intentEnquiry.putExtra("type", "product");
                intentEnquiry.putExtra("theme", viewModel.getProductInfo().getProduct_name());
                intentEnquiry.putExtra("company", viewModel.getProductInfo().getCompany());
                startActivity(intentEnquiry);
                break;
            case R.id.btnCall:
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user; with no company info or an empty number, only a message is
                // shown.
                if (viewModel.getCompanyInfo() != null && !TextUtils.isEmpty(viewModel.getCompanyInfo().getTel())) {
                    Intent intentCall = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + viewModel.getCompanyInfo().getTel());
                    intentCall.setData(data);
                    startActivity(intentCall);
                } else {
                    showMessage("该商家未提供联系号码");
                }
                break;
            case R.id.btnShareTop:
            case R.id.btnShare:
                ShareWindow shareWindow = new ShareWindow(this);
                // The share link is the product id appended to a fixed page URL, and the title is
                // productName, which is null before product info arrives.
                String url = "http://share.shop.example/api/app_index.html?product=" + productId;
                shareWindow.showShare(binding.getRoot(), false, "分享产品", productName, url);
                break;
        }
    }

    private void showLoading(boolean isloading) {
        if (isloading) {
            binding.progress.setVisibility(View.VISIBLE);
        } else {
            binding.progress.setVisibility(View.GONE);
        }
    }

    /**
     * Supplies one image view per picture name to CarouselView, prefixing each name with the image
     * host path.
     */
    class CarouselPicAdapter implements CarouselView.Adapter {
        private Context context;
        private List<String> pics;

        private AdapterView.OnItemClickListener itemClickListener;

        public CarouselPicAdapter(Context context, List<String> pics) {
            this.context = context;
            // A null list becomes an empty one, so isEmpty and getCount return true and 0 instead
            // of throwing.
            this.pics = pics != null ? pics : new ArrayList<>();
        }

        @Override
        public boolean isEmpty() {
            return pics.isEmpty();
        }

        @Override
        public View getView(int position) {
            // Inflates a new view on each call, with no parent and no recycling.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_carousel_item_product_pic, null);
            ImageView img = view.findViewById(R.id.ivProduct);
            String pic = "http://img.shop.example/product_cn/0-0/" + pics.get(position);
            Glide.with(context).load(pic).into(img);
            img.setOnClickListener(clickedView -> {
                Log.i("ProductActivity", "getView: click" + position);
                if (itemClickListener != null) {
                    // Forwards the tap with a null parent and an id of -1; the listener set in
                    // initViews uses only the position.
                    itemClickListener.onItemClick(null, clickedView, position, -1);
                }
            });
            return view;
        }

        @Override
        public int getCount() {
            return pics.size();
        }

        public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }
    }

    /**
     * 授权拨打电话权限
     */
    public void requestCallPermission() {
        // Request code 104 identifies this request when onRequestPermissionsResult passes the
        // result on.
        PermissionGen.with(this)
                .addRequestCode(104)
                .permissions(Manifest.permission.CALL_PHONE)
                .request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes each permission result to PermissionGen together with this activity.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}

/*
 * Lets the user fill in a product form (name, spec, custom category, system category with its
 * attributes, and images) and submit it, either as a new product or, when the intent carries a
 * "product" parcelable, as an edit prefilled from it. Category choice goes through one popup whose
 * adapter is refilled either with custom categories from the view model or with system categories
 * from the LitePal table, drilling down until a leaf is picked. Picking a leaf system category
 * asks the view model for its attributes; the observer puts them in attrAdapter and, in edit mode,
 * schedules a delayed task to fill in the saved values. On submit, validation runs first and then
 * the view model creates the product; a success reply posts an event, hands image paths to
 * UploadService with the new product id, and moves to the management screen.
 */
package com.beldalia.texnet.mvvm.view.activity;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.beldalia.texnet.R;
import com.beldalia.texnet.app.base.AacBaseActivity;
import com.beldalia.texnet.databinding.ReleaseProductBinding;
import com.beldalia.texnet.mvvm.mode.CategoryAttr;
import com.beldalia.texnet.mvvm.mode.CustomCategory;
import com.beldalia.texnet.mvvm.mode.Event.ReleaseCommodityEvent;
import com.beldalia.texnet.mvvm.mode.local.SystemCategory;
import com.beldalia.texnet.mvvm.mode.remote.response.ManagerProductDetail;
import com.beldalia.texnet.mvvm.view.adapter.CategoryAttrAdapter;
import com.beldalia.texnet.mvvm.view.adapter.CategoryPopupAdapter;
import com.beldalia.texnet.mvvm.view.adapter.ImageGridAdapter;
import com.beldalia.texnet.mvvm.view.service.UploadService;
import com.beldalia.texnet.mvvm.viewmodel.ReleaseProductViewModel;
import com.beldalia.texnet.ui.popup.CategoryPopupWindow;
import com.beldalia.texnet.utils.UiUtils;
import com.beldalia.widget.CustomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import kr.co.namee.permissiongen.PermissionGen;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

//发布商品
public class ReleaseProductActivity extends AacBaseActivity<ReleaseProductBinding, ReleaseProductViewModel>
        implements View.OnClickListener,
                ImageGridAdapter.OnImageClickListener,
                TextWatcher
{
    /**
     * Shows selectedImages in a two-column grid; its clicks come back to this activity through
     * onItemClick.
     */
    private ImageGridAdapter imageAdapter;

    /**
     * One adapter serves both the custom and the system category trees; each opening of the popup
     * clears and refills it.
     */
    private CategoryPopupAdapter categoryAdapter;
    /**
     * Holds the loaded category's system attributes plus any custom attributes; its buildAttrMap
     * result is what submit sends.
     */
    CategoryAttrAdapter attrAdapter;

    private CategoryPopupWindow categoryPopup;

    /**
     * Saved attribute values of the product being edited, kept for the delayed fill task scheduled
     * in the attribute observer.
     */
    List<ManagerProductDetail.AttributesBean> attributes;
    /**
     * Set once edit-mode prefill has started the attribute load. Cleared when the user picks a new
     * leaf system category, so the delayed attribute fill only follows the initial edit load.
     */
    boolean attrsPending;

    /**
     * The pending delayed attribute fill; replaced on each qualifying attribute reply and
     * cancelled in onDestroy.
     */
    private Timer fillAttributesTimer;

    /**
     * Images in the form, both remote paths from an edited product and local picks; it is passed
     * to imageAdapter and rebuilt wholesale from picker and preview results.
     */
    private ArrayList<ImageItem> selectedImages = new ArrayList<>();

    /**
     * Field name to path map for UploadService, rebuilt from selectedImages on each successful
     * create.
     */
    private HashMap<String, String> uploadFiles = new HashMap<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_product;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    /**
     * Builds the view model, adapters and listeners; the observers in initViews use
     * categoryAdapter, attrAdapter and imageAdapter created here.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(ReleaseProductViewModel.class);
        binding.setViewModel(viewModel);

        categoryAdapter = new CategoryPopupAdapter();
        // The popup drills down one level per click. A category with children replaces the list
        // with them. A leaf is taken as the choice, and dismissCategoryPopup true closes the popup.
        categoryAdapter.setOnCategoryClickListener((view, category) -> {
            // Clearing first means the popup shows only the next level, or nothing once a leaf
            // closes it.
            categoryAdapter.clearItems();
            if (category instanceof CustomCategory) {
                CustomCategory customCategory = (CustomCategory) category;
                if (customCategory.getSubList() == null || customCategory.getSubList().isEmpty()) {
                    binding.tvCustomClassify.setText(customCategory.getName());
                    viewModel.customCategory.set(customCategory);
                    viewModel.dismissCategoryPopup.setValue(true);
                } else {
                    categoryAdapter.addItems(customCategory.getSubList());
                }

            } else if (category instanceof SystemCategory) {
                SystemCategory systemCategory = (SystemCategory) category;

                // System categories carry no child list of their own; their children are the
                // stored rows whose parent column equals this code.
                List<SystemCategory> subList = LitePal
                        .where("parent=?", systemCategory.getCode())
                        .find(SystemCategory.class);
                if (subList == null || subList.isEmpty()) {
                    viewModel.systemCategory.set(systemCategory);
                    viewModel.loadCategoryAttr(systemCategory.getCode());
                    attrsPending = false;
                    viewModel.dismissCategoryPopup.setValue(true);
                } else {
                    categoryAdapter.addItems(subList);
                }
            }
        });

        categoryPopup = new CategoryPopupWindow(this, categoryAdapter);

        imageAdapter = new ImageGridAdapter(this, selectedImages, 5);
        imageAdapter.setListener(this);
        binding.recyclerImg.setLayoutManager(new GridLayoutManager(getBaseContext(), 2));
        binding.recyclerImg.setHasFixedSize(true);
        binding.recyclerImg.setAdapter(imageAdapter);

        // Runtime permission requests exist only from API 23 (M); older devices grant them at
        // install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions();
        }

        binding.btnOK.setOnClickListener(this);
        binding.tvCustomClassify.setOnClickListener(this);
        binding.tvProductCate.setOnClickListener(this);

        attrAdapter = new CategoryAttrAdapter();
        binding.recyclerCateAttr.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        {
                    //列表自身不纵向滚动
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
        binding.recyclerCateAttr.setAdapter(attrAdapter);

        binding.toolbar.setNavigationOnClickListener(v -> finish());

        binding.viewProductIntro.setOnClickListener(v->{
            binding.edtProductIntro.requestFocus();
            UiUtils.showSoftInput(this, binding.edtProductIntro);
        });

        // All three fields feed onTextChanged, which re-evaluates rankVisible on each edit;
        // tvProductCate's text is set only by the edit prefill below.
        binding.edtProductName.addTextChangedListener(this);
        binding.edtProductSpecification.addTextChangedListener(this);
        binding.tvProductCate.addTextChangedListener(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The custom category list arrives as a JSON string parsed with a Gson type token; an
        // empty result prompts the user to create one in CustomClassifyActivity with request code
        // 111, which onActivityResult answers by reloading.
        viewModel.getAllListData().observe(this, response -> {
            if (response != null) {
                categoryAdapter.clearItems();
                categoryAdapter.addItems(new Gson().fromJson(response,
                        new CustomCategoryListType(this).getType()));
                if (categoryAdapter.getItemCount() == 0) {
                    CustomDialog.showDialog(getFragmentManager(), "请先添加自定义分类", v -> {
                        Intent intent = new Intent(ReleaseProductActivity.this, CustomClassifyActivity.class);
                        startActivityForResult(intent, 111);
                    });
                }
            }
        });
        viewModel.getCategoryAttrData().observe(this, response -> {
            if (response != null) {
                // Loaded system attributes replace those of a category picked before and go in
                // at position 0, ahead of any custom attributes already added in edit mode.
                attrAdapter.removeSystemAttrs();
                attrAdapter.insertAttrs(0, new Gson().fromJson(response,
                        new CategoryAttrListType(this).getType()));

                // A fill is scheduled only while attrsPending holds and saved attributes exist;
                // cancelling the earlier timer before making a new one keeps at most one fill
                // pending, run one second later.
                if (attrsPending && attributes != null) {
                    if (fillAttributesTimer != null) {
                        fillAttributesTimer.cancel();
                    }
                    fillAttributesTimer = new Timer();
                    fillAttributesTimer.schedule(new FillAttributesTask(this), 1000);
                }
            }
        });
        // Set true when a leaf category is chosen; null or false leaves the popup open.
        viewModel.dismissCategoryPopup.observe(this, isDismiss -> {
            if (isDismiss != null && categoryPopup != null && isDismiss) {
                categoryPopup.dismiss();
            }
        });
        viewModel.getCreateProductData().observe(this, response -> {
            if (response != null) {
                if (response.getSuccess() == 1) {
                    ReleaseCommodityEvent event = new ReleaseCommodityEvent();
                    EventBus.getDefault().post(event);

                    {
                        // Keys are pic1, pic2 and so on in list order, so three images give pic1
                        // to pic3; with no images the service is not started.
                        uploadFiles.clear();
                        for (int i = 0; i < selectedImages.size(); i++) {
                            ImageItem item = selectedImages.get(i);
                            uploadFiles.put("pic" + (i + 1), item.path);
                        }
                        if (uploadFiles.size() > 0) {
                            Intent uploadIntent = new Intent(this, UploadService.class);
                            uploadIntent.putExtra("type", 2);
                            // The service gets the session's login and token together with the
                            // product id from the create reply.
                            uploadIntent.putExtra("login", viewModel.getLogin());
                            uploadIntent.putExtra("token", viewModel.getToken());
                            uploadIntent.putExtra("pid", response.getPid());
                            uploadIntent.putExtra("files", uploadFiles);
                            startService(uploadIntent);
                        }
                    }

                    // Success leaves this screen for product management; a failure stays here and
                    // shows the reply's message.
                    startActivity(new Intent(ReleaseProductActivity.this, CommodityManagementActivity.class));
                    finish();
                } else {
                    showMessage(response.checkExp());
                }
            }
        });

        {
            {   //编辑商品
                // Edit mode: a parcelable product extra prefills the form; without it the form
                // stays empty for a new product.
                if (getIntent() != null) {
                    ManagerProductDetail product = getIntent().getParcelableExtra("product");
                    if (product != null) {
                        viewModel.setProductId(product.getId());
                        viewModel.productName.set(product.getProduct());
                        // Rank code "5000" checks the yes button and "25000" the no button; any
                        // other value unchecks both.
                        viewModel.setRankMode("5000".equals(product.getRank_c()));
                        binding.rbtnYes.setChecked("5000".equals(product.getRank_c()));
                        binding.rbtnNo.setChecked("25000".equals(product.getRank_c()));
                        binding.tvCustomClassify.setText(product.getCustom());
                        // Only the custom category's name is stored on the product, so a bare
                        // CustomCategory carries it.
                        CustomCategory custom = new CustomCategory();
                        custom.setName(product.getCustom());
                        viewModel.customCategory.set(custom);

                        // Looks the saved category code up locally; if it isn't in the table,
                        // attributes are neither loaded nor prefilled.
                        SystemCategory category = LitePal.where("code=?", product.getCategory()).findFirst(SystemCategory.class);
                        if (category != null) {
                            viewModel.systemCategory.set(category);
                            binding.tvProductCate.setText(category.getName());
                            viewModel.loadCategoryAttr(product.getCategory());

                            attributes = product.getAttributes();
                            for (ManagerProductDetail.AttributesBean item : product.getCustom_attrs()) {
                                CategoryAttr attr = new CategoryAttr();
                                attr.setType("custom");
                                attr.setTitle(item.getTitle());
                                attr.setValue(item.getVal());

                                // These custom rows are already in the adapter when the system
                                // attributes arrive, and those then go in ahead of them at
                                // position 0.
                                attrAdapter.insertAttr(attrAdapter.getItemCount() - 1, attr);
                            }
                        }
                        // Set even when the category was not found, but then attributes stays
                        // null, so the observer schedules no fill.
                        attrsPending = true;

                        // Stored picture names become full remote paths in selectedImages, so they
                        // show in the grid alongside any later picks.
                        for (String pic : product.getPic_array()) {
                            ImageItem item = new ImageItem();
                            item.path = "http://images.catalog.example/product_cn/0-0/" + pic;
                            selectedImages.add(item);
                        }
                        imageAdapter.setImages(selectedImages);
                        viewModel.uses.set(product.getUses());
                        viewModel.spec.set(product.getSpec());
                        viewModel.intro.set(product.getIntro());

                        if (product.getId() != null) {
                            binding.tvTitle.setText("编辑产品");
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks for camera and storage access under request code 101; onRequestPermissionsResult hands
     * the replies back to PermissionGen.
     */
    public void requestPermissions() {
        PermissionGen.with(this).addRequestCode(101).permissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).request();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId())
        {
            // Submits only after validateInput passes, sending the attribute map built from the
            // adapter's current rows.
            case R.id.btnOK:
                if (validateInput()) {
                    Map<String, String> attrs = null;
                    if (attrAdapter != null) {
                        attrs = attrAdapter.buildAttrMap();
                    }
                    viewModel.createProduct(attrs);
                }
                break;

            // Opens the popup at once while the view model reloads custom categories; the list
            // observer refills the adapter when they arrive.
            case R.id.tvCustomClassify:
                viewModel.loadAllList(null);
                categoryPopup.showAtLocation(binding.rootView, Gravity.BOTTOM, 0, 0);
                break;

            // Refilled synchronously from the view model; the click listener set in initData then
            // drills down level by level.
            case R.id.tvProductCate:
                categoryAdapter.clearItems();
                categoryAdapter.addItems(viewModel.findSystemCategories());
                categoryPopup.showAtLocation(binding.rootView, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    /**
     * Checks name, system category and spec in that order and stops at the first empty one,
     * marking that field with an error and focusing it; the custom category and images are not
     * checked.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(viewModel.productName.get())) {
            binding.edtProductName.setError("产品名称不能为空");
            binding.edtProductName.requestFocus();
            return false;
        }

        if (viewModel.systemCategory.get() == null) {
            binding.tvProductCate.setError("产品类别不能为空");
            binding.tvProductCate.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(viewModel.spec.get())) {
            binding.edtProductSpecification.setError("产品规格不能为空");
            binding.edtProductSpecification.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Picker results (request 261) and preview results (1003) both replace selectedImages
     * wholesale; a result code of RESULT_OK with request 111 reloads custom categories.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1004: 图片选择返回结果, 1005: 图片预览返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 261) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images == null) {
                    return;
                }
                selectedImages.clear();
                for (ImageItem img : images) {
                    // The limit is 5 * 1024 * 1024 = 5,242,880 bytes; an image at or above it is
                    // left out with a message while the rest are kept, so a 6 MB pick is dropped.
                    if (img.size < 5 * 1024 * 1024) {
                        selectedImages.add(img);
                    } else {
                        showMessage("上传的图片不能大于5M");
                    }
                }
                imageAdapter.setImages(selectedImages);

            } else {
                // Shown when the picker returns without data or under another request code.
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == 1003) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images == null) {
                    return;
                }

                selectedImages.clear();
                for (ImageItem img : images) {
                    if (img.size < 5 * 1024 * 1024) {
                        selectedImages.add(img);
                    } else {
                        showMessage("上传的图片不能大于5M");
                    }
                }
                imageAdapter.setImages(selectedImages);
            }
        } else if (resultCode == RESULT_OK && requestCode == 111) {
            viewModel.loadAllList(null);
        }
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps the delayed attribute fill from running after the activity is
        // destroyed.
        if (fillAttributesTimer != null) {
            fillAttributesTimer.cancel();
            fillAttributesTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position -1 opens the multi-image picker seeded with the current selection; any other
        // position opens ImagePreviewDelActivity at that image, whose result returns under request
        // 1003.
        if (position != -1) {
            Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
            intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) imageAdapter.getImages());
            intentPreview.putExtra("selected_image_position", position);
            intentPreview.putExtra("extra_from_items", true);
            startActivityForResult(intentPreview, 1003);
        } else {
            Intent intent = new Intent(this, ImageGridActivity.class);
            intent.putExtra("IMAGES", selectedImages);
            startActivityForResult(intent, 261);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // rankVisible turns on only when name, rank code, system category and spec are all set,
        // and turns off as soon as any is empty.
        if (TextUtils.isEmpty(viewModel.productName.get())
                ||TextUtils.isEmpty(viewModel.rankCode.get())
                || viewModel.systemCategory.get() == null
                ||TextUtils.isEmpty(viewModel.spec.get())) {
            viewModel.rankVisible.set(false);
        } else {
            viewModel.rankVisible.set(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

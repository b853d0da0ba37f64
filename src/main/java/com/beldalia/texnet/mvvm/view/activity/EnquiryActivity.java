/*
 * Lets the user fill in an enquiry form, attach at most one picture, and submit it. Tapping the
 * picture opens one of two screens. With no picture held, it opens the image picker (request 259).
 * With a picture held, it opens the preview/delete screen (request 1003). onActivityResult keeps
 * selectedImage and the "pic1" entry of uploadFiles in step. A submit that passes the captcha and
 * required-field checks shows a loading dialog. A successful enquiry result then either finishes
 * at once or hands the files to UploadService. In the second case, the screen waits for an ENQUIRY
 * UpLoadPicEvent on the main thread, which closes the dialog.
 */
package com.beldalia.texnet.mvvm.view.activity;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.beldalia.texnet.R;
import com.beldalia.texnet.app.base.AacBaseActivity;
import com.beldalia.texnet.databinding.EnquiryBinding;
import com.beldalia.texnet.mvvm.mode.Event.UpLoadPicEvent;
import com.beldalia.texnet.mvvm.view.service.UploadService;
import com.beldalia.texnet.mvvm.viewmodel.EnquiryViewModel;
import com.beldalia.texnet.utils.DensityUtils;
import com.beldalia.texnet.utils.UiUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 询盘
 */

public class EnquiryActivity extends AacBaseActivity<EnquiryBinding, EnquiryViewModel> {
  /**
   * Maps upload keys to local file paths; only "pic1" is used here, and whether it is present
   * decides if the picture opens the picker or the preview. It is passed to the service as a
   * Serializable extra.
   */
  private HashMap<String, String> uploadFiles = new LinkedHashMap<>();
  /**
   * The currently attached image, or null when none is attached; it feeds the preview list and is
   * re-added to uploadFiles on success.
   */
  private ImageItem selectedImage;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_enquiry;
  }

  @Override
  protected boolean isFullScreen() {
    return false;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    // Runtime permission prompts exist only from Android 6.0 (API 23), so older versions skip the
    // request.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      requestPermissions();
    }

    viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(EnquiryViewModel.class);

    binding.ivPic.setOnClickListener(view -> {
      if (!uploadFiles.containsKey("pic1")) {
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, 259);
      } else {
        Intent intent = new Intent(this, ImagePreviewDelActivity.class);
        List<ImageItem> previewItems = new ArrayList<>();
        previewItems.add(selectedImage);
        intent.putExtra("extra_image_items", (Serializable) previewItems);
        intent.putExtra("selected_image_position", 0);
        intent.putExtra("extra_from_items", true);
        startActivityForResult(intent, 1003);
      }
    });

    binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

    // Single-select mode, so the picker returns one image and only index 0 is ever read.
    ImagePicker.getInstance().setMultiMode(false);
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    viewModel.getCompanyIdResult().observe(this, response -> {});
    viewModel.getCompanyInfoResult().observe(this, response -> {});

    viewModel.getEnquiryResult().observe(this, response -> {
      // A failed or missing reply closes the loading dialog shown on submit.
      if (response == null || response.getSuccess() != 1) DensityUtils.dismissLoading();
      if (response != null) {
        if (response.getSuccess() == 1) {
          if (selectedImage != null) {
            // Makes sure the map carries the current picture path before it is handed to the
            // upload service.
            uploadFiles.put("pic1", selectedImage.path);
          }
          if (!uploadFiles.isEmpty()) {
            // The loading dialog stays open here; onUploadPicEvent dismisses it once the service
            // reports back.
            Intent uploadIntent = new Intent(EnquiryActivity.this, UploadService.class);
            uploadIntent.putExtra("type", 3);
            uploadIntent.putExtra("id", response.getEnquiry_id());
            uploadIntent.putExtra("etype", viewModel.getType());
            uploadIntent.putExtra("files", uploadFiles);
            startService(uploadIntent);
          } else {
            // Nothing to upload, so the screen closes as soon as the enquiry itself succeeds.
            DensityUtils.dismissLoading();
            finish();
          }
        } else {
          showMessage(response.checkExp());
        }
      }
    });

    if (getIntent() != null) {
      viewModel.setEnquiryId(getIntent().getStringExtra("id"));
      viewModel.setTheme(getIntent().getStringExtra("theme"));
      viewModel.setDestination(getIntent().getStringExtra("company"));
      viewModel.setType(getIntent().getStringExtra("type"));
    }
    binding.setViewModel(viewModel);
    viewModel.requestCompanyId();

    // The captcha is checked before the form. submitEnquiry returns false when a required field is
    // empty. The loading dialog is shown only when the request was sent, and the enquiry observer
    // dismisses it on failure.
    binding.btnSubmit.setOnClickListener(view -> {
      if (viewModel.checkCaptcha()) {
        if (!viewModel.submitEnquiry()) {
          showMessage("带*的项为必填项，请输入之后再提交");
        } else DensityUtils.showLoading(this);
      } else showMessage("验证码错误");
    });
  }

  @Override
  public boolean needsEventBus() {
    return true;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
      if (data != null) {
        //添加图片返回
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
        if (images != null && images.size() > 0) {
          switch (requestCode) {
            case 259: {
              // The limit is 5 * 1024 * 1024 = 5,242,880 bytes; an image of that size or larger is
              // rejected and the previous selection is kept.
              if (images.get(0).size < 5 * 1024 * 1024) {
                selectedImage = images.get(0);

                Glide.with(this).load(selectedImage.path).into(binding.ivPic);

                uploadFiles.put("pic1", selectedImage.path);
              } else showMessage("上传的图片不能大于5M");
              break;
            }
            default:
              break;
          }

        }
      }
    } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
      //预览图片返回
      if (data != null && requestCode == 1003) {
        // A non-empty list means the image was kept. An empty list means it was deleted, so the
        // placeholder returns and "pic1" is removed, which makes the next tap open the picker
        // again.
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
        if (images != null && images.size() > 0) {
          selectedImage = images.get(0);
          Glide.with(this).load(selectedImage.path).into(binding.ivPic);
          uploadFiles.put("pic1", selectedImage.path);
        } else {
          Glide.with(this).load(R.drawable.iv_add).into(binding.ivPic);
          selectedImage = null;
          uploadFiles.remove("pic1");
        }
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    // Hands the grant results to PermissionGen, which issued the request under code 101.
    PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
  }

  public void requestPermissions() {
    PermissionGen
      .with(this)
      .addRequestCode(101)
      .permissions(Manifest.permission.CALL_PHONE,
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE)
      .request();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUploadPicEvent(UpLoadPicEvent event) {
    // Events from other upload operations are ignored, so the dialog and screen are left alone.
    if (event.getOperate() != UpLoadPicEvent.Operate.ENQUIRY) return;
    DensityUtils.dismissLoading();
    // Any state other than 1 shows the event's error text; state 1 closes the screen.
    if (event.getState() != 1) showMessage(event.getExp());
    else finish();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // The keyboard is hidden after the base back handling runs.
    UiUtils.hideSoftInput(this);
  }
}

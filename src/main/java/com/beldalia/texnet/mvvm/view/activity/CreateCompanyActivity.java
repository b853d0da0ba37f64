/*
 * Shows a company form that either creates a company or, when the start intent carries a "company"
 * parcelable, edits that company with its fields, manage modes, logo and pictures filled in.
 * initData builds the views and listeners, and initViews observes the create result and loads the
 * edit data. The OK button validates the form and calls createCompany, passing an id only in edit
 * mode. The logo and the picture grid go through ImagePicker screens whose results reach
 * onActivityResult, where the picker's multi-mode flag tells a logo preview from a picture
 * preview. On success the files go to UploadService by cid, a CompanyUpdateEvent is posted and
 * CompanyInfoActivity opens after two seconds.
 */
package com.beldalia.texnet.mvvm.view.activity;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.beldalia.texnet.R;
import com.beldalia.texnet.app.base.AacBaseActivity;
import com.beldalia.texnet.databinding.CreateCompanyBinding;
import com.beldalia.texnet.mvvm.mode.Company;
import com.beldalia.texnet.mvvm.mode.Event.CompanyUpdateEvent;
import com.beldalia.texnet.mvvm.view.adapter.ImageGridAdapter;
import com.beldalia.texnet.mvvm.view.service.UploadService;
import com.beldalia.texnet.mvvm.viewmodel.CreateCompanyViewModel;
import com.beldalia.widget.CustomDialog;
import com.beldalia.widget.ScreenUtils;
import com.beldalia.widget.SpaceItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;

import org.angmarch.views.NiceSpinner;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class CreateCompanyActivity extends AacBaseActivity<CreateCompanyBinding, CreateCompanyViewModel> implements View.OnClickListener, View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener, ImageGridAdapter.OnImageClickListener {

    /**
     * Company passed in the start intent; null means create mode, which decides the success
     * message, the id given to createCompany and the event type.
     */
    private Company company;
    /**
     * Manage modes built up by onCheckedChanged as labels that each end in a space; null until the
     * first checkbox change.
     */
    private String managemode;

    /**
     * Company pictures shown in the grid; replaced by picker results and read again on success to
     * name the upload files.
     */
    private ArrayList<ImageItem> imageItems = new ArrayList<>();
    /**
     * Logo that was picked or loaded for editing; null when there is none, which makes a logo
     * click open the picker instead of the preview.
     */
    private ImageItem logoImage;
    private ImageGridAdapter imageAdapter;
    /**
     * Reused on each successful save: cleared, then filled with upload keys mapped to image paths.
     */
    private HashMap<String, String> uploadFiles = new HashMap<>();

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_company;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Runtime permissions exist only from Android M; older versions grant them at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions();
        }
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(CreateCompanyViewModel.class);
        binding.setViewModel(viewModel);

        // The trade spinner's entries come from the view model's category list.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(CreateCompanyActivity.this.getBaseContext(), android.R.layout.simple_spinner_dropdown_item, viewModel.getCategories());
        NiceSpinner niceSpinner = findViewById(R.id.spinnerTrade);
        niceSpinner.setAdapter(adapter);
        binding.btnOk.setOnClickListener(this);

        imageAdapter = new ImageGridAdapter(this, imageItems, 5);
        imageAdapter.setListener(this);
        // Two-column grid for the company pictures.
        binding.recyclerCompanyPics.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerCompanyPics.addItemDecoration(new SpaceItemDecoration(this));
        binding.recyclerCompanyPics.setAdapter(imageAdapter);

        binding.toolbar.setNavigationOnClickListener(view -> CreateCompanyActivity.this.finish());

        // The six text fields share onFocusChange, which swaps their hints as focus moves.
        binding.edtCompanyName.setOnFocusChangeListener(this);
        binding.edtContact.setOnFocusChangeListener(this);
        binding.edtTel.setOnFocusChangeListener(this);
        binding.edtEMail.setOnFocusChangeListener(this);
        binding.edtMobile.setOnFocusChangeListener(this);
        binding.edtCompanyIntro.setOnFocusChangeListener(this);
        binding.ivLogo.setOnClickListener(this);

        // Each manage-mode checkbox feeds onCheckedChanged, which rebuilds the managemode string.
        binding.cbManageModeTrade.setOnCheckedChangeListener(this);
        binding.cbManageModeService.setOnCheckedChangeListener(this);
        binding.cbManageModeProduction.setOnCheckedChangeListener(this);
        binding.cbManageModeOther.setOnCheckedChangeListener(this);

        // Tapping the intro container focuses the intro field and puts the cursor after its last
        // character.
        binding.vIntro.setOnClickListener(v -> {
            binding.edtCompanyIntro.requestFocus();
            binding.edtCompanyIntro.setSelection(binding.edtCompanyIntro.getText().length());
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Runs for each save reply. It uses the viewModel created in initData, so initData must
        // have run first.
        viewModel.getCreateResult().observe(this, response -> {
            // Closes the progress opened in onClick before createCompany was called, also for a
            // null reply, which is then ignored.
            ScreenUtils.closeProgress();
            if (response == null) {
                return;
            }
            if (1 == response.getSuccess()) {
                if (company != null) {
                    showMessage("修改成功");
                } else {
                    showMessage("开通成功");
                }

                // Keys are "pic_logo" for the logo and "pic1", "pic2" and so on in grid order. A
                // logo plus two pictures gives three entries and starts the service, while no logo
                // and no pictures starts nothing.
                uploadFiles.clear();
                if (logoImage != null) {
                    uploadFiles.put("pic_logo", logoImage.path);
                }
                for (int i = 0; i < imageItems.size(); i++) {
                    ImageItem item = imageItems.get(i);
                    uploadFiles.put("pic" + (i + 1), item.path);
                }
                if (uploadFiles.size() > 0) {
                    Intent service = new Intent(CreateCompanyActivity.this, UploadService.class);
                    service.putExtra("login", viewModel.getLogin());
                    service.putExtra("token", viewModel.getToken());
                    service.putExtra("type", 1);
                    // The service gets the cid from the reply, so in both modes the upload goes to
                    // the id the server returned.
                    service.putExtra("cid", response.getCid());
                    service.putExtra("files", uploadFiles);
                    startService(service);
                }
                // Other screens learn of the change through the default EventBus; the type is
                // CREATE when no company was passed in.
                EventBus.getDefault().post(new CompanyUpdateEvent(response.getCid(), company == null ? CompanyUpdateEvent.Type.CREATE : CompanyUpdateEvent.Type.UPDATE));
                // The 2000 ms delay keeps the success message in view before CompanyInfoActivity
                // opens for the same cid and this screen finishes.
                new Handler().postDelayed(() -> {
                    Intent intent = new Intent(CreateCompanyActivity.this, CompanyInfoActivity.class);
                    intent.putExtra("cid", response.getCid());
                    intent.putExtra("self", true);
                    startActivity(intent);
                    CreateCompanyActivity.this.finish();
                }, 2000);
            } else {
                // A reply exp of "mobile_credit_error" offers to open CertificationActivity; any
                // other failure shows the reply's checkExp text in a dialog.
                if ("mobile_credit_error".equals(response.getExp())) {
                    new CustomDialog().setMessage("账号未手机认证,是否去认证手机")
                            .setFirstButton("是", clickedView -> {
                                Intent intent = new Intent(CreateCompanyActivity.this, CertificationActivity.class);
                                startActivity(intent);
                            })
                            .setSecondButton("取消", null).show(getFragmentManager(), "dialog");
                } else {
                    CustomDialog.showDialog(getFragmentManager(), response.checkExp(), null);
                }
            }
        });
        // In edit mode the passed company fills the view model fields that the form binds to.
        if (getIntent() != null) {
            company = getIntent().getParcelableExtra("company");
            if (company != null) {
                viewModel.title.set("编辑公司信息");
                // The company name cannot be changed while editing.
                binding.edtCompanyName.setEnabled(false);
                viewModel.company.set(company.getCompany());
                viewModel.manageMode.set(company.getManagemode());
                // The stored mode string is split on single spaces, and each known label checks
                // its box. Each setChecked fires onCheckedChanged, which rebuilds managemode and
                // overwrites viewModel.manageMode. For example, "贸易型 服务型" checks the trade and
                // service boxes.
                String[] manageModes = company.getManagemode().split(" ");
                for (String mode : manageModes) {
                    if ("生产型".equals(mode)) {
                        binding.cbManageModeProduction.setChecked(true);
                    } else if ("服务型".equals(mode)) {
                        binding.cbManageModeService.setChecked(true);
                    } else if ("贸易型".equals(mode)) {
                        binding.cbManageModeTrade.setChecked(true);
                    } else if ("其他".equals(mode)) {
                        binding.cbManageModeOther.setChecked(true);
                    }
                }
                viewModel.cate2.set(company.getCate2());
                viewModel.contact.set(company.getContact());
                viewModel.tel.set(company.getTel());
                viewModel.fax.set(company.getFax());
                viewModel.email.set(company.getEmail());
                viewModel.qq.set(company.getQq());
                viewModel.mobile.set(company.getMobile());
                viewModel.intro.set(company.getIntro());
                if (!TextUtils.isEmpty(company.getLogo())) {
                    logoImage = new ImageItem();
                    // The existing logo and pictures are stored as names, so a fixed server prefix
                    // turns each into a path Glide can load.
                    logoImage.path = "http://img.album.example/company_cn/0-0/" + company.getLogo();
                    Glide.with(this).load(logoImage.path).into(binding.ivLogo);
                }
                for (String pic : company.getPics()) {
                    ImageItem item = new ImageItem();
                    item.path = "http://img.album.example/company_cn/0-0/" + pic;
                    imageItems.add(item);
                }
                imageAdapter.setImages(imageItems);
            }
        }
    }

    /**
     * Asks for camera and storage access through PermissionGen with request code 101.
     */
    public void requestPermissions() {
        PermissionGen.with(this)
                .addRequestCode(101)
                .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the results back to PermissionGen so it can route them for this activity.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean needsEventBus() {
        // The activity does not subscribe; posting through EventBus.getDefault() in initViews does
        // not need it registered.
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnOK:
                // Without a login or token, LoginActivity opens for a result instead of saving.
                if (TextUtils.isEmpty(viewModel.getLogin()) || TextUtils.isEmpty(viewModel.getToken())) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("request", 0x3e9);
                    startActivityForResult(intent, 0x3e9);
                } else {
                    // The progress stays up until the create-result observer closes it; a failed
                    // check never shows it.
                    if (checkInputs()) {
                        ScreenUtils.showProgress(CreateCompanyActivity.this);
                        viewModel.createCompany(company == null ? null : company.getId());
                    }
                }
                break;
            case R.id.ivLogo:
                // Single mode marks the next picker or preview as a logo action, and
                // onActivityResult reads this flag for request code 1003.
                ImagePicker.getInstance().setMultiMode(false);
                // With no logo yet, the picker opens under code 259. An existing logo opens the
                // preview/delete screen with only that one item, under code 1003.
                if (logoImage == null) {
                    Intent intent = new Intent(this, ImageGridActivity.class);
                    intent.putExtra("IMAGES", imageItems);
                    startActivityForResult(intent, 259);
                } else {
                    Intent intent = new Intent(this, ImagePreviewDelActivity.class);
                    List<ImageItem> logoOnly = new ArrayList<>();
                    logoOnly.add(logoImage);
                    intent.putExtra("extra_image_items", (Serializable) logoOnly);
                    intent.putExtra("selected_image_position", 0);
                    intent.putExtra("extra_from_items", true);
                    startActivityForResult(intent, 1003);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks the required fields in a fixed order and stops at the first empty one, flagging and
     * focusing its field. Manage mode has no text field, so it scrolls the form to the top and
     * shows a message instead. Fax, QQ and trade category are not checked.
     */
    private boolean checkInputs() {
        if (TextUtils.isEmpty(viewModel.company.get())) {
            binding.edtCompanyName.setError("企业名称不能为空");
            binding.edtCompanyName.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(viewModel.manageMode.get())) {
            binding.scrollView.scrollTo(0, 0);
            showMessage("经营模式不能为空");
            return false;
        } else if (TextUtils.isEmpty(viewModel.contact.get())) {
            binding.edtContact.setError("联系人不能为空");
            binding.edtContact.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(viewModel.tel.get())) {
            binding.edtTel.setError("电话不能为空");
            binding.edtTel.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(viewModel.email.get())) {
            binding.edtEMail.setError("邮箱不能为空");
            binding.edtEMail.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(viewModel.mobile.get())) {
            binding.edtMobile.setError("移动电话不能为空");
            binding.edtMobile.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(viewModel.intro.get())) {
            binding.edtCompanyIntro.setError("公司简介不能为空");
            binding.edtCompanyIntro.requestFocus();
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus moves the cursor to the end and clears the hint. Losing focus sets a
        // required-field hint for the six known fields, or null for any other view.
        if (hasFocus) {
            if (v instanceof EditText) {
                Editable etext = ((EditText) v).getText();
                if (etext instanceof Spannable) {
                    Selection.setSelection((Spannable) etext, ((EditText) v).length());
                }
                ((EditText) v).setHint("");
            }
        } else {
            String hint = null;
            switch (v.getId()) {
                case R.id.edtCompanyName:
                    hint = "公司名称不能为空";
                    break;
                case R.id.edtContact:
                    hint = "联系人不能为空";
                    break;
                case R.id.edtTel:
                    hint = "电话不能为空";
                    break;
                case R.id.edtEMail:
                    hint = "邮箱不能为空";
                    break;
                case R.id.edtMobile:
                    hint = "移动电话不能为空";
                    break;
                case R.id.edtCompanyIntro:
                    hint = "企业简介不能为空";
                    break;
                default:
                    break;
            }
            ((EditText) v).setHint(hint);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Starts from the current managemode and appends or removes the changed box's label with
        // its trailing space. Checking trade and then service gives "贸易型 服务型 "; unchecking trade
        // then removes its first match, leaving "服务型 ". Unchecking a label that is absent leaves
        // the string as it was.
        StringBuilder selectedModes = new StringBuilder();
        if (managemode != null) {
            selectedModes.append(managemode);
        }
        int startIndex;
        switch (buttonView.getId()) {
            case R.id.cbManageModeTrade:
                if (isChecked) {
                    selectedModes.append("贸易型 ");
                } else {
                    startIndex = selectedModes.indexOf("贸易型 ");
                    if (startIndex > -1) {
                        selectedModes.delete(startIndex, startIndex + "贸易型 ".length());
                    }
                }
                break;
            case R.id.cbManageModeService:
                if (isChecked) {
                    selectedModes.append("服务型 ");
                } else {
                    startIndex = selectedModes.indexOf("服务型 ");
                    if (startIndex > -1) {
                        selectedModes.delete(startIndex, startIndex + "服务型 ".length());
                    }
                }
                break;
            case R.id.cbManageModeProduction:
                if (isChecked) {
                    selectedModes.append("生产型 ");
                } else {
                    startIndex = selectedModes.indexOf("生产型 ");
                    if (startIndex > -1) {
                        selectedModes.delete(startIndex, startIndex + "生产型 ".length());
                    }
                }
                break;
            case R.id.cbManageModeOther:
                if (isChecked) {
                    selectedModes.append("其他 ");
                } else {
                    startIndex = selectedModes.indexOf("其他 ");
                    if (startIndex > -1) {
                        selectedModes.delete(startIndex, startIndex + "其他 ".length());
                    }
                }
                break;
            default:
                break;
        }
        managemode = selectedModes.toString();
        // Pushes the string to the view model, so checkInputs sees an empty mode once every box is
        // unchecked.
        viewModel.manageMode.set(managemode);
        Timber.tag("CreateCompanyActivity").d("managemode=%s", managemode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_CODE_ITEMS comes back from the picker grid; RESULT_CODE_BACK comes from the
        // preview screen under request code 1003.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null) {
                ArrayList<ImageItem> pickedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (pickedImages == null) {
                    return;
                }
                // 261: 公司图片, 259: 公司logo
                if (requestCode == 261) {
                    // The returned selection replaces the whole picture list. Any item whose size is
                    // 5 * 1024 * 1024 (5,242,880) or more is left out, with one message per item
                    // left out.
                    imageItems.clear();
                    for (ImageItem item : pickedImages) {
                        if (item.size < 5 * 1024 * 1024) {
                            imageItems.add(item);
                        } else {
                            showMessage("上传的图片不能大于5M");
                        }
                    }
                    imageAdapter.setImages(imageItems);
                } else if (requestCode == 259) {
                    // Logo picks run in single mode, so only the first returned item is used.
                    logoImage = pickedImages.get(0);
                    Glide.with(this).load(logoImage.path).into(binding.ivLogo);
                }
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == 1003) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    // The multi-mode flag set before launch tells whether the preview showed the
                    // grid pictures (true, from onItemClick) or the logo (false, from the logo
                    // click). Grid results replace imageItems under the same 5 MB limit. A logo
                    // result with no items means the logo was deleted, so the add icon is shown
                    // again.
                    if (ImagePicker.getInstance().isMultiMode()) {
                        imageItems.clear();
                        for (ImageItem item : images) {
                            if (item.size < 5 * 1024 * 1024) {
                                imageItems.add(item);
                            } else {
                                showMessage("上传的图片不能大于5M");
                            }
                        }
                        imageAdapter.setImages(imageItems);
                    } else {
                        if (images.size() >= 1) {
                            logoImage = images.get(0);
                            Glide.with(this).load(logoImage.path).into(binding.ivLogo);
                        } else {
                            logoImage = null;
                            binding.ivLogo.setImageResource(R.drawable.iv_add);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Grid clicks set multi mode, so a later preview result is read as the picture list.
        ImagePicker.getInstance().setMultiMode(true);
        if (position != -1) {//预览
            // Previews all grid images from the tapped position, under request code 1003.
            Intent intent = new Intent(CreateCompanyActivity.this, ImagePreviewDelActivity.class);
            intent.putExtra("extra_image_items", (ArrayList<ImageItem>) imageAdapter.getImages());
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_from_items", true);
            startActivityForResult(intent, 1003);
        } else {//添加图片
            // Picks new pictures under request code 261; the result replaces the whole list.
            Intent intent = new Intent(CreateCompanyActivity.this, ImageGridActivity.class);
            intent.putExtra("IMAGES", imageItems);
            startActivityForResult(intent, 261);
        }
    }
}

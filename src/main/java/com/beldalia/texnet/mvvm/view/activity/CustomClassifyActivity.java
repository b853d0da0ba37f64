/*
 * Lists the user's custom categories and lets the user add or edit one through a form, which the
 * view model's isEnabled flag turns on and off. The menu's add item clears the form, sets the add
 * title and enables it. The create button then creates a category when that title is showing, and
 * otherwise updates the adapter's selected one. Each list, create, update and delete reply arrives
 * through an observed LiveData, and each success reloads the list. Back first closes an open form,
 * and leaving always sets RESULT_OK.
 */
package com.beldalia.texnet.mvvm.view.activity;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.beldalia.texnet.R;
import com.beldalia.texnet.app.base.AacBaseActivity;
import com.beldalia.texnet.databinding.CustomClassifyBinding;
import com.beldalia.texnet.mvvm.view.adapter.CustomCategoryAdapter;
import com.beldalia.texnet.mvvm.viewmodel.CustomClassifyViewModel;
import com.beldalia.texnet.utils.DensityUtils;

public class CustomClassifyActivity extends AacBaseActivity<CustomClassifyBinding, CustomClassifyViewModel> implements Toolbar.OnMenuItemClickListener {

    /**
     * Holds the list rows; its selected id is the target of updates.
     */
    public CustomCategoryAdapter classifyAdapter;

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_classify;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(CustomClassifyViewModel.class);

        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setOnMenuItemClickListener(this);
        // Toolbar navigation goes through onBackPressed, so it also sets RESULT_OK.
        binding.toolbar.setNavigationOnClickListener(view -> CustomClassifyActivity.this.onBackPressed());

        binding.recyclerCustomClassify.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerCustomClassify.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

            }

            // Every row gets 5 dp on the left, right and bottom, and only the first row gets 5 dp
            // on top. Rows are therefore 5 dp apart rather than 10.
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = DensityUtils.dp2px(getApplicationContext(), 5.0F);
                outRect.right = DensityUtils.dp2px(getApplicationContext(), 5.0F);

                int pos = parent.getChildAdapterPosition(view);
                if (pos == 0) {
                    outRect.top = DensityUtils.dp2px(getApplicationContext(), 5.0F);
                }
                outRect.bottom = DensityUtils.dp2px(getApplicationContext(), 5.0F);
            }
        });
        classifyAdapter = new CustomCategoryAdapter();
        classifyAdapter.setViewModel(viewModel);
        binding.recyclerCustomClassify.setAdapter(classifyAdapter);
        binding.recyclerCustomClassify.invalidateItemDecorations();

        binding.setViewModel(viewModel);

        binding.btnCreate.setOnClickListener(view -> {
            // The title decides the action. The add title set by onMenuItemClick means create
            // after validation. Any other title updates the adapter's selected category, and
            // nothing happens when none is selected.
            if ("添加自定义分类".equals(viewModel.title.get())) {
                if (checkInputs()) {
                    viewModel.create();
                }
            } else {
                String customId = classifyAdapter.getSelectedId();
                if (customId != null) {
                    viewModel.update(customId);
                }
            }
        });
        // Tapping viewEdit clears isEnabled, as the back key does.
        binding.viewEdit.setOnClickListener(view -> viewModel.isEnabled.set(false));
    }

    /**
     * Requires the name and then the rank; the first empty field gets an error and focus.
     */
    private boolean checkInputs() {
        if (TextUtils.isEmpty(binding.edtClassifyName.getText())) {
            binding.edtClassifyName.setError("分类名称不能为空");
            binding.edtClassifyName.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(binding.edtClassifyRank.getText())) {
            binding.edtClassifyRank.setError("排序不能为空");
            binding.edtClassifyRank.requestFocus();
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        viewModel.getListResult().observe(this, response -> {
            if (response != null) {
                // A null exp marks success; the adapter is cleared and then refilled from the
                // reply.
                if (null == response.getExp()) {
                    classifyAdapter.clearItems();
                    if (response.getCustoms().size() > 0) {
                        classifyAdapter.addItems(response.getCustoms());
                    }
                } else {
                    showMessage(response.checkExp());
                }
            }
        });
        viewModel.getCreateResult().observe(this, response -> {
            if (response != null) {
                // A message is shown for every reply; success also reloads the list and clears
                // isEnabled.
                showMessage(response.checkExp());
                if (null == response.getExp()) {
                    viewModel.loadList();
                    viewModel.isEnabled.set(false);
                }
            }
        });
        viewModel.getUpdateResult().observe(this, response -> {
            if (response != null) {
                showMessage(response.checkExp());
                if (null == response.getExp()) {
                    viewModel.loadList();
                    viewModel.isEnabled.set(false);
                }
            }
        });
        viewModel.getDeleteResult().observe(this, response -> {
            if (response != null) {
                showMessage(response.checkExp());
                // Delete success is judged by success == 1, not by a null exp.
                if (response.getSuccess() == 1) {
                    viewModel.loadList();
                }
            }
        });
        // Loads the list when the screen opens; the list observer above fills the adapter.
        viewModel.loadList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_custom_classify, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.add) {
            viewModel.categoryName.set(null);
            viewModel.categoryDesc.set(null);
            viewModel.title.set("添加自定义分类");
            viewModel.isEnabled.set(true);
        }
        return false;
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // While isEnabled is set, back only clears it. Skipping super.onKeyUp keeps Activity from
        // handling the back key, so the screen stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewModel.isEnabled.get()) {
            viewModel.isEnabled.set(false);
            return false;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set on every exit through back, whether or not anything changed.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }
}

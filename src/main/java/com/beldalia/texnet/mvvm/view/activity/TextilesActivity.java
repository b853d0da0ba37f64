/*
 * Lists the textile products of one category, with paging, keyword search and attribute filters.
 * The launching intent's type picks a bottom-navigation tab. Selecting a tab fixes categoryKey and
 * refills the filter grid. Every load goes through loadTextiles, which sends the category, page,
 * selected filters and keyword to the view model. Results come back through a LiveData observer,
 * which appends them or, on null, shows the first-page error view or rolls back the page. initData
 * must run before initViews, which uses filterAdapter and the listeners created there.
 */
package com.beldalia.texnet.mvvm.view.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.beldalia.texnet.R;
import com.beldalia.texnet.app.base.AacBaseActivity;
import com.beldalia.texnet.databinding.TextileSearchBinding;
import com.beldalia.texnet.mvvm.mode.SearchAttr;
import com.beldalia.texnet.mvvm.mode.TexTile;
import com.beldalia.texnet.mvvm.view.adapter.SearchAttrAdapter;
import com.beldalia.texnet.mvvm.view.adapter.TexTileAdapter;
import com.beldalia.texnet.mvvm.viewmodel.TextilesViewModel;
import com.beldalia.texnet.utils.DensityUtils;

import java.util.List;
import java.util.Objects;

public class TextilesActivity extends AacBaseActivity<TextileSearchBinding, TextilesViewModel>
        implements BottomNavigationView.OnNavigationItemSelectedListener, View.OnClickListener, RecyclerArrayAdapter.OnItemClickListener {

    private TexTileAdapter textileAdapter;
    private SearchAttrAdapter filterAdapter;
    /**
     * Tracks whether the filter panel is open; the filter label and the OK button toggle it.
     */
    private boolean filterVisible = false;

    /**
     * Category sent with every load; it stays null until a tab is selected in
     * onNavigationItemSelected.
     */
    String categoryKey = null;
    String keyword = null;
    /**
     * One-based number of the last requested page: reset to 1 on refresh and raised by one for
     * each load-more.
     */
    private int page = 1;

    private TexTile.Type textileType;
    private View errorView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_textiles;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //返回按钮
        binding.toolbar.setNavigationOnClickListener(v -> {
            // While the filter panel is open, the back arrow only closes the panel instead of
            // leaving the screen.
            if (binding.recyclerFilters.isShown()) {
                setFilterMode(false);
            } else {
                finish();
            }
        });

        //启用矢量drawable资源兼容
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(TextilesViewModel.class);
        binding.recyclerTextile.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        textileAdapter = new TexTileAdapter();
        textileAdapter.setContext(this);
        textileAdapter.setNoMore(R.layout.layout_load_no_more);
        textileAdapter.setMore(R.layout.layout_load_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // The page is raised before loading so the next page is requested; showLoadError
                // undoes this if that page fails.
                page = page + 1;
                loadTextiles(false, keyword);
            }

            @Override
            public void onMoreClick() {

            }
        });
        textileAdapter.setError(R.layout.layout_load_error, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorClick() {
                // Retries after a failed load-more by resuming the footer that showLoadError
                // paused.
                textileAdapter.resumeMore();
            }

            @Override
            public void onErrorShow() {

            }
        });

        binding.recyclerTextile.setAdapter(textileAdapter);
        binding.recyclerTextile.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1 and keeps the current keyword.
                loadTextiles(true, keyword);
            }
        });

        //底部布局
        binding.bottom.setOnNavigationItemSelectedListener(this);
        //筛选布局
        filterAdapter = new SearchAttrAdapter();
        // The span count is the screen width in pixels, so each span is one pixel and getSpanSize
        // can give item widths in pixels.
        GridLayoutManager layoutManager = new GridLayoutManager(this, DensityUtils.getScreenWidth(this));
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                SearchAttr item = filterAdapter.getItems().get(position);
                //关键字
                if (item.getType() == SearchAttr.Type.KEY) {
                    // Keyword entries always take a full row.
                    return layoutManager.getSpanCount();
                } else {
                    Paint textPaint = new Paint();
                    textPaint.setTextSize(DensityUtils.dp2px(TextilesActivity.this, 16));
                    int valueWidth = DensityUtils.getTextWidth(item.getValue(), textPaint);
                    int norMargin = DensityUtils.dp2px(TextilesActivity.this, 22.0F);
                    // Other entries take their text width plus a 22dp margin plus one pixel. For
                    // example, 150px of text at density 3 gives 1 + 150 + 66 = 217 of a 1080-span
                    // row, so several fit per row.
                    return 1 + valueWidth + norMargin;
                }
            }
        });
        binding.recyclerFilters.setLayoutManager(layoutManager);
        binding.recyclerFilters.setAdapter(filterAdapter);

        //注册事件监听
        textileAdapter.setOnItemClickListener(this);
        binding.tvFiltrate.setOnClickListener(this);
        binding.btnOK.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
        binding.edtKey.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearch();
            }
            return false;
        });
    }

    /**
     * Switches between two states: the product list with the bottom bar, or the filter grid with
     * the OK button. It also recolors the filter label and swaps its arrow between up and down.
     */
    private void setFilterMode(boolean filterMode) {
        Drawable arrowDrawable;
        if (filterMode) {
            binding.recyclerTextile.setVisibility(View.GONE);
            binding.bottom.setVisibility(View.GONE);

            binding.btnOK.setVisibility(View.VISIBLE);
            binding.recyclerFilters.setVisibility(View.VISIBLE);

            binding.tvFiltrate.setTextColor(getResources().getColor(R.color.colorPrimary));
            arrowDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_up, null);

        } else {
            binding.tvFiltrate.setTextColor(getResources().getColor(R.color.colorBlack));
            arrowDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_down, null);

            binding.recyclerFilters.setVisibility(View.GONE);
            binding.btnOK.setVisibility(View.GONE);

            binding.recyclerTextile.setVisibility(View.VISIBLE);
            binding.bottom.setVisibility(View.VISIBLE);
        }
        binding.tvFiltrate.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // The intent must carry a TexTile.Type under "type"; a null type makes the switch in
            // getSearchAttrs throw NullPointerException.
            textileType = (TexTile.Type) intent.getSerializableExtra("type");
            filterAdapter.getItems().addAll(getSearchAttrs(textileType));
            // setSelectedItemId reports the selection to the listener registered in initData,
            // which sets categoryKey, rebuilds the filters and starts the first load.
            selectTabByType(textileType);
        }

        viewModel.getTexTiles().observe(this, texTiles -> {
            // Closes the loading dialog that a refresh showed, whatever the outcome.
            DensityUtils.dismissLoading();

            // A null list marks a failed load. Any list, even an empty one, is appended after the
            // rows already shown, which a refresh cleared beforehand.
            if (null != texTiles) {
                setFilterMode(false);
                textileAdapter.addAll(texTiles);
            } else {
                showLoadError();
            }
        });
    }

    /**
     * A failure on page 1 replaces the list with a retry view; a failure on a later page keeps the
     * rows already loaded.
     */
    private void showLoadError() {
        if (page == 1) {
            binding.recyclerTextile.setVisibility(View.GONE);
            // The error layout is inflated from its ViewStub only once; later failures just show
            // that view again.
            if (null == errorView) {
                ViewStub errorStub = Objects.requireNonNull(binding.networkErrorLayout.getViewStub());
                errorView = errorStub.inflate();
                // Tapping the error view restores the list and reloads from page 1.
                errorView.setOnClickListener(v -> {
                    binding.recyclerTextile.setVisibility(View.VISIBLE);
                    errorView.setVisibility(View.GONE);
                    loadTextiles(true, keyword);
                });
            } else {
                errorView.setVisibility(View.VISIBLE);
            }
        } else { //load more error
            // Undoes the increment from onMoreShow. For example, a failed page 3 leaves page at 2,
            // so the next attempt asks for page 3 again.
            page = page - 1;
            // Stops further automatic load-more until the error footer's click calls resumeMore.
            textileAdapter.pauseMore();
        }
    }

    /**
     * A value outside the four cases leaves the selected tab unchanged.
     */
    private void selectTabByType(TexTile.Type type) {
        switch (type) {
            case ChemicalFiber:
                binding.bottom.setSelectedItemId(R.id.huaxian);
                break;
            case Yarn:
                binding.bottom.setSelectedItemId(R.id.shaxian);
                break;
            case GrayFabric:
                binding.bottom.setSelectedItemId(R.id.pibu);
                break;
            case ShellFabric:
                binding.bottom.setSelectedItemId(R.id.mianliao);
                break;
        }
    }

    /**
     * Returns the view model's attribute list for the type, or null for any other value; a null
     * type throws NullPointerException from the switch itself.
     */
    private List<SearchAttr> getSearchAttrs(TexTile.Type type) {
        List<SearchAttr> attrs;
        switch (type) {
            case ChemicalFiber:
                attrs = viewModel.getFiberAttrs();
                break;
            case Yarn:
                attrs = viewModel.getYarnAttrs();
                break;
            case GrayFabric:
                attrs = viewModel.getGrayFabricAttrs();
                break;
            case ShellFabric:
                attrs = viewModel.getFabricAttrs();
                break;
            default:
                attrs = null;
        }
        return attrs;
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The previous category's filters are dropped before the new category's attributes are
        // added.
        filterAdapter.clearItems();
        switch (item.getItemId()) {
            case R.id.huaxian:
                textileType = TexTile.Type.ChemicalFiber;
                categoryKey = "c-fiber";
                // Switching category also drops the keyword from any earlier search.
                keyword = null;
                break;
            case R.id.mianliao:
                categoryKey = "fabric";
                keyword = null;
                textileType = TexTile.Type.ShellFabric;
                break;
            case R.id.pibu:
                categoryKey = "g-fabric";
                keyword = null;
                textileType = TexTile.Type.GrayFabric;
                break;
            case R.id.shaxian:
                categoryKey = "yarn";
                keyword = null;
                textileType = TexTile.Type.Yarn;
                break;
        }
        // An item id outside the four cases keeps the previous textileType; requireNonNull then
        // fails at once if that type yields no attribute list.
        filterAdapter.getItems().addAll(Objects.requireNonNull(getSearchAttrs(textileType)));
        //重新加载
        loadTextiles(true, keyword);
        // Returning true lets the bottom bar mark the item as selected.
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSearch:
                onSearch();
                break;
            case R.id.tvFiltrate:
                filterVisible = !filterVisible;
                setFilterMode(filterVisible);
                break;
            case R.id.btnOK:
                // OK applies the selected filters together with whatever is typed, which may be
                // empty, then closes the panel and reloads from page 1.
                keyword = binding.edtKey.getText().toString();
                binding.edtKey.setText("");
                filterVisible = !filterVisible;
                setFilterMode(filterVisible);
                loadTextiles(true, keyword);
                break;
        }
    }

    private void onSearch() {
        setFilterMode(false);
        keyword = binding.edtKey.getText().toString();
        // An empty keyword only shows a message and loads nothing.
        if (!TextUtils.isEmpty(keyword)) {
            binding.edtKey.setText("");
            loadTextiles(true, keyword);
            filterVisible = false;
        } else {
            showMessage("关键词不能为空");
        }
    }

    /**
     * The keyword parameter, not the field, is what gets sent; every caller passes the field.
     */
    private void loadTextiles(boolean refresh, String keyword) {
        if (refresh) {
            // A refresh restarts at page 1, clears the current rows and shows the loading dialog
            // that the observer later dismisses.
            page = 1;
            textileAdapter.clear();
            DensityUtils.showLoading(this);
        }
        viewModel.loadProducts(categoryKey, page, filterAdapter.getSelectedAttrs(), keyword);
    }


    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(this, ProductActivity.class);
        // Opens the product screen for the tapped row, passing that product's id as "pid".
        intent.putExtra("pid", textileAdapter.getItem(position).getId());
        startActivity(intent);
    }
}

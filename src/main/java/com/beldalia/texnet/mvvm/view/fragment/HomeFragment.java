/*
 * Home screen with an advertising carousel and four textile categories, each opening
 * TextilesActivity with a TexTile.Type. initView wires the category clicks and the search box.
 * observeData subscribes to the advertising result and schedules timerTask one second later; if no
 * banner adapter holds items by then it asks the view model for advertisings. Each response with a
 * non-null list builds a new carousel adapter.
 */
package com.beldalia.texnet.mvvm.view.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.beldalia.texnet.R;
import com.beldalia.texnet.app.base.AacFragment;
import com.beldalia.texnet.databinding.FabricCategoryBinding;
import com.beldalia.texnet.mvvm.mode.TexTile;
import com.beldalia.texnet.mvvm.view.activity.TextilesActivity;
import com.beldalia.texnet.mvvm.view.adapter.AdvertisingCarouselAdapter;
import com.beldalia.texnet.mvvm.viewmodel.HomeViewModel;

import java.util.Timer;
import java.util.TimerTask;

public class HomeFragment extends AacFragment<FabricCategoryBinding, HomeViewModel>
        implements View.OnClickListener {
    /**
     * Null until the first advertising response arrives; read from the Timer thread by timerTask.
     */
    private AdvertisingCarouselAdapter bannerAdapter;
    /**
     * One Timer per fragment instance; its background thread runs timerTask.
     */
    Timer timer = new Timer();
    /**
     * Runs on the Timer's own thread, not the main thread. If no banner has arrived yet it asks
     * for advertisings on the main thread (the view model's LiveData may only be wired there);
     * otherwise it cancels the timer.
     */
    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            if (bannerAdapter == null || bannerAdapter.isEmpty()) {
                new Handler(Looper.getMainLooper()).post(() -> viewModel.loadAdvertisings());
            } else {
                timer.cancel();
            }
        }
    };

    public static HomeFragment newInstance() {

        Bundle args = new Bundle();

        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(HomeViewModel.class);

        binding.vChemicalFiber.setOnClickListener(this);
        binding.vGrayFabric.setOnClickListener(this);
        binding.vShellFabric.setOnClickListener(this);
        binding.vYarn.setOnClickListener(this);
        binding.btnChemicalFiber.setOnClickListener(this);
        binding.btnGrayFabric.setOnClickListener(this);
        binding.btnShellFabric.setOnClickListener(this);
        binding.btnYarn.setOnClickListener(this);
        // The search box opens TextilesActivity on the ChemicalFiber type, the same as the
        // chemical fiber entries.
        binding.tvSearch.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), TextilesActivity.class);
            intent.putExtra("type", TexTile.Type.ChemicalFiber);
            startActivity(intent);
        });
    }

    @Override
    public void observeData(Bundle savedInstanceState) {

        // Each qualifying response replaces the previous banner adapter instead of adding to it.
        viewModel.getAdvertisingsResult().observe(getActivity(), response -> {
            if (response != null && response.getAdvertisings() != null) {
                bannerAdapter = new AdvertisingCarouselAdapter(getActivity(), response.getAdvertisings());
                binding.carousel.setAdapter(bannerAdapter);
            }
        });

        // Scheduled with a single delay, so timerTask runs once, 1000 ms later, and is not
        // repeated; it requests advertisings at most once from here.
        timer.schedule(timerTask, 1000);
    }

    @Override
    public boolean isLoadOnCreate() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {

    }

    @Override
    public void onClick(View v) {
        // Each category has a picture view and a button sharing one type; any other id starts the
        // activity without a "type" extra.
        Intent intent = new Intent(getActivity(), TextilesActivity.class);
        Bundle bundle = new Bundle();

        switch (v.getId()) {
            case R.id.vChemicalFiber:
            case R.id.btnChemicalFiber:
                intent.putExtra("type", TexTile.Type.ChemicalFiber);
                break;
            case R.id.vGrayFabric:
            case R.id.btnGrayFabric:
                intent.putExtra("type", TexTile.Type.GrayFabric);
                break;
            case R.id.vShellFabric:
            case R.id.btnShellFabric:
                intent.putExtra("type", TexTile.Type.ShellFabric);
                break;
            case R.id.vYarn:
            case R.id.btnYarn:
                intent.putExtra("type", TexTile.Type.Yarn);
                break;
        }
        intent.putExtras(bundle);

        startActivity(intent);
    }
}

package com.beldalia.texnet.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;

import com.beldalia.texnet.R;
import com.beldalia.texnet.app.AppContext;
import com.beldalia.texnet.app.base.BaseBindingAdapter;
import com.beldalia.texnet.databinding.CommodityListBinding;
import com.beldalia.texnet.databinding.CommodityManagementBinding;
import com.beldalia.texnet.mvvm.mode.ManageProduct;
import com.beldalia.texnet.mvvm.mode.remote.response.ManagerProductDetail;
import com.beldalia.texnet.mvvm.view.activity.CommodityManagementActivity;
import com.beldalia.texnet.mvvm.view.activity.ReleaseProductActivity;
import com.beldalia.texnet.mvvm.view.adapter.TabPagerAdapter;

import org.junit.Test;

public class CommodityManagementTest extends ProductCase {
    private CommodityManagementActivity activity;
    private CommodityManagementBinding binding;

    /** Signs in as demo (owner of the seeded products) and opens the management screen. */
    CommodityManagementActivity open() {
        signIn("demo", "123456");
        shadowOf(AppContext.getInstance()).clearNextStartedActivities();
        activity = start(CommodityManagementActivity.class, new Intent(AppContext.getContext(), CommodityManagementActivity.class));
        binding = binding(activity);
        return activity;
    }

    CommodityListBinding tab(int index) {
        binding.viewPager.setCurrentItem(index);
        Fragment tab = ((TabPagerAdapter) binding.viewPager.getAdapter()).getItem(index);
        waitFor("tab " + index, () -> tab.getView() != null);
        return DataBindingUtil.getBinding(tab.getView());
    }

    static String ids(CommodityListBinding tab) {
        StringBuilder b = new StringBuilder();
        for (Object p : ((BaseBindingAdapter<?, ?>) tab.recyclerCommodity.getAdapter()).getItems()) b.append(((ManageProduct) p).getId()).append(";");
        return b.toString();
    }

    @Test
    public void listsThreeTabs() {
        open();
        CommodityListBinding shown = tab(0);
        waitFor("展示中", () -> ids(shown).equals("1010;1009;1008;1007;1006;1005;1004;"));
        assertEquals("产品数量：7", text(shown.tvCount));
        CommodityListBinding noAttrs = tab(1);
        waitFor("无属性", () -> ids(noAttrs).equals("1010;"));
        CommodityListBinding noPics = tab(2);
        waitFor("无图片", () -> ids(noPics).equals("1010;1007;"));
    }

    @Test
    public void opensCopiesAndAddsProducts() {
        open();
        CommodityListBinding shown = tab(0);
        waitFor("展示中", () -> !ids(shown).isEmpty());
        click(row(shown.recyclerCommodity, 1));
        Intent edit = waitForStart(activity);
        assertEquals(ReleaseProductActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("1009", ((ManagerProductDetail) edit.getParcelableExtra("product")).getId());
        click(row(shown.recyclerCommodity, 1).findViewById(R.id.ivCopy));
        ManagerProductDetail copy = waitForStart(activity).getParcelableExtra("product");
        assertEquals("涤棉府绸衬衫面料", copy.getProduct());
        assertNull(copy.getId());
        click(binding.btnAdd);
        assertFalse(waitForStart(activity).hasExtra("product"));
    }

    @Test
    public void deletesAndReloads() {
        open();
        CommodityListBinding shown = tab(0);
        waitFor("展示中", () -> !ids(shown).isEmpty());
        click(row(shown.recyclerCommodity, 1).findViewById(R.id.ivDelete));
        confirm(activity);
        waitFor("the list without 1009", () -> ids(shown).equals("1010;1008;1007;1006;1005;1004;"));
        assertEquals("产品数量：6", text(shown.tvCount));
    }
}

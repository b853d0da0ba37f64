/*
 * Drives the product-management screen as the demo account and checks its three tabbed lists, the
 * count text and the row actions. open signs in, starts the activity and keeps the activity and
 * its binding in fields, then hands off to tab. tab switches the pager and waits until the chosen
 * page's list holds exactly the expected ids. ids flattens an adapter's items into "id;" pairs, so
 * a whole list compares as one string. Tests must call open before tab or touch binding, because
 * both fields are set only there.
 */
package com.beldalia.texnet.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;

import com.beldalia.texnet.R;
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

    /** demo's products: all 7 are 展示中, 1010 has no attributes, 1010 and 1007 have no picture. */
    private CommodityListBinding open(int tab, String ids) {
        signInAs("demo");
        activity = start(CommodityManagementActivity.class, new Intent());
        binding = binding(activity);
        return tab(tab, ids);
    }

    /**
     * Waits both for the fragment's view and for its adapter to list exactly ids, so a page that
     * is attached but not yet loaded does not pass; the fragment comes from the pager adapter's
     * getItem for that index.
     */
    private CommodityListBinding tab(int index, String ids) {
        binding.viewPager.setCurrentItem(index);
        Fragment tab = ((TabPagerAdapter) binding.viewPager.getAdapter()).getItem(index);
        waitFor("tab " + index, () -> tab.getView() != null && ids(DataBindingUtil.getBinding(tab.getView())).equals(ids));
        return DataBindingUtil.getBinding(tab.getView());
    }

    private static String ids(CommodityListBinding tab) {
        StringBuilder b = new StringBuilder();
        // Each item is cast to ManageProduct, and every id is followed by ";", so an empty list
        // gives "" and three items give e.g. "1010;1009;1008;".
        for (Object p : ((BaseBindingAdapter<?, ?>) tab.recyclerCommodity.getAdapter()).getItems()) b.append(((ManageProduct) p).getId()).append(";");
        return b.toString();
    }

    @Test
    public void listsThreeTabs() {
        // Tab 1 holds only 1010, the product without attributes, and tab 2 holds 1010 and 1007,
        // the two without a picture.
        assertEquals("产品数量：7", text(open(0, "1010;1009;1008;1007;1006;1005;1004;").tvCount));
        tab(1, "1010;");
        tab(2, "1010;1007;");
    }

    @Test
    public void opensCopiesAddsAndDeletes() {
        CommodityListBinding shown = open(0, "1010;1009;1008;1007;1006;1005;1004;");
        // A plain row tap opens the edit screen with that row's detail, the copy icon sends the
        // same detail with its id null, and the add button sends no product extra at all.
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
        click(row(shown.recyclerCommodity, 1).findViewById(R.id.ivDelete));
        confirm(activity);
        // Confirming the delete on row 1 removes 1009 from the same binding the list was read
        // from, and the count text drops from 7 to 6.
        waitFor("the list without 1009", () -> ids(shown).equals("1010;1008;1007;1006;1005;1004;"));
        assertEquals("产品数量：6", text(shown.tvCount));
    }
}

/*
 * Checks the detail screen of product 1006: its texts, attribute and recommendation lists, picture
 * preview, the collect button, the collection list it feeds, and the links to the supplier. open
 * starts the screen with the pid extra and waits until the progress view is gone and the rank
 * badge is visible, which the tests take as the product and its company both having loaded. next
 * turns each started intent into one string so the link test can match on it.
 */
package com.beldalia.texnet.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.beldalia.texnet.R;
import com.beldalia.texnet.app.AppContext;
import com.beldalia.texnet.databinding.MyCollectionBinding;
import com.beldalia.texnet.databinding.ProductDetailBinding;
import com.beldalia.texnet.mvvm.mode.CollectBean;
import com.beldalia.texnet.mvvm.view.activity.MyCollectionActivity;
import com.beldalia.texnet.mvvm.view.activity.ProductActivity;
import com.beldalia.texnet.utils.ShareWindow;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.Test;

public class ProductDetailTest extends ProductCase {
    private ProductActivity activity;
    private ProductDetailBinding binding;

    /** Opens 精梳棉纱 C100 32支 of 示范纺织有限公司 (gold rank). */
    private void open() {
        activity = start(ProductActivity.class, new Intent().putExtra("pid", "1006"));
        binding = binding(activity);
        // Waiting for the rank badge as well as the progress view keeps the tests from reading
        // company fields before they have arrived.
        waitFor("the product and its company", () -> binding.progress.getVisibility() == View.GONE
                && binding.ivShowRank.getVisibility() == View.VISIBLE);
    }

    private String next() {
        Intent i = waitForStart(activity);
        // Implicit intents such as the dial action have no component, so their action and data are
        // printed instead, followed by the extras bundle; explicit ones print the short class
        // name, e.g. ".TheStoreActivity Bundle[{cid=1001}]".
        return (i.getComponent() == null ? i.getAction() + " " + i.getData() : i.getComponent().getShortClassName()) + " " + i.getExtras();
    }

    @Test
    public void showsPicturesAttributesAndAnEnlargedPicture() {
        open();
        assertEquals("精梳棉纱 C100 32支|产品数量 7|示范纺织有限公司", text(binding.tvProduct) + "|" + text(binding.tvProductCount) + "|" + text(binding.tvProviderName));
        assertEquals(10, binding.recyclerProductAttrs.getAdapter().getItemCount());
        assertEquals(6, binding.recyclerRecommend.getAdapter().getItemCount());
        waitFor("the rank and certification badges", () -> binding.ivShowRank.getDrawable() != null && binding.ivAuthentication.getDrawable() != null);
        click(binding.carousel.findViewById(R.id.ivProduct));
        assertEquals(View.VISIBLE, binding.flPreview.getVisibility());
        click(binding.flPreview);
        assertEquals(View.GONE, binding.flPreview.getVisibility());
    }

    @Test
    public void collectsOnce() {
        signInAs("buyer");
        open();
        click(binding.btnCollect);
        // The second tap on the same product must be refused by the server as a repeat, so the
        // snackbar text changes from success to the refusal message.
        waitFor("收藏成功", () -> "收藏成功".equals(snackbar(activity)));
        click(binding.btnCollect);
        waitFor("a repeat refused", () -> "收藏失败 (重复收藏)".equals(snackbar(activity)));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void listsMyCollectionPagedAndOpensAProduct() {
        signInAs("buyer");
        open();
        click(binding.btnCollect);
        waitFor("收藏成功", () -> "收藏成功".equals(snackbar(activity)));
        MyCollectionActivity mine = start(MyCollectionActivity.class, new Intent());
        RecyclerView rows = ((MyCollectionBinding) binding(mine)).recyclerMyCollection;
        RecyclerArrayAdapter<CollectBean> list = (RecyclerArrayAdapter<CollectBean>) rows.getAdapter();
        waitFor("page 1", () -> list.getCount() == 1);
        int more = list.getItemViewType(1); // the load-more footer asks for page 2, which is empty: nothing is added twice
        // Fetching row 1 through row binds the footer, which makes it request page 2; the wait
        // below then depends on the footer's view type differing from the one saved above.
        row(rows, 1);
        waitFor("page 2", () -> list.getItemViewType(1) != more);
        assertEquals(1, list.getCount());
        click(row(rows, 0));
        assertEquals("1006", waitForStart(mine).getStringExtra("pid"));
    }

    @Test
    public void leadsToTheSupplier() {
        open();
        skipStarted(); // the call permission request
        click(binding.tvProviderName);
        assertTrue(next().contains(".CompanyInfoActivity Bundle[{company="));
        click(binding.btnShop);
        assertTrue(next().contains(".TheStoreActivity Bundle[{cid=1001}]"));
        click(binding.btnMessage);
        String enquiry = next();
        // The enquiry intent must carry both the product id and the product name as its theme,
        // while the shop link carries only the company id.
        assertTrue(enquiry.contains(".EnquiryActivity") && enquiry.contains("id=1006") && enquiry.contains("theme=精梳棉纱 C100 32支"));
        click(binding.btnCall);
        assertTrue(next().startsWith(Intent.ACTION_DIAL + " tel:0512-66668888"));
        click(binding.btnShare);
        // Share opens a popup rather than an activity, so it is checked through the latest popup
        // window, both for its type and for whether it is showing.
        assertTrue(shadowOf(AppContext.getInstance()).getLatestPopupWindow() instanceof ShareWindow);
        assertTrue(shadowOf(AppContext.getInstance()).getLatestPopupWindow().isShowing());
    }
}

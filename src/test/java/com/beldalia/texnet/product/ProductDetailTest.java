package com.beldalia.texnet.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.beldalia.texnet.R;
import com.beldalia.texnet.app.AppContext;
import com.beldalia.texnet.databinding.ProductDetailBinding2;
import com.beldalia.texnet.mvvm.view.activity.CompanyInfoActivity;
import com.beldalia.texnet.mvvm.view.activity.EnquiryActivity;
import com.beldalia.texnet.mvvm.view.activity.ProductActivity;
import com.beldalia.texnet.mvvm.view.activity.TheStoreActivity;
import com.beldalia.texnet.utils.ShareWindow;

import org.junit.Test;

public class ProductDetailTest extends ProductCase {
    private ProductActivity activity;
    private ProductDetailBinding2 binding;

    private void open(String pid) {
        activity = start(ProductActivity.class, "pid", pid);
        binding = binding(activity);
        waitFor("the product and its company", () -> binding.progress.getVisibility() == View.GONE
                && binding.ivShowRank.getVisibility() == View.VISIBLE);
    }

    @Test
    public void showsPicturesAttributesAndAnEnlargedPicture() {
        open("1006");
        assertEquals("精梳棉纱 C100 32支", text(binding.tvProduct));
        assertEquals("产品数量 7", text(binding.tvProductCount));
        assertEquals("示范纺织有限公司", text(binding.tvProviderName));
        assertEquals(10, binding.recyclerProductAttrs.getAdapter().getItemCount());
        assertEquals(6, binding.recyclerRecommend.getAdapter().getItemCount());
        click(binding.carousel.findViewById(R.id.ivProduct));
        assertEquals(View.VISIBLE, binding.flPreview.getVisibility());
        click(binding.flPreview);
        assertEquals(View.GONE, binding.flPreview.getVisibility());
    }

    @Test
    public void collectsOnce() {
        signIn("buyer", "123456");
        open("1006");
        click(binding.btnCollect);
        waitFor("收藏成功", () -> "收藏成功".equals(snackbar(activity)));
        click(binding.btnCollect);
        waitFor("a repeat refused", () -> "收藏失败 (重复收藏)".equals(snackbar(activity)));
    }

    @Test
    public void leadsToTheSupplier() {
        open("1006");
        click(binding.tvProviderName);
        Intent profile = waitForStart(activity);
        assertEquals(CompanyInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertTrue(profile.hasExtra("company"));
        click(binding.btnShop);
        Intent store = waitForStart(activity);
        assertEquals(TheStoreActivity.class.getName() + " 1001", store.getComponent().getClassName() + " " + store.getStringExtra("cid"));
        click(binding.btnMessage);
        Intent enquiry = waitForStart(activity);
        assertEquals(EnquiryActivity.class.getName(), enquiry.getComponent().getClassName());
        assertEquals("1006 product 精梳棉纱 C100 32支", enquiry.getStringExtra("id") + " "
                + enquiry.getStringExtra("type") + " " + enquiry.getStringExtra("theme"));
        click(binding.btnCall);
        Intent call = waitForStart(activity);
        assertEquals(Intent.ACTION_DIAL + " tel:0512-66668888", call.getAction() + " " + call.getData());
        click(binding.btnShare);
        assertTrue(shadowOf(AppContext.getInstance()).getLatestPopupWindow() instanceof ShareWindow);
        assertTrue(shadowOf(AppContext.getInstance()).getLatestPopupWindow().isShowing());
    }
}

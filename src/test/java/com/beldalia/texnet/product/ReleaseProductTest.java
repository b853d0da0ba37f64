/*
 * Covers the product form for a new product, an edit and a copy, and checks each save against what
 * the server then returns. prepare fills the local system categories by running the splash screen
 * and signs in. open passes the product extra, which is null for a new product. save taps OK,
 * expects the management screen, runs the upload service and listens on the event bus until an
 * upload event with state 1 arrives; it then returns the service intent's pid. stored fetches the
 * owner's detail through a separate api client, and fields reduces it to one comparable string.
 */
package com.beldalia.texnet.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.LiveData;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.beldalia.texnet.R;
import com.beldalia.texnet.app.AppContext;
import com.beldalia.texnet.databinding.ReleaseProductBinding;
import com.beldalia.texnet.mvvm.mode.Event.UpLoadPicEvent;
import com.beldalia.texnet.mvvm.mode.local.SystemCategory;
import com.beldalia.texnet.mvvm.mode.remote.response.ManagerProductDetail;
import com.beldalia.texnet.mvvm.view.activity.CommodityManagementActivity;
import com.beldalia.texnet.mvvm.view.activity.ReleaseProductActivity;
import com.beldalia.texnet.mvvm.view.activity.SplashActivity;
import com.beldalia.texnet.mvvm.view.service.UploadService;

import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.litepal.LitePal;

public class ReleaseProductTest extends ProductCase {
    private ReleaseProductActivity activity;
    private ReleaseProductBinding binding;
    /**
     * Last state taken from an upload event by onUpload; save waits for it to become 1.
     */
    private int uploaded;

    /** Loads the system categories as the app start does and signs in as demo. */
    private void prepare() {
        // The splash run and the sign-in both happen only when the categories table is empty, and
        // the wait then expects exactly 21 categories.
        if (LitePal.count(SystemCategory.class) == 0) {
            start(SplashActivity.class, new Intent());
            waitFor("the system categories", () -> LitePal.count(SystemCategory.class) == 21);
            signInAs("demo");
        }
    }

    private void open(ManagerProductDetail product) {
        prepare();
        activity = start(ReleaseProductActivity.class, new Intent().putExtra("product", product));
        binding = binding(activity);
        skipStarted(); // the permission request
    }

    /** Taps a row of the category popup (its text fills the row and takes the tap). */
    private static void pick(int position) {
        // Each call looks up the latest popup again and waits until it has more than position
        // rows, so a pick made right after another one waits for the next level to load.
        RecyclerView list = shadowOf(AppContext.getInstance()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerClassification);
        waitFor("the categories", () -> list.getAdapter().getItemCount() > position);
        click(((ViewGroup) row(list, position)).getChildAt(0));
    }

    /** Saves, runs the picture upload the screen starts and returns the product id it names. */
    private String save() {
        click(binding.btnOK);
        assertEquals(CommodityManagementActivity.class.getName(), waitForStart(activity).getComponent().getClassName());
        // The test registers only after the management screen has started and unregisters once
        // state 1 arrives, so it records only upload events sent during save.
        EventBus.getDefault().register(this);
        Intent upload = runService(UploadService.class);
        waitFor("the pictures stored", () -> uploaded == 1);
        EventBus.getDefault().unregister(this);
        // The service intent names the saved product. For a new or copied product this is a
        // different id from any source product, as copiesAProduct checks.
        return upload.getStringExtra("pid");
    }

    @Subscribe
    public void onUpload(UpLoadPicEvent event) {
        uploaded = event.getState();
    }

    /** The product as the server keeps it (the owner's detail call the edit screen uses). */
    private static ManagerProductDetail stored(String pid) {
        LiveData<ManagerProductDetail> reply = api().getManageProductResponse(pref("login"), pref("token"), pid);
        waitFor("the stored product", () -> reply.getValue() != null);
        return reply.getValue();
    }

    /** name|custom category|category|spec|pictures|attributes (the server keeps attributes in no set order). */
    private static String fields(ManagerProductDetail p) {
        TreeSet<String> attrs = new TreeSet<>();
        // Sorting the title=value pairs in a TreeSet makes the comparison independent of the
        // server's order; a single filled attribute prints as [粗细=75D].
        for (ManagerProductDetail.AttributesBean a : p.getAttributes()) attrs.add(a.getTitle() + "=" + a.getVal());
        return p.getProduct() + "|" + p.getCustom() + "|" + p.getCategory() + "|" + p.getSpec() + "|" + p.getPic_array().size() + "|" + attrs;
    }

    /** The stored values come into the rows a second after the rows load; 成分 is the first row. */
    private void waitForComposition(String value) {
        // Requiring more than one row before reading row 0 makes the check run on the loaded
        // attribute list rather than an early partial one.
        waitFor("the stored attribute values", () -> binding.recyclerCateAttr.getAdapter().getItemCount() > 1
                && value.equals(((EditText) row(binding.recyclerCateAttr, 0).findViewById(R.id.editValue)).getText().toString()));
    }

    @Test
    public void releasesWithCategoryAttributesAndAPicture() throws Exception {
        open(null);
        binding.edtProductName.setText("涤纶 FDY 75D/36F");
        binding.edtProductSpecification.setText("75D/36F 有光");
        click(binding.tvCustomClassify);
        pick(0); // 春夏新品
        click(binding.tvProductCate);
        pick(1); // 纱线
        pick(0); // 棉纱
        // Waiting for the 11 yarn rows first means the later wait for 6 can only pass once the
        // second pick has taken effect.
        waitFor("the yarn rows", () -> binding.recyclerCateAttr.getAdapter().getItemCount() == 11);
        click(binding.tvProductCate); // another pick replaces the yarn rows
        pick(0); // 化纤
        pick(0); // 涤纶
        waitFor("the attribute rows", () -> binding.recyclerCateAttr.getAdapter().getItemCount() == 6);
        ((EditText) row(binding.recyclerCateAttr, 1).findViewById(R.id.editValue)).setText("75D"); // 粗细

        click(row(binding.recyclerImg, 0)); // the add tile opens the picker
        pick(activity, picture("fdy.png"));

        // Only the one filled attribute row is stored, so the sorted set is just [粗细=75D], and the
        // picture count is 1 from the single picked file.
        assertEquals("涤纶 FDY 75D/36F|春夏新品|1201|75D/36F 有光|1|[粗细=75D]", fields(stored(save())));
    }

    @Test
    public void editsAProduct() {
        prepare();
        ManagerProductDetail product = stored("1006");
        open(product);
        // The title and fields are prefilled from the stored product passed as the extra; the
        // expected intro is read from that same object.
        assertEquals("编辑产品|精梳棉纱 C100 32支|常规库存|棉纱|" + product.getIntro(), text(binding.tvTitle) + "|" + text(binding.edtProductName)
                + "|" + text(binding.tvCustomClassify) + "|" + text(binding.tvProductCate) + "|" + text(binding.edtProductIntro));
        waitForComposition("C100");
        binding.edtProductSpecification.setText("JC32S 赛络纺 筒纱");
        // Saving an edit must keep the product's own id rather than create a new one.
        assertEquals("1006", save());
        // ticked boxes come back in option order
        assertEquals(fields(product).replace("JC32S 紧密赛络纺", "JC32S 赛络纺 筒纱").replace("针织,机织", "机织,针织"), fields(stored("1006")));
    }

    @Test
    public void copiesAProduct() {
        prepare();
        ManagerProductDetail product = stored("1009");
        // With its id cleared, the form saves a new product with the same content, like the copy
        // action on the management list.
        product.setId(null);
        open(product);
        waitForComposition("T80/C20");
        String copy = save();
        assertNotEquals("1009", copy);
        // Both sides are read back from the server, so the copy must match 1009 in every field
        // that fields compares.
        assertEquals(fields(stored("1009")), fields(stored(copy)));
    }

    @Test
    public void refusesAFormWithoutNameCategoryOrSpec() {
        open(null);
        click(binding.btnOK);
        // The taps report the empty fields in the order name, category, spec, and filling each one
        // moves the error on to the next; none of the taps starts another screen.
        assertEquals("产品名称不能为空", String.valueOf(binding.edtProductName.getError()));
        binding.edtProductName.setText("涤纶 FDY");
        click(binding.btnOK);
        assertEquals("产品类别不能为空", String.valueOf(binding.tvProductCate.getError()));
        click(binding.tvProductCate);
        pick(0);
        pick(0);
        click(binding.btnOK);
        assertEquals("产品规格不能为空", String.valueOf(binding.edtProductSpecification.getError()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

/*
 * Exercises the message tab, the three message boxes, message and mail detail, and the enquiry
 * form and detail against the test server. postEnquiry writes enquiries straight to the server
 * over HTTP, so box counts include them. item() waits until a data row exists at a position, and
 * pageToEnd() keeps scrolling until the list's footer reports no more pages. Box types 1, 2 and 3
 * open the system, enquiry and smart-mail boxes, as the tab buttons and box titles show.
 */
package com.beldalia.texnet.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldalia.texnet.AppTestCase;
import com.beldalia.texnet.R;
import com.beldalia.texnet.app.AppContext;
import com.beldalia.texnet.databinding.EnquiryBinding;
import com.beldalia.texnet.databinding.EnquiryDetailBinding;
import com.beldalia.texnet.databinding.MailDetailBaseBinding;
import com.beldalia.texnet.databinding.MainBaseBinding;
import com.beldalia.texnet.databinding.MessageBaseBinding;
import com.beldalia.texnet.databinding.MessageCenterBinding;
import com.beldalia.texnet.databinding.MessageDetailBinding;
import com.beldalia.texnet.databinding.MessageItemBinding;
import com.beldalia.texnet.databinding.ProductDetailBinding;
import com.beldalia.texnet.mvvm.mode.EnquiryBean;
import com.beldalia.texnet.mvvm.view.activity.EnquiryActivity;
import com.beldalia.texnet.mvvm.view.activity.EnquiryDetailActivity;
import com.beldalia.texnet.mvvm.view.activity.MainActivity;
import com.beldalia.texnet.mvvm.view.activity.MessageActivity;
import com.beldalia.texnet.mvvm.view.activity.MessageDetailActivity;
import com.beldalia.texnet.mvvm.view.activity.ProductActivity;
import com.beldalia.texnet.mvvm.view.activity.SmartMailDetailActivity;
import com.beldalia.texnet.mvvm.view.service.UploadService;
import com.beldalia.widget.CodeUtils;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

public class MessageTest extends AppTestCase {

    @Test
    public void messageTabListsLatestAndOpensBoxes() throws Exception {
        signIn("demo", "123456");
        MainActivity main = launch(MainActivity.class);
        ((MainBaseBinding) binding(main)).bottomNavigation.setSelectedItemId(R.id.msg);
        waitFor("the message tab", () -> main.getSupportFragmentManager().findFragmentByTag("message") != null);
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("message");
        MessageCenterBinding b = DataBindingUtil.getBinding(tab.getView());
        View first = item(b.messageRecycler, 0);
        assertEquals("店铺审核通过", text(((MessageItemBinding) DataBindingUtil.getBinding(first)).tvTitle));
        click(first);
        Intent detail = waitForStart(main);
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertNotNull(detail.getStringExtra("id"));
        // The buttons are listed in box-type order, so index type - 1 maps types 1 to 3 onto them.
        View[] boxes = {b.systemMsgButton, b.inquiryMsgButton, b.smartMailButton};
        for (int type = 1; type <= 3; type++) {
            click(boxes[type - 1]);
            Intent box = waitForStart(main);
            assertEquals(MessageActivity.class.getName(), box.getComponent().getClassName());
            assertEquals(type, box.getIntExtra("type", -1));
        }
    }

    @Test
    public void boxesListAndPage() throws Exception {
        // Eleven enquiries are posted before sign-in; according to postEnquiry each also sends
        // demo a message.
        for (int i = 0; i < 11; i++) {
            postEnquiry("询价 " + i);
        }
        signIn("demo", "123456");
        MessageBaseBinding messages = openBox(1);
        assertEquals("系统消息", text(messages.titleText));
        // 13 and 12 count the eleven posted items on top of what the server already held, and are
        // reached only after every page has loaded.
        assertEquals(13, pageToEnd(messages).getCount());

        MessageBaseBinding enquiries = openBox(2);
        assertEquals("询盘消息", text(enquiries.titleText));
        assertEquals(12, pageToEnd(enquiries).getCount());
        // The buy filter reloads the list; waiting for the count to drop below 12 separates its
        // result from the unfiltered one before paging.
        click(enquiries.buyButton);
        RecyclerArrayAdapter<?> buy = (RecyclerArrayAdapter<?>) enquiries.messageList.getAdapter();
        waitFor("the buy enquiries", () -> buy.getCount() < 12);
        pageToEnd(enquiries);
        assertEquals(1, buy.getCount());
        assertEquals("buy", ((EnquiryBean) buy.getItem(0)).getT());

        MessageBaseBinding mails = openBox(3);
        assertEquals("智能邮件", text(mails.titleText));
        assertEquals(2, pageToEnd(mails).getCount());
    }

    @Test
    public void readMessageAndSmartMail() throws Exception {
        // 120 <br> tags make the message long enough to scroll and carry markup that must not show
        // as text.
        postEnquiry(String.join("", Collections.nCopies(120, "<br>")));
        signIn("demo", "123456");
        MessageActivity box = launch(MessageActivity.class, boxIntent(1));
        click(item(((MessageBaseBinding) binding(box)).messageList.getRecyclerView(), 0));
        MessageDetailActivity read = follow(box, MessageDetailActivity.class);
        MessageDetailBinding m = binding(read);
        waitFor("the message", () -> text(m.tvContent).contains("询问"));
        assertEquals("您收到一条新询盘", text(m.tvTitle));
        // No < left in the shown text means the markup was rendered, not printed.
        assertFalse(text(m.tvContent).contains("<"));
        // Scrolls far past the end; ScrollView clamps the offset to the bottom.
        m.scroll.scrollTo(0, 100000);
        // Robolectric draws no frames, and a frame is where scroll changes are reported.
        ReflectionHelpers.callInstanceMethod(m.scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
        assertEquals(View.VISIBLE, m.fab.getVisibility());
        click(m.fab);
        // Frames run the smooth scroll: let its time pass, then take the frame's step.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        m.scroll.computeScroll();
        // After the fab click and the frame's step, the content is back at the top.
        assertEquals(0, m.scroll.getScrollY());

        MessageActivity mails = launch(MessageActivity.class, boxIntent(3));
        click(item(((MessageBaseBinding) binding(mails)).messageList.getRecyclerView(), 1));
        SmartMailDetailActivity mail = follow(mails, SmartMailDetailActivity.class);
        RecyclerView rows = ((MailDetailBaseBinding) binding(mail)).recyclerView;
        // Row 0 of the mail detail is its title and row 3 holds a picture that loads
        // asynchronously.
        assertEquals("求购：精梳棉纱 JC40S", text(item(rows, 0).findViewById(R.id.tvTitle)));
        ImageView picture = item(rows, 3).findViewById(R.id.iv);
        waitFor("the picture", () -> picture.getDrawable() != null);
    }

    @Test
    public void sendEnquiryWithPicture() throws Exception {
        signIn("demo", "123456");
        ProductActivity product = launch(ProductActivity.class,
                new Intent(AppContext.getContext(), ProductActivity.class).putExtra("pid", "1004"));
        ProductDetailBinding p = binding(product);
        waitFor("the product", () -> !text(p.tvProduct).isEmpty());
        click(p.btnMessage);
        EnquiryActivity form = follow(product, EnquiryActivity.class);
        EnquiryBinding b = binding(form);
        waitFor("my company filled in", () -> text(b.companyEdit).length() > 0);
        b.contentEdit.setText("请报价");
        b.mailEdit.setText("demo@mail.example");
        b.mobileEdit.setText("13800000000");
        // CodeUtils.code() gives the captcha currently expected, so the captcha check passes.
        b.captchaEdit.setText(CodeUtils.code());
        click(b.ivPic);
        pick(form, picture("pic.png"));
        click(b.btnSubmit);
        // The submit hands the picture to UploadService, which is run here so the form can finish.
        runService(UploadService.class);
        waitFor("the form to close", form::isFinishing);
    }

    @Test
    public void enquiryChecksCaptchaFieldsAndLostReply() throws Exception {
        signIn("buyer", "123456");
        EnquiryActivity form = launch(EnquiryActivity.class, new Intent(AppContext.getContext(), EnquiryActivity.class)
                .putExtra("id", "1001").putExtra("type", "company"));
        EnquiryBinding b = binding(form);
        // A wrong captcha is refused before the required fields are checked; the right one then
        // reveals the required-field message.
        b.captchaEdit.setText("?");
        click(b.btnSubmit);
        assertTrue(shows(form.getWindow().getDecorView(), "验证码错误"));
        b.captchaEdit.setText(CodeUtils.code());
        click(b.btnSubmit);
        assertTrue(shows(form.getWindow().getDecorView(), "带*的项为必填项，请输入之后再提交"));
        b.contentEdit.setText("请报价");
        b.nameEdit.setText("王先生");
        b.companyEdit.setText("绍兴纺织");
        b.mailEdit.setText("wang@mail.example");
        b.mobileEdit.setText("13622223333");
        b.telEdit.setText("0575-1234567");
        // http.proxyPort is set to 1 before this submit, and the test then expects the loading
        // dialog to close with the form still open, as for a lost reply.
        System.setProperty("http.proxyPort", "1");
        click(b.btnSubmit);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        waitFor("the loading dialog to close", () -> !loading.isShowing());
        assertFalse(form.isFinishing());
    }

    @Test
    public void readEnquiryAndChangeFontSize() throws Exception {
        signIn("demo", "123456");
        MessageActivity box = launch(MessageActivity.class, boxIntent(2));
        click(item(((MessageBaseBinding) binding(box)).messageList.getRecyclerView(), 0));
        EnquiryDetailActivity read = follow(box, EnquiryDetailActivity.class);
        EnquiryDetailBinding d = binding(read);
        TextView caption = item(d.detailRecycler, 1).findViewById(R.id.tvCaption);
        assertEquals("价格：", text(caption));
        float before = caption.getTextSize();
        // The size item is run through the toolbar menu; true means the menu handled it.
        assertTrue(d.toolbar.getMenu().performIdentifierAction(R.id.size, 0));
        Dialog sizes = ShadowDialog.getLatestDialog();
        click(sizes.findViewById(R.id.biggest_button));
        click(sizes.findViewById(R.id.btn_ok));
        // The row is looked up again, since the size change may have rebound the row views.
        TextView bigger = item(d.detailRecycler, 1).findViewById(R.id.tvCaption);
        assertTrue(bigger.getTextSize() > before);
    }

    private static Intent boxIntent(int type) {
        return new Intent(AppContext.getContext(), MessageActivity.class).putExtra("type", type);
    }

    private static MessageBaseBinding openBox(int type) {
        return binding(launch(MessageActivity.class, boxIntent(type)));
    }

    /** Waits until the list holds an item (no header or footer) at the position, and returns its row. */
    private static View item(RecyclerView list, int position) {
        // The count check runs first so getItemViewType is only asked about a position the adapter
        // holds.
        waitFor("row " + position, () -> list.getAdapter().getItemCount() > position
                && list.getAdapter().getItemViewType(position) >= 0);
        return row(list, position);
    }

    /** Scrolls to the end of the list until the no-more footer shows (the load-more footer asks for each page). */
    private static RecyclerArrayAdapter<?> pageToEnd(MessageBaseBinding box) {
        RecyclerView list = box.messageList.getRecyclerView();
        RecyclerArrayAdapter<?> adapter = (RecyclerArrayAdapter<?>) list.getAdapter();
        waitFor("the last page", () -> {
            // Scrolling to the last adapter position binds the footer, which asks for the next
            // page. The wait ends when that position lies past the data and the footer reads
            // 没有更多了: with 13 items and 14 rows, last = 13 >= 13.
            int last = adapter.getItemCount() - 1;
            list.scrollToPosition(last);
            RecyclerView.ViewHolder footer = list.findViewHolderForAdapterPosition(last);
            return last >= adapter.getCount() && footer != null
                    && "没有更多了".equals(text(((android.view.ViewGroup) footer.itemView).getChildAt(0)));
        });
        return adapter;
    }

    /** Posts an enquiry about demo's product 1004 straight to the server (it also sends demo a message). */
    private void postEnquiry(String company) throws Exception {
        // The company is URL-encoded so <br> markup and Chinese text survive the form body intact.
        String form = "t=product&id=1004&content=c&contact=c&email=e%40mail.example&mobile=13622223333&tel=1&company="
                + URLEncoder.encode(company, "UTF-8");
        // NO_PROXY sends this request straight to the local server whatever proxy properties are
        // set.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port()
                + "/api/index.php?_a=enquiry&f=create").openConnection(java.net.Proxy.NO_PROXY);
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes("UTF-8"));
        }
        assertEquals(200, c.getResponseCode());
        // The response body is opened and closed so the request completes before the test goes on.
        c.getInputStream().close();
    }
}

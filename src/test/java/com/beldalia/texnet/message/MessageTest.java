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
import com.beldalia.texnet.databinding.ProductDetailBinding2;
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
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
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
        RecyclerView.ViewHolder first = row(b.messageRecycler, 0);
        assertEquals("店铺审核通过", text(((MessageItemBinding) DataBindingUtil.getBinding(first.itemView)).tvTitle));
        click(first.itemView);
        Intent detail = waitForStart(main);
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertNotNull(detail.getStringExtra("id"));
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
        for (int i = 0; i < 11; i++) {
            postEnquiry("询价 " + i);
        }
        signIn("demo", "123456");
        MessageBaseBinding messages = openBox(1);
        assertEquals("系统消息", text(messages.titleText));
        assertEquals(13, pageToEnd(messages).getCount());

        MessageBaseBinding enquiries = openBox(2);
        assertEquals("询盘消息", text(enquiries.titleText));
        assertEquals(12, pageToEnd(enquiries).getCount());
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
        postEnquiry(String.join("", Collections.nCopies(120, "<br>")));
        signIn("demo", "123456");
        MessageActivity box = launch(MessageActivity.class, boxIntent(1));
        click(row(((MessageBaseBinding) binding(box)).messageList.getRecyclerView(), 0).itemView);
        MessageDetailActivity read = follow(box, MessageDetailActivity.class);
        MessageDetailBinding m = binding(read);
        waitFor("the message", () -> text(m.tvContent).contains("询问"));
        assertEquals("您收到一条新询盘", text(m.tvTitle));
        assertFalse(text(m.tvContent).contains("<"));
        m.scroll.scrollTo(0, 100000);
        // Robolectric draws no frames, and a frame is where scroll changes are reported.
        ReflectionHelpers.callInstanceMethod(m.scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
        assertEquals(View.VISIBLE, m.fab.getVisibility());
        click(m.fab);
        // Frames run the smooth scroll: let its time pass, then take the frame's step.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        m.scroll.computeScroll();
        assertEquals(0, m.scroll.getScrollY());

        MessageActivity mails = launch(MessageActivity.class, boxIntent(3));
        click(row(((MessageBaseBinding) binding(mails)).messageList.getRecyclerView(), 1).itemView);
        SmartMailDetailActivity mail = follow(mails, SmartMailDetailActivity.class);
        RecyclerView rows = ((MailDetailBaseBinding) binding(mail)).recyclerView;
        assertEquals("求购：精梳棉纱 JC40S", text(row(rows, 0).itemView.findViewById(R.id.tvTitle)));
        ImageView picture = row(rows, 3).itemView.findViewById(R.id.iv);
        waitFor("the picture", () -> picture.getDrawable() != null);
    }

    @Test
    public void sendEnquiryWithPicture() throws Exception {
        signIn("demo", "123456");
        ProductActivity product = launch(ProductActivity.class,
                new Intent(AppContext.getContext(), ProductActivity.class).putExtra("pid", "1004"));
        ProductDetailBinding2 p = binding(product);
        waitFor("the product", () -> !text(p.tvProduct).isEmpty());
        click(p.btnMessage);
        EnquiryActivity form = follow(product, EnquiryActivity.class);
        EnquiryBinding b = binding(form);
        waitFor("my company filled in", () -> text(b.companyEdit).length() > 0);
        b.contentEdit.setText("请报价");
        b.mailEdit.setText("demo@mail.example");
        b.mobileEdit.setText("13800000000");
        b.captchaEdit.setText(CodeUtils.code());
        click(b.imageView13);
        Intent pick = shadowOf(form).getNextStartedActivity();
        File file = File.createTempFile("pic", ".png");
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ImageItem item = new ImageItem();
        item.path = file.getPath();
        item.size = file.length();
        ArrayList<ImageItem> picked = new ArrayList<>(Collections.singletonList(item));
        shadowOf(form).receiveResult(pick, 1004, new Intent().putExtra("extra_result_items", picked));
        click(b.button3);
        Intent[] upload = new Intent[1];
        waitFor("the upload", () -> (upload[0] = shadowOf(AppContext.getInstance()).getNextStartedService()) != null
                && upload[0].getComponent().getClassName().equals(UploadService.class.getName()));
        Robolectric.buildIntentService(UploadService.class, upload[0]).create().handleIntent();
        waitFor("the form to close", form::isFinishing);
    }

    @Test
    public void enquiryChecksCaptchaFieldsAndLostReply() throws Exception {
        signIn("buyer", "123456");
        EnquiryActivity form = launch(EnquiryActivity.class, new Intent(AppContext.getContext(), EnquiryActivity.class)
                .putExtra("id", "1001").putExtra("type", "company"));
        EnquiryBinding b = binding(form);
        b.captchaEdit.setText("?");
        click(b.button3);
        assertTrue(shows(form.getWindow().getDecorView(), "验证码错误"));
        b.captchaEdit.setText(CodeUtils.code());
        click(b.button3);
        assertTrue(shows(form.getWindow().getDecorView(), "带*的项为必填项，请输入之后再提交"));
        b.contentEdit.setText("请报价");
        b.nameEdit.setText("王先生");
        b.companyEdit.setText("绍兴纺织");
        b.mailEdit.setText("wang@mail.example");
        b.mobileEdit.setText("13622223333");
        b.telEdit.setText("0575-1234567");
        System.setProperty("http.proxyPort", "1");
        click(b.button3);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        waitFor("the loading dialog to close", () -> !loading.isShowing());
        assertFalse(form.isFinishing());
    }

    @Test
    public void readEnquiryAndChangeFontSize() throws Exception {
        signIn("demo", "123456");
        MessageActivity box = launch(MessageActivity.class, boxIntent(2));
        click(row(((MessageBaseBinding) binding(box)).messageList.getRecyclerView(), 0).itemView);
        EnquiryDetailActivity read = follow(box, EnquiryDetailActivity.class);
        EnquiryDetailBinding d = binding(read);
        TextView caption = row(d.detailRecycler, 1).itemView.findViewById(R.id.tvCaption);
        assertEquals("价格：", text(caption));
        float before = caption.getTextSize();
        assertTrue(d.toolbar.getMenu().performIdentifierAction(R.id.size, 0));
        Dialog sizes = ShadowDialog.getLatestDialog();
        click(sizes.findViewById(R.id.biggest_button));
        click(sizes.findViewById(R.id.btn_ok));
        TextView bigger = row(d.detailRecycler, 1).itemView.findViewById(R.id.tvCaption);
        assertTrue(bigger.getTextSize() > before);
    }

    private static Intent boxIntent(int type) {
        return new Intent(AppContext.getContext(), MessageActivity.class).putExtra("type", type);
    }

    private static MessageBaseBinding openBox(int type) {
        return binding(launch(MessageActivity.class, boxIntent(type)));
    }

    /** Waits until the list shows a row at the position, and returns its holder. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        waitFor("row " + position, () -> {
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null
                    && list.getAdapter().getItemViewType(position) >= 0;
        });
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Scrolls to the end of the list until the no-more footer shows (the load-more footer asks for each page). */
    private static RecyclerArrayAdapter<?> pageToEnd(MessageBaseBinding box) {
        RecyclerView list = box.messageList.getRecyclerView();
        RecyclerArrayAdapter<?> adapter = (RecyclerArrayAdapter<?>) list.getAdapter();
        waitFor("the last page", () -> {
            int last = adapter.getItemCount() - 1;
            list.scrollToPosition(last);
            RecyclerView.ViewHolder footer = list.findViewHolderForAdapterPosition(last);
            return last >= adapter.getCount() && footer != null
                    && "No more".equals(text(((android.view.ViewGroup) footer.itemView).getChildAt(0)));
        });
        return adapter;
    }

    /** Whether the view or one inside it shows the text (a snackbar is added to the screen's views). */
    private static boolean shows(View view, String message) {
        if (view instanceof TextView && message.equals(text(view))) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), message)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Posts an enquiry about demo's product 1004 straight to the server (it also sends demo a message). */
    private void postEnquiry(String company) throws Exception {
        String form = "t=product&id=1004&content=c&contact=c&email=e%40mail.example&mobile=13622223333&tel=1&company="
                + URLEncoder.encode(company, "UTF-8");
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port()
                + "/api/index.php?_a=enquiry&f=create").openConnection(java.net.Proxy.NO_PROXY);
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes("UTF-8"));
        }
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }
}

/*
 * Consent dialog shown as a DialogFragment. onCreateDialog builds an AlertDialog around a custom
 * layout whose text makes the two bracketed agreement titles tappable, each opening its own
 * screen. onCreateView then runs on that dialog to drop the title and to pad the window over a
 * transparent background. Accepting tells MobSDK, stores a permission flag and dismisses.
 * Declining only forwards the click to the listener from setNoClickListener.
 */
package com.beldalia.texnet.ui.popup;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.mob.MobSDK;
import com.beldalia.texnet.R;
import com.beldalia.texnet.app.AppContext;
import com.beldalia.texnet.mvvm.view.activity.PrivacyActivity;
import com.beldalia.texnet.mvvm.view.activity.ServiceAgreementActivity;
import com.beldalia.texnet.utils.DensityUtils;
import com.beldalia.texnet.utils.MyUrlSpan;

public class PrivacyPolicyDialog extends DialogFragment implements View.OnClickListener {

    private TextView contentView;
    private TextView yesButton;
    private TextView noButton;

    SpannableString spannableContent;

    /**
     * Plain copy of the consent text; buildLinkedText reads span offsets from it, so it must be
     * set before that call.
     */
    String content;
    private View.OnClickListener noClickListener;

    /**
     * Optional; while it is null, the decline button does nothing and the dialog stays open.
     */
    public void setNoClickListener(View.OnClickListener onClickListener) {
        noClickListener = onClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // DialogFragment creates the dialog before the view, so getDialog here returns the
        // AlertDialog built in onCreateDialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_tran)));
        // Insets the dialog by 16 dp at left and right and 60 dp at top and bottom, each converted
        // to pixels for the screen density.
        getDialog().getWindow()
                .getDecorView().setPadding(DensityUtils.dp2px(getContext(), 16),
                DensityUtils.dp2px(getContext(), 60),
                DensityUtils.dp2px(getContext(), 16),
                DensityUtils.dp2px(getContext(), 60));

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_privacy_dialog, null);

        contentView = view.findViewById(R.id.tvHintContent);
        spannableContent = new SpannableString("我们非常重视您的隐私和个人\n信息保护。为了提供更准确\n和更有个性化的服务，本应\n用会按照隐私政策的规定使用\n和披露你的个人信息。可阅读\n《用户协议》和《隐私政策》\n查看具体内容。\n另外为了更好地使用产品功能，\n需征求您的允许,获得以下权限：\n\n1.  相机\n拍照，上传图片用于编辑公司\n信息或产品信息，\n\n2.  文件（包括相册）\n读取相册，上传相关图片；拍照时，通过\n文件方式读取图片\n\n3.  电话\n方便您联系产品发布者");

        content = spannableContent.toString();

        // LinkMovementMethod routes taps to the spans; without it the titles still show but clicks
        // do nothing.
        contentView.setText(buildLinkedText(spannableContent.toString()));
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        yesButton = view.findViewById(R.id.btnYes);
        noButton = view.findViewById(R.id.btnNo);
        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);
        builder.setView(view);

        return builder.create();
    }

    /**
     * Finds each bracketed title in content and spans the same range in text, so the two strings
     * must match. Both titles must be present: a missing one gives indexOf -1, and substring then
     * throws. For a title starting at offset s, the span covers s up to s plus the title length.
     */
    public SpannableString buildLinkedText(String text) {
        SpannableString spannable = new SpannableString(text);
        int start = content.indexOf("《用户协议》");
        int end = start + ("《用户协议》").length();
        MyUrlSpan agreementSpan = new MyUrlSpan(text.substring(start, end), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ServiceAgreementActivity.class));
            }
        });
        // SPAN_INCLUSIVE_INCLUSIVE lets the span widen if text is inserted at either of its edges.
        spannable.setSpan(agreementSpan,
                start, end,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        start = content.indexOf("《隐私政策》");
        end = start + ("《隐私政策》").length();
        MyUrlSpan privacySpan = new MyUrlSpan(text.substring(start, end), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PrivacyActivity.class));
            }
        });
        spannable.setSpan(privacySpan,
                start, end,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);


        return spannable;

    }

    @Override
    public void onClick(View v) {
        // Both buttons share this listener, so the view id picks the branch; clicks from any other
        // id are ignored.
        if (v.getId() == R.id.btnYes) {
            MobSDK.submitPolicyGrantResult(true, null);
            // apply writes the flag to preferences under the key permission without blocking, then
            // the dialog closes.
            AppContext.getInstance().getPreferences().edit().putBoolean("permission", true).apply();
            dismiss();
        } else if (v.getId() == R.id.btnNo) {
            if (noClickListener != null) {
                noClickListener.onClick(v);
            }
        }
    }
}

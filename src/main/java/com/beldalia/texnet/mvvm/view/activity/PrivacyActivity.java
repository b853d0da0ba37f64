/*
 * Shows the privacy policy as fixed HTML. initData renders policyHtml into the tvTerms view
 * through HtmlSpanner and makes its links tappable, and initViews makes the toolbar's navigation
 * button close the screen.
 */
package com.beldalia.texnet.mvvm.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.beldalia.htmlspanner.HtmlSpanner;
import com.beldalia.texnet.R;
import com.beldalia.texnet.app.base.AacBaseActivity;
import com.beldalia.texnet.app.base.BaseViewModel;
import com.beldalia.texnet.databinding.ToolbarBinding;

public class PrivacyActivity extends AacBaseActivity<ToolbarBinding, BaseViewModel> {

    /**
     * Rendered once in initData; the anchor inside it becomes tappable only because tvTerms is
     * given LinkMovementMethod.
     */
    private String policyHtml = "<div class=\"agreement\"><p>本政策仅适用于示例科技开发的“纺织搜索”APP</p><p>最后更新日期：2021年11月8日。</p>"
            + "<p>我们会收集您的个人资料包括但不限于姓名、地址、邮编、手机号码、电话、传真、电子邮件用于注册账号和编辑公司信息服务。<br><br>我们会收集图片用于发布产品服务。</p>" +
            "<h5>第三方SDK目录</h5>" +
            "<div>" +
            "<p>SDK名称：MobTech ShareSDK<br>" +
            "使用目的：实现分享功能<br>" +
            "涉及个人数据类型:设备软件安装列表<br>" +
            "第三方隐私政策：<a href=\"https://www.mob.com/about/policy\">www.mob.com/about/policy</a></p>" +
            "</div>" +
            "<p style=\"color:#FF0000\">在未经用户同意及确认之前，本应用不会将用户所提供的个人资料提供给第三方。<p></div>";

    private TextView termsView;
    private Toolbar toolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        termsView = findViewById(R.id.tvTerms);
        HtmlSpanner htmlSpanner = new HtmlSpanner(this);
        Spanned spanned = htmlSpanner.fromHtml(policyHtml);
        termsView.setText(spanned);
        // Without this movement method the link spans would still be drawn, but taps on them would
        // do nothing.
        termsView.setMovementMethod(LinkMovementMethod.getInstance());

        // initViews attaches its listener to the toolbar assigned here, so it relies on initData
        // having run first.
        toolbar = findViewById(R.id.toolbar);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }
}

/*
 * Bottom popup offering three share targets in a grid (WeChat friends, WeChat Moments and SMS),
 * sent through ShareSDK. The constructor inflates the layout, finds the grid and fills its
 * adapter. showShare then shows the popup and installs a click handler that maps grid position 0,
 * 1 or 2 to the matching share method and dismisses the popup. Share outcomes come back to one
 * shared PlatformActionListener, which shows a toast on the UI thread when the window was built
 * with an Activity.
 */
package com.beldalia.texnet.utils;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.mob.MobSDK;
import com.beldalia.texnet.R;
import com.beldalia.widget.EToast2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareWindow extends PopupWindow {

    private Context context;
    private View rootView;

    private GridView shareGrid;
    private List<Map<String, Object>> shareItems;
    private SimpleAdapter shareAdapter;

    /**
     * Icons, labels and the position switch in showShare must stay in the same order, since the
     * grid position alone selects the platform.
     */
    private int[] shareIcons = {
            R.drawable.ssdk_oks_classic_wechat,
            R.drawable.ssdk_oks_classic_wechatmoments,
            R.drawable.ssdk_oks_classic_shortmessage
    };

    /**
     * Must have at least as many entries as shareIcons, because buildShareItems indexes both
     * arrays with the icon count.
     */
    private String[] shareLabels = {"微信好友", "微信朋友圈", "信息"};

    public ShareWindow(Context context) {
        this.context = context;

        View view = LayoutInflater.from(context)
                .inflate(R.layout.share_pop_layout, null);

        setContentView(view);
        setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        setFocusable(true);

        // Low-alpha black, giving the popup a translucent dark backdrop.
        ColorDrawable dw = new ColorDrawable(0x22000000);
        setAnimationStyle(R.style.AnimationPreview);
        setBackgroundDrawable(dw);

        // initViews must run before initGrid, because initGrid attaches the adapter to the grid
        // that initViews looks up.
        initViews(view);
        initGrid();
    }

    /**
     * Wraps MobSDK.init with the given app key and secret; it is static and is not called by this
     * class.
     */
    public static void initMobSdk(Context context, String appKey, String appSecret) {
        MobSDK.init(context, appKey, appSecret);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void initGrid() {
        shareItems = new ArrayList<>();
        buildShareItems();

        // Keys in each item map are bound, in this order, to the image and text views of the item
        // layout.
        String[] from = {"image", "text"};
        int[] to = {R.id.image, R.id.text};

        shareAdapter = new SimpleAdapter(context, shareItems, R.layout.item, from, to);

        shareGrid.setAdapter(shareAdapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        shareGrid.setOnItemClickListener(listener);
    }


    private void initViews(View view) {
        rootView = view.findViewById(R.id.root_view);
        shareGrid = view.findViewById(R.id.share_grid);

        // Tapping the root area of the layout closes the popup.
        rootView.setOnClickListener(v -> dismiss());
    }

    /**
     * Each call appends three more maps to the same list the adapter holds, so calling it again
     * after construction duplicates the entries.
     */
    public List<Map<String, Object>> buildShareItems() {
        for (int i = 0; i < shareIcons.length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("image", shareIcons[i]);
            map.put("text", shareLabels[i]);
            shareItems.add(map);
        }

        return shareItems;
    }

    public void showShare(View anchor, boolean isDirectShare, String title, String text, String url) {
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        // The listener is replaced on every showShare call, so the latest title, text and url are
        // the ones shared.
        setOnItemClickListener((parent, view, position, id) -> {
            switch (position) {
                case 0:
                    shareToWechat(anchor.getContext(), title, text, url, platformActionListener);
                    break;
                case 1:
                    shareToWechatMoments(anchor.getContext(), isDirectShare, title, text, url, platformActionListener);
                    break;
                case 2:
                    shareToShortMessage(isDirectShare, title, text, url, platformActionListener);
                    break;
            }
            // Runs after any choice, including a WeChat target that returns early because WeChat
            // is not installed.
            dismiss();
        });
    }

    private PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
            // Results are shown only when the window's context is an Activity; with any other
            // context these callbacks do nothing.
            if (context instanceof Activity) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Logs every key and value of the platform's result map before the success
                        // toast.
                        for (Map.Entry<String, Object> entry : hashMap.entrySet()) {
                            Log.i("TAG", entry.getKey() + ": " + entry.getValue());
                        }
                        EToast2.makeText(getContentView().getContext(), "分享成功", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            if (context instanceof Activity) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        EToast2.makeText(getContentView().getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }

        }

        @Override
        public void onCancel(Platform platform, int action) {
            if (context instanceof Activity) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        EToast2.makeText(getContentView().getContext(), "取消分享", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    };

    private void shareToShortMessage(boolean isDirectShare, String title, String text, String url, PlatformActionListener shareResultListener) {
        Platform smsPlatform = ShareSDK.getPlatform(ShortMessage.NAME);
        Platform.ShareParams params = new Platform.ShareParams();

        params.setTitle(title);
        // The SMS body joins title, text and url with no separators; for example, title "News",
        // text "Read:" and url "u" give "NewsRead:u".
        params.setText(title + text + url);
        params.setUrl(url);

        smsPlatform.share(params);

        if (shareResultListener != null) smsPlatform.setPlatformActionListener(shareResultListener);
    }

    private void shareToWechat(Context context, String title, String text, String url, PlatformActionListener shareResultListener) {
        // Checks for the WeChat package before fetching the platform, and shows a toast instead of
        // sharing when it is absent.
        if (!isAppInstalled(context, "com.tencent.mm")) {
            EToast2.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        Platform wxPlatform = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams params = new Platform.ShareParams();

        params.setText(text);
        params.setTitle(title);
        params.setUrl(url);
        // Shared as a web page card built from the title, text and url.
        params.setShareType(Platform.SHARE_WEBPAGE);

        if (shareResultListener != null) wxPlatform.setPlatformActionListener(shareResultListener);
        wxPlatform.share(params);
    }

    private void shareToWechatMoments(Context context, boolean isMoments, String title, String text, String url, PlatformActionListener shareResultListener) {
        if (!isAppInstalled(context, "com.tencent.mm")) {
            EToast2.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        Platform wxPlatform = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_WEBPAGE);
        params.setTitle(title);
        params.setText(text);
        params.setUrl(url);

        wxPlatform.share(params);

        if (shareResultListener != null) wxPlatform.setPlatformActionListener(shareResultListener);
    }

    /**
     * 判断某应用是否安装
     */
    private boolean isAppInstalled(Context context, String packageName) {
        // Builds a list of every installed package name and tests membership, so the cost grows
        // with the number of installed apps.
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<>();
        for (PackageInfo pi : packages) {
            packageNames.add(pi.packageName);
        }

        return packageNames.contains(packageName);
    }

}

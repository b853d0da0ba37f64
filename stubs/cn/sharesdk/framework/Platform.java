// Stand-in for ShareSDK's Platform (cn.sharesdk.framework): a share target; share() reports (logs) what it would share and answers its listener — nothing leaves the device.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Logs the share and, after the caller's current work (as the real share answers later), reports it complete. */
    public void share(ShareParams params) {
        final HashMap<String, Object> result = new HashMap<>(params.toMap());
        Log.i("ShareSDK", "would share to " + name + ": " + result);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onComplete(Platform.this, ACTION_SHARE, result);
        });
    }

    public static class ShareParams {
        private final HashMap<String, Object> params = new HashMap<>();

        public ShareParams() {
        }

        private void set(String key, Object value) {
            params.put(key, value);
        }

        public HashMap<String, Object> toMap() {
            return params;
        }

        public void setTitle(String title) {
            set("title", title);
        }

        public void setText(String text) {
            set("text", text);
        }

        public void setUrl(String url) {
            set("url", url);
        }

        public void setShareType(int shareType) {
            set("shareType", shareType);
        }
    }
}

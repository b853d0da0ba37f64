// Stand-in for ShareSDK's Platform (cn.sharesdk.framework): a share target; share() reports (logs) what it would share and answers its listener — nothing leaves the device.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_MUSIC = 5;
    public static final int SHARE_VIDEO = 6;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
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

        public void set(String key, Object value) {
            params.put(key, value);
        }

        public Object get(String key) {
            return params.get(key);
        }

        public HashMap<String, Object> toMap() {
            return params;
        }

        public void setTitle(String title) {
            set("title", title);
        }

        public String getTitle() {
            return (String) get("title");
        }

        public void setText(String text) {
            set("text", text);
        }

        public String getText() {
            return (String) get("text");
        }

        public void setUrl(String url) {
            set("url", url);
        }

        public String getUrl() {
            return (String) get("url");
        }

        public void setImageUrl(String imageUrl) {
            set("imageUrl", imageUrl);
        }

        public void setImagePath(String imagePath) {
            set("imagePath", imagePath);
        }

        public void setShareType(int shareType) {
            set("shareType", shareType);
        }

        public int getShareType() {
            Object type = get("shareType");
            return type == null ? 0 : (Integer) type;
        }
    }
}

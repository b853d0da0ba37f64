package com.beldalia.texnet.utils;

import java.net.URLConnection;

/**
 * 文件类型工具
 */
public class MimeTypeUtils {

    /**
     * The MIME type named by the file's extension, or "application/octet-stream" when the
     * extension is unknown, so an upload part always has a content type.
     */
    public static String getMimeType(String path) {
        String type = URLConnection.guessContentTypeFromName(path);
        return type == null ? "application/octet-stream" : type;
    }
}

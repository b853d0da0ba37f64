package com.beldalia.texnet.mvvm.mode.remote.response;

/**
 * 服务器版本. version is the newest version code, as text.
 */
public class GetVersionResponse extends BaseResponse {
    private String version;

    public String getVersion() {
        return version;
    }

    /**
     * Always returns null; callers read the fields directly.
     */
    @Override
    public String checkExp() {
        return null;
    }
}

/*
 * Edit-product reply whose checkExp returns null, whatever exp holds.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

public class GetEditProductInfoResponse extends BaseResponse {
    @Override
    public String checkExp() {
        return null;
    }
}

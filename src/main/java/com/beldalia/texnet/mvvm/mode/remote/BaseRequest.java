/*
 * Marks a request entity that reports the URL it is sent to.
 */
package com.beldalia.texnet.mvvm.mode.remote;

/**
 * 请求的实体基类
 */
public interface BaseRequest {

    String getUrl();
}

package com.beldalia.texnet.mvvm.mode.Event;

/**
 * 发布商品成功
 */
public class ReleaseCommodityEvent {
}

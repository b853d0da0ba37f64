package com.beldalia.texnet.mvvm.mode;

/**
 * Element of the pager's pw_page_loop list. Nothing reads its contents, so it declares no fields;
 * Gson ignores the keys of each element.
 */
public class PwPageLoopBean {
}

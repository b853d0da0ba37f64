package com.beldalia.texnet.mvvm.mode;

/**
 * 供求（商）
 */
public class Supplier {
}

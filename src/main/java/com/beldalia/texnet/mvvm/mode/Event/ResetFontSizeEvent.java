/*
 * Carries one of four font sizes; when built with the no-arg constructor the size stays null until
 * setSize is called.
 */
package com.beldalia.texnet.mvvm.mode.Event;

/**
 * 重置字体值
 */
public class ResetFontSizeEvent {
    private FontSize size;

    public void setSize(FontSize size) {
        this.size = size;
    }

    public ResetFontSizeEvent() {
    }

    public ResetFontSizeEvent(FontSize size) {
        this.size = size;
    }

    public FontSize getSize() {
        return size;
    }

    /**
     * 字体大小枚举
     */
    public enum FontSize {
        SMALL, MEDIUM, BIG, BIGGEST
    }
}

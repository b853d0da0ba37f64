/*
 * Shared read-only shape of a category: id, display name and a custom flag.
 */
package com.beldalia.texnet.mvvm.mode;

public interface BaseCategory {
    String getId();

    String getName();

    boolean isCust();
}

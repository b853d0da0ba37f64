/*
 * GridLayoutManager that reports it can never scroll vertically, so a RecyclerView using it does
 * not scroll up or down; horizontal scrolling keeps the inherited behaviour.
 */
package com.beldalia.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

public class NoScrollLayoutManager extends GridLayoutManager {
    private boolean isScrollEnabled = true;

    public NoScrollLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
        return false;
    }
}

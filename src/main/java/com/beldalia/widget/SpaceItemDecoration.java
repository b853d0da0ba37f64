/*
 * Gives each RecyclerView item the same inset on all four sides, 4dp converted to pixels once in
 * the constructor, so neighbouring items end up 8dp apart.
 */
package com.beldalia.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves an even gap of 4dp around every item.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(Context context) {
        space = ScreenUtils.dip2px(context, 4);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}

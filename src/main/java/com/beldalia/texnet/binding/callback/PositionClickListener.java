/*
 * Turns a view click into a callback that also carries an integer source id fixed at construction.
 * One callback can serve many views and tell them apart by that id.
 */
package com.beldalia.texnet.binding.callback;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    final int sourceId;

    final OnItemClickCallback listener;


    public PositionClickListener(OnItemClickCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(sourceId, v);
    }


    public interface OnItemClickCallback {

        void onItemClick(int sourceId, View v);
    }

}

/*
 * Plain view holder around a row's root view; BaseBindingAdapter gets the row's binding back from
 * that view.
 */
package com.beldalia.texnet.app.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}

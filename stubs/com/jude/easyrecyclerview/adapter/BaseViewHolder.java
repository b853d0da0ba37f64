// Stand-in for EasyRecyclerView's BaseViewHolder (com.jude:easyrecyclerview): a row holder bound with setData.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** Called when the row is bound; subclasses show the item here. */
    public void setData(M data) {
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /** Position of this row's item in the adapter's data list. */
    public int getDataPosition() {
        return getAdapterPosition();
    }
}

/*
 * RecyclerView adapter that keeps its rows in an ObservableArrayList and refreshes itself from
 * that list's change events. While attached, a ListChangeCallback turns each insert, remove,
 * change or move on the list into the matching notify call, so callers only edit the list through
 * addItems, clearItems or getItems. View holders keep only the inflated root. onBindViewHolder
 * recovers the binding from that root and passes it with the item to the subclass's bindItem.
 */
package com.beldalia.texnet.app.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.Collection;

public abstract class BaseBindingAdapter<M, B extends ViewDataBinding> extends RecyclerView.Adapter {
    /**
     * Taken from the parent in onCreateViewHolder, so getContext returns null until the first row
     * view is created.
     */
    private Context context;
    protected ObservableArrayList<M> items = new ObservableArrayList<>();
    protected ListChangeCallback listChangeCallback = new ListChangeCallback();


    public ObservableArrayList<M> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public Context getContext() {
        return context;
    }

    public M getItem(int pos) {
        // Returns null only for an empty list; a position out of range on a non-empty list throws
        // from get.
        return items.isEmpty() ? null : items.get(pos);
    }

    public void addItems(Collection<? extends M> data) {
        // addAll fires one range-inserted event: adding 3 items to a list of 2 leads to
        // notifyItemRangeInserted(2, 3) through the callback.
        items.addAll(data);
    }

    public void clearItems() {
        // Clearing 5 items fires a range-removed event that becomes notifyItemRangeRemoved(0, 5);
        // clearing an empty list fires nothing.
        items.clear();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        B binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), getLayoutRes(viewType), parent, false);
        // The binding is not kept on the holder; DataBindingUtil ties it to the root view, which
        // is how onBindViewHolder gets it back.
        return new BaseViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        B binding = DataBindingUtil.getBinding(holder.itemView);
        // binding.executePendingBindings() is called after bindItem, so the values set there are applied for this
        // position.
        bindItem(binding, items.get(position), position);
        binding.executePendingBindings();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The callback is registered only while attached, so edits made while detached produce no
        // notifications.
        items.addOnListChangedCallback(listChangeCallback);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        items.removeOnListChangedCallback(listChangeCallback);
    }

    @LayoutRes
    protected abstract int getLayoutRes(int viewType);

    protected abstract void bindItem(B binding, M item, int position);

    // Forwards list changes to the matching adapter notifications.
    class ListChangeCallback extends ObservableList.OnListChangedCallback<ObservableArrayList<M>> {
        @Override
        public void onChanged(ObservableArrayList<M> observableList) {
            replaceItems(observableList);
        }

        @Override
        public void onItemRangeChanged(ObservableArrayList<M> sender, int positionStart, int itemCount) {
            updateItemsRange(sender, positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(ObservableArrayList<M> sender, int positionStart, int itemCount) {
            insertItemsRange(sender, positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(ObservableArrayList<M> sender, int fromPosition, int toPosition, int itemCount) {
            // A move triggers a full refresh through resetItems instead of a move notification.
            resetItems(sender);
        }

        @Override
        public void onItemRangeRemoved(ObservableArrayList<M> sender, int positionStart, int itemCount) {
            removeItemsRange(sender, positionStart, itemCount);
        }
    }

    protected void replaceItems(ObservableArrayList<M> newItems) {
        setItems(newItems);
        notifyDataSetChanged();
    }


    protected void updateItemsRange(ObservableArrayList<M> newItems, int begin, int count) {
        setItems(newItems);
        notifyItemRangeChanged(begin, count);
    }


    protected void removeItemsRange(ObservableArrayList<M> newItems, int begin, int count) {
        setItems(newItems);
        notifyItemRangeRemoved(begin, count);
    }

    protected void resetItems(ObservableArrayList<M> newItems) {
        setItems(newItems);
        notifyDataSetChanged();
    }

    protected void insertItemsRange(ObservableArrayList<M> newItems, int begin, int count) {
        setItems(newItems);
        notifyItemRangeInserted(begin, count);
    }


    /**
     * Each notify path first stores the list that raised the event, so items points to the sender
     * before the RecyclerView rereads counts and rows.
     */
    protected void setItems(ObservableArrayList<M> newItems) {
        this.items = newItems;
    }

}

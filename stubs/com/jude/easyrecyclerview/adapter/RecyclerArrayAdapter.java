// Stand-in for EasyRecyclerView's RecyclerArrayAdapter (com.jude:easyrecyclerview): a list adapter with item clicks and load-more / no-more / error footers.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnMoreListener {
        void onMoreShow();

        void onMoreClick();
    }

    public interface OnErrorListener {
        void onErrorShow();

        void onErrorClick();
    }

    /** Footer states: nothing shown until data first arrives, then more / no-more / error. */
    private static final int STATUS_INITIAL = 0, STATUS_MORE = 1, STATUS_NO_MORE = 2, STATUS_ERROR = 3;
    private static final int TYPE_MORE = -1001, TYPE_NO_MORE = -1002, TYPE_ERROR = -1003;

    protected List<T> mObjects = new ArrayList<>();
    protected OnItemClickListener mItemClickListener;
    private Context mContext;

    private int moreRes, noMoreRes, errorRes;
    private OnMoreListener moreListener;
    private OnErrorListener errorListener;
    private int status = STATUS_INITIAL;
    private boolean isLoadingMore;

    public RecyclerArrayAdapter(Context context) {
        mContext = context;
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    /** View type of the data item at position; 0 unless overridden. */
    public int getViewType(int position) {
        return 0;
    }

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public List<T> getAllData() {
        return new ArrayList<>(mObjects);
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    /** Number of data items (footer not counted). */
    public int getCount() {
        return mObjects.size();
    }

    public void add(T object) {
        if (object != null) mObjects.add(object);
        dataAdded(object == null ? 0 : 1);
    }

    public void addAll(Collection<? extends T> collection) {
        int size = collection == null ? 0 : collection.size();
        if (size > 0) mObjects.addAll(collection);
        dataAdded(size);
    }

    public void clear() {
        mObjects.clear();
        status = STATUS_INITIAL;
        isLoadingMore = false;
        notifyDataSetChanged();
    }

    /** New data ends a pending load; an empty page (or no load-more footer at all) means there is no more. */
    private void dataAdded(int count) {
        isLoadingMore = false;
        if (moreRes != 0) {
            if (count == 0) {
                if (status == STATUS_INITIAL || status == STATUS_MORE) status = STATUS_NO_MORE;
            } else {
                status = STATUS_MORE;
            }
        } else if (noMoreRes != 0) {
            status = STATUS_NO_MORE;
        }
        notifyDataSetChanged();
    }

    public void setMore(int res, OnMoreListener listener) {
        moreRes = res;
        moreListener = listener;
    }

    public void setNoMore(int res) {
        noMoreRes = res;
    }

    public void setError(int res) {
        errorRes = res;
    }

    public void setError(int res, OnErrorListener listener) {
        errorRes = res;
        errorListener = listener;
    }

    /** Shows the error footer (a failed page); resumeMore goes back to loading. */
    public void pauseMore() {
        status = STATUS_ERROR;
        isLoadingMore = false;
        notifyDataSetChanged();
    }

    public void resumeMore() {
        status = STATUS_MORE;
        isLoadingMore = false;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(this::notifyDataSetChanged); // may be called while the list binds
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    private int footerType() {
        switch (status) {
            case STATUS_MORE:
                return moreRes != 0 ? TYPE_MORE : 0;
            case STATUS_NO_MORE:
                return noMoreRes != 0 ? TYPE_NO_MORE : 0;
            case STATUS_ERROR:
                return errorRes != 0 ? TYPE_ERROR : 0;
            default:
                return 0;
        }
    }

    @Override
    public int getItemCount() {
        return mObjects.size() + (footerType() != 0 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= mObjects.size()) return footerType();
        return getViewType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MORE || viewType == TYPE_NO_MORE || viewType == TYPE_ERROR) {
            int res = viewType == TYPE_MORE ? moreRes : viewType == TYPE_NO_MORE ? noMoreRes : errorRes;
            View footer = LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
            if (viewType == TYPE_MORE) {
                footer.setOnClickListener(v -> {
                    if (moreListener != null) moreListener.onMoreClick();
                });
            } else if (viewType == TYPE_ERROR) {
                footer.setOnClickListener(v -> {
                    if (errorListener != null) errorListener.onErrorClick();
                });
            }
            return new BaseViewHolder(footer);
        }
        final BaseViewHolder holder = OnCreateViewHolder(parent, viewType);
        if (holder != null && mItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                // The library's adapter subtracts its header count from this position. This stub
                // has no header views, so the adapter position goes to the listener as the data
                // index.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && mItemClickListener != null) mItemClickListener.onItemClick(position);
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type == TYPE_MORE) {
            // The more footer came into view: ask for the next page once until data arrives.
            if (!isLoadingMore && moreListener != null) {
                isLoadingMore = true;
                moreListener.onMoreShow();
            }
        } else if (type == TYPE_ERROR) {
            if (errorListener != null) holder.itemView.post(errorListener::onErrorShow);
        } else if (type != TYPE_NO_MORE) {
            holder.setData(getItem(position));
        }
    }
}

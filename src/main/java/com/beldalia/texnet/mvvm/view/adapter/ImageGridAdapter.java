/*
 * Shows picked images in a grid and, while there are fewer than maxCount, an extra add tile at the
 * end. A click reports the tapped image's position to the listener, or -1 for the add tile.
 * setImages rebuilds the list and decides whether the tile is present, and getImages returns the
 * list without it.
 */
package com.beldalia.texnet.mvvm.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.beldalia.texnet.R;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ImageViewHolder> {
    private Context context;
    private OnImageClickListener listener;
    private int maxCount;
    private List<ImageItem> images;
    private LayoutInflater inflater;
    private boolean hasAddItem;

    public void setListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    public void setImages(List<ImageItem> images) {
        // Copies the given list, then counts it against maxCount before adding the placeholder.
        // With a maxCount of 9, 3 images give 4 items including the add tile, while 9 images give
        // 9 items and no tile.
        this.images = new ArrayList<>(images);
        if (getItemCount() < maxCount) {
            this.images.add(new ImageItem());
            hasAddItem = true;
        } else {
            hasAddItem = false;
        }
        notifyDataSetChanged();
    }

    public List<ImageItem> getImages() {
        if (hasAddItem)
            return new ArrayList<>(images.subList(0, images.size() - 1));
        else
            return images;
    }

    /**
     * The context must be an Activity whenever an image with a non-zero size is shown, because
     * bind casts it for the picker's loader.
     */
    public ImageGridAdapter(Context context, List<ImageItem> images, int maxCount) {
        this.context = context;
        this.maxCount = maxCount;
        inflater = LayoutInflater.from(context);
        setImages(images);
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(inflater.inflate(R.layout.recycler_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public interface OnImageClickListener {
        void onItemClick(View view, int position);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView imageView;
        private int boundPosition;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
        }

        public void bind(int position) {
            itemView.setOnClickListener(this);
            ImageItem imageItem = images.get(position);
            // The add tile is always the last item, and only while hasAddItem is set.
            if (hasAddItem && position == getItemCount() - 1) {
                imageView.setImageResource(R.drawable.iv_add);
                // -1 tells the listener that the add tile was tapped.
                boundPosition = -1;
            } else {
                // Items with a size of 0 load through Glide from their path, and the others go
                // through the image picker's own loader.
                if (imageItem.size == 0) {
                    Glide.with(context).load(imageItem.path).into(imageView);
                } else {
                    ImagePicker.getInstance().getImageLoader().displayImage((Activity) context, imageItem.path, imageView, imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
                }
                boundPosition = position;
            }

        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, boundPosition);

            }
        }
    }
}

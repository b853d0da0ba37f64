/*
 * Shows products in a list in one of four display modes. Each row opens the product screen by pid
 * when tapped, and its ask button reports the row's position to the adapter's item click listener.
 * The mode picks the row layout when a holder is created, and that holder's constructor hides or
 * centres views for it; setShowModel stores a new mode and asks for a rebind. The context captured
 * in OnCreateViewHolder is shared by every holder for image loading, HTML parsing and starting
 * activities, so setData relies on a holder having been created first.
 */
package com.beldalia.texnet.mvvm.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.beldalia.htmlspanner.HtmlSpanner;
import com.beldalia.texnet.R;
import com.beldalia.texnet.mvvm.mode.BaseProduct;
import com.beldalia.texnet.mvvm.view.activity.ProductActivity;

public class ProductItemAdapter extends RecyclerArrayAdapter<BaseProduct> {

    /**
     * HOME_1 hides the ask button and centres the name, and HOME_2 hides the name, intro and ask
     * button. The two NORMAL modes change only the layout.
     */
    public enum ShowModel {
        HOME_1, HOME_2, NORMAL_1, NORMAL_2
    }

    private ShowModel showModel = ShowModel.NORMAL_1;
    private Context context;

    public ProductItemAdapter() {
        super(null);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutRes(), parent, false);
        return new ProductViewHolder(view, showModel);
    }

    private int getLayoutRes() {
        // Only NORMAL_2 uses the alternative layout; NORMAL_1, HOME_1 and HOME_2 all use the
        // standard product item layout.
        switch (showModel) {
            case NORMAL_1:
                return R.layout.layout_product_item;
            case NORMAL_2:
                return R.layout.layout_recycler_item_product_1;
            default:
                return R.layout.layout_product_item;
        }
    }

    /**
     * Returns null instead of throwing when position is not below the size of getAllData().
     */
    public BaseProduct getProductAt(int position) {
        if (getAllData().size() > position)
            return getAllData().get(position);
        return null;
    }

    public void setShowModel(ShowModel showMode) {
        this.showModel = showMode;
        notifyDataSetChanged();
    }

    class ProductViewHolder extends BaseViewHolder<BaseProduct> {


        private ImageView productImage;
        private TextView nameView;
        private TextView introView;
        private Button askButton;

        ProductViewHolder(View itemView, ShowModel showModel) {
            super(itemView);

            productImage = itemView.findViewById(R.id.ivProduct);
            nameView = itemView.findViewById(R.id.tvProduct);
            introView = itemView.findViewById(R.id.tvIntro);
            askButton = itemView.findViewById(R.id.btnAsk);

            // Applied once here, not in setData(BaseProduct), so a holder keeps the mode it was created
            // with.
            if (showModel == ShowModel.HOME_1) {
                askButton.setVisibility(View.GONE);
                nameView.setGravity(Gravity.CENTER);
            } else if (showModel == ShowModel.HOME_2) {
                nameView.setVisibility(View.GONE);
                introView.setVisibility(View.GONE);
                askButton.setVisibility(View.GONE);
            }
        }

        @Override
        public void setData(BaseProduct product) {
            // An empty or null picture address falls back to the bundled product drawable.
            if (TextUtils.isEmpty(product.getPic())) {
                Glide.with(context).load(R.drawable.product).into(productImage);
            } else {
                Glide.with(context).load(product.getPic()).into(productImage);
            }
            nameView.setText(product.getProduct());
            // A layout may lack the intro view, so the HTML is only parsed when that view exists.
            if (introView != null) {
                HtmlSpanner spanner = new HtmlSpanner(context);
                introView.setText(spanner.fromHtml(product.getIntro()));
            }

            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, ProductActivity.class);
                intent.putExtra("pid", product.getPid());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            });

            askButton.setOnClickListener(v -> {
                // The ask button goes through the superclass item click listener, while a tap
                // elsewhere on the row opens the product screen directly.
                if (ProductItemAdapter.this.mItemClickListener != null){
                    ProductItemAdapter.this.mItemClickListener.onItemClick(getDataPosition());
                }
            });
        }
    }
}

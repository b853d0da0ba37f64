/*
 * Supplies the pages of a carousel widget from a list of advertisements. Each page is an image
 * loaded from the ad's picture address, and tapping it opens the advertising screen with the ad's
 * URL. A null list is replaced by an empty one at construction, so isEmpty, getCount and getView
 * never need a null check.
 */
package com.beldalia.texnet.mvvm.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.beldalia.texnet.R;
import com.beldalia.texnet.mvvm.mode.remote.response.GetAdvertisingListResponse;
import com.beldalia.texnet.mvvm.view.activity.AdvertisingActivity;
import com.beldalia.widget.CarouselView;

import java.util.ArrayList;
import java.util.List;

public class AdvertisingCarouselAdapter implements CarouselView.Adapter {

    private List<GetAdvertisingListResponse.Advertising> advertisings;
    private Context context;

    public AdvertisingCarouselAdapter(Context context, List<GetAdvertisingListResponse.Advertising> advertisings) {
        this.advertisings = (advertisings != null ? advertisings : new ArrayList<GetAdvertisingListResponse.Advertising>());
        this.context = context;
    }

    @Override
    public boolean isEmpty() {
        return advertisings.isEmpty();
    }

    @Override
    public View getView(int position) {
        // A new view is inflated on every call with no parent, so nothing is reused between pages.
        View view = LayoutInflater.from(context).inflate(R.layout.carousel_item, null);
        ImageView img = view.findViewById(R.id.ivCarousel);
        GetAdvertisingListResponse.Advertising advertising = advertisings.get(position);
        Glide.with(context).load(advertising.getPic())
                .into(img);
        img.setOnClickListener(v -> {
            Intent intent = new Intent(context, AdvertisingActivity.class);
            // The new-task flag lets startActivity work when the stored context is not an
            // Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("url", advertising.getUrl());
            context.startActivity(intent);
        });
        return view;
    }

    @Override
    public int getCount() {
        return advertisings.size();
    }
}

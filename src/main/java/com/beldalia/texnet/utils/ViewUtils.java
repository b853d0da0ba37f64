/*
 * Small view helpers that fill a NiceSpinner and load images into ImageViews through Glide.
 */
package com.beldalia.texnet.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.beldalia.texnet.R;

import java.util.Arrays;

import org.angmarch.views.NiceSpinner;

/**
 * @Description:公共视图操作工具类
 */
public class ViewUtils{

    /**
     * 设置NiceSpinner数据
     */
    public static void setSpinnerData(NiceSpinner spinner,String[] datas){
        // The spinner receives a fixed-size list view over the array.
        spinner.attachDataSource(Arrays.asList(datas));
    }

    /**
     * 显示图片
     */
    public static void loadImage(ImageView iv,String url){
        // An empty or null URL shows the bundled logo; otherwise both Glide caches are skipped, so
        // the image is fetched again on every call.
        if (TextUtils.isEmpty(url)){
            //默认图
            Glide.with(iv.getContext()).load(R.drawable.logo).into(iv);
        }else {
            Glide.with(iv.getContext()).load(url).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(iv);
        }
    }

    /**
     * 显示图片
     */
    public static void showBitmap(ImageView iv,Bitmap bitmap){
        // A null bitmap leaves the current image unchanged.
        if (bitmap != null){
            iv.setImageBitmap(bitmap);
        }
    }

}

/*
 * ImageView whose measured height follows the drawable's aspect ratio at the given width. Once,
 * after its first layout with a drawable, it centres the drawable and scales it to the view width
 * through the image matrix. The global layout listener is registered on attach and removed on
 * detach.
 */
package com.beldalia.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

public class ResizableImageView extends android.support.v7.widget.AppCompatImageView implements ViewTreeObserver.OnGlobalLayoutListener {

    private Matrix matrix = new Matrix();
    private float mDrawableHeight;
    private float mDrawableWidth;
    private float initScale;
    private boolean mOnce;

    public ResizableImageView(Context context) {
        this(context, null);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ResizableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            Log.i("ResizableImageView", "onMeasure: ");
            int specSizeWidth = View.MeasureSpec.getSize(widthMeasureSpec);
            // Example: a width spec of 1080 and a 400x300 drawable give ceil(1080*300/400) = 810,
            // which is then capped by getMaxHeight on API 16 and later.
            int layoutHeight = (int) Math.ceil((float) specSizeWidth * (float) drawable.getIntrinsicHeight() / (float) drawable.getIntrinsicWidth());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                layoutHeight = Math.min(layoutHeight, getMaxHeight());
            }

            setMeasuredDimension(specSizeWidth, layoutHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @SuppressLint("NewApi")
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        // mOnce stays false while there is no drawable, so the setup retries on the next layout
        // pass.
        if (!mOnce) {
            Log.i("ResizableImageView", "onGlobalLayout: ");
            //获得imageView中加载的图片
            Drawable d = getDrawable();
            if (d == null) {
                return;
            }

            //获得图片的宽高
            mDrawableWidth = d.getIntrinsicWidth();
            mDrawableHeight = d.getIntrinsicHeight();
            //获得imageview的宽高
            int width = getWidth();
            int height = getHeight();

            //计算图片初始化时需要放大的倍数
            float scale = 1f * width / mDrawableWidth;
            initScale = scale;

            //图片移动到当前view中心
            reset();
            mOnce = true;
        }
    }

    /**
     * Each call posts onto the same matrix, so calling it again adds another shift and scale on
     * top of the earlier ones.
     */
    public void reset() {
        //获得imageview需要显示的宽高
        int width = getWidth();
        int height = getHeight();

        //移动图片到imageview中心
        int dx = (int) (width / 2 - mDrawableWidth / 2);
        int dy = (int) (height / 2 - mDrawableHeight / 2);

        // Translation runs before scaling. With a 1080x810 view and a 400x300 drawable, the
        // drawable moves by (340, 255), then scales by 2.7 around (540, 405), so it spans the full
        // view.
        matrix.postTranslate(dx, dy);
        //以imageview中心为缩放中心进行缩放
        matrix.postScale(initScale, initScale, width / 2, height / 2);

        setImageMatrix(matrix);
    }
}

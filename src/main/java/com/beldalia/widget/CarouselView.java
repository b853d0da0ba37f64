/*
 * Wraps a ViewPager whose pages come from the caller's Adapter, through a PagerAdapter built in
 * setAdapter. Auto-paging runs as one Runnable on a main-thread Handler. schedule clears any
 * pending post and posts again only while auto-play is on, the view is attached and there are at
 * least two pages. Each run schedules the next one. Attaching resumes the loop and detaching
 * removes the pending post.
 */
package com.beldalia.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Pages through the views of its Adapter. While attached and holding more than one page it moves
 * on by itself every few seconds, until closeCarousel is called.
 */
public class CarouselView extends FrameLayout {

    public interface Adapter {
        boolean isEmpty();

        View getView(int position);

        int getCount();
    }

    private static final long INTERVAL_MS = 3000;

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Adapter adapter;
    private boolean autoPlay = true;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getCount() > 1) {
                // Wraps from the last page back to the first. With 3 pages, item 2 moves to (2 +
                // 1) % 3 = 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount(), true);
            }
            schedule();
        }
    };

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // An adapter that reports itself empty gives zero pages, whatever its getCount
                // returns.
                return adapter == null || adapter.isEmpty() ? 0 : adapter.getCount();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The page objects are the views themselves, so identity is the whole test.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = adapter.getView(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Restarts the interval for the new adapter. schedule first drops any advance still
        // pending from before.
        schedule();
    }

    /**
     * Stops the automatic paging; the pages can still be swiped by hand.
     */
    public void closeCarousel() {
        autoPlay = false;
        handler.removeCallbacks(advance);
    }

    private void schedule() {
        // Clearing before posting keeps at most one advance pending, so calls from attach,
        // setAdapter and run never stack up.
        handler.removeCallbacks(advance);
        if (autoPlay && isAttachedToWindow() && adapter != null && adapter.getCount() > 1) {
            handler.postDelayed(advance, INTERVAL_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this the handler would keep paging a detached view. autoPlay stays true, so
        // reattaching resumes the loop.
        handler.removeCallbacks(advance);
        super.onDetachedFromWindow();
    }
}

/*
 * Builds one TextView per adapter page inside a horizontal LinearLayout, colours the selected one
 * and draws a bar under it. setViewPager registers a page listener and rebuilds the tabs. A tab
 * tap calls setCurrentItem, and the listener sends that change, like a swipe, to select. select
 * recolours the tabs, invalidates so onDraw moves the bar, and scrolls the strip to centre the
 * tab. currentPosition is the state shared by styling, scrolling and drawing.
 */
package com.beldalia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Horizontal tab strip for a ViewPager. Tab titles come from the pager adapter's getPageTitle;
 * tapping a tab selects its page, and a line is drawn under the selected tab.
 */
public class TabPagerIndicator extends HorizontalScrollView {

    public enum IndicatorMode {
        /** Tabs wrap their titles and the strip scrolls when they do not fit. */
        MODE_NOWEIGHT_NOEXPAND,
        /** Tabs share the whole width equally. */
        MODE_WEIGHT_EXPAND_SAME
    }

    /**
     * The only child of this scroll view; its child indices match adapter positions.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private final int tabPadding;

    private ViewPager viewPager;
    private IndicatorMode indicatorMode = IndicatorMode.MODE_NOWEIGHT_NOEXPAND;
    private int textColor = Color.DKGRAY;
    /**
     * Read from the theme's colorPrimary, with blue as the fallback, and used for both the
     * selected tab's text and the indicator bar.
     */
    private int selectedColor;
    private int currentPosition;

    /**
     * Kept in a field so that the same instance can be removed from the previous pager when a new
     * one is set.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public TabPagerIndicator(Context context) {
        this(context, null);
    }

    public TabPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Lets the container stretch to the view's full width, which the equal-weight mode needs
        // when the tabs together are narrower than the view.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // A ViewGroup skips onDraw by default; without this the indicator bar would never be
        // drawn.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        float density = getResources().getDisplayMetrics().density;
        // 2dp and 16dp rounded to pixels: at density 3 the bar is 6px high and each tab has 48px
        // of side padding.
        indicatorHeight = (int) (2 * density + 0.5f);
        tabPadding = (int) (16 * density + 0.5f);

        TypedArray a = context.obtainStyledAttributes(new int[]{R.attr.colorPrimary});
        selectedColor = a.getColor(0, Color.BLUE);
        a.recycle();
        indicatorPaint.setColor(selectedColor);
    }

    public void setIndicatorMode(IndicatorMode mode) {
        indicatorMode = mode;
        // Existing tabs keep the layout params they were built with, so they are rebuilt to apply
        // the new mode.
        notifyDataSetChanged();
    }

    public void setTextColorResource(int resId) {
        textColor = ContextCompat.getColor(getContext(), resId);
        updateTabStyles();
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        viewPager.addOnPageChangeListener(pageListener);
        // Read before the rebuild so that updateTabStyles highlights the page already showing.
        currentPosition = viewPager.getCurrentItem();
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the tabs from the pager adapter.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        // Tabs are removed first, so with no pager or no adapter the strip is left empty.
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each click lambda captures its own copy of the index.
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            // A page without a title gets an empty tab instead of failing.
            tab.setText(title != null ? title : "");
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            // In weight mode every tab has width 0 and weight 1, so N tabs split the width
            // equally; otherwise tabs wrap their text and the strip may scroll.
            LinearLayout.LayoutParams params = indicatorMode == IndicatorMode.MODE_WEIGHT_EXPAND_SAME
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            tabsContainer.addView(tab, params);
        }
        updateTabStyles();
    }

    private void select(int position) {
        currentPosition = position;
        updateTabStyles();
        // getChildAt returns null for a position past the built tabs, for example when a page is
        // selected before the tabs exist.
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Scroll x that centres the tab: a tab at left 600, 200 wide, in a 1000-wide view
            // gives 600 - 400 = 200; the scroll view clamps values outside its range.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextColor(i == currentPosition ? selectedColor : textColor);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Returns without drawing when currentPosition has no tab yet.
        View tab = tabsContainer.getChildAt(currentPosition);
        if (tab == null) {
            return;
        }
        int bottom = getHeight();
        // The bar spans the tab's left and right edges and sits in the bottom indicatorHeight
        // pixels of the view.
        canvas.drawRect(tab.getLeft(), bottom - indicatorHeight, tab.getRight(), bottom, indicatorPaint);
    }
}

/*
 * Makes a view follow an AppBarLayout vertically while stretching its height by the same amount.
 * The movement stops once the app bar goes above a limit derived from the view's starting
 * position.
 */
package com.beldalia.texnet.utils;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.beldalia.texnet.app.AppContext;

public class SimpleContentBehavior extends CoordinatorLayout.Behavior<View> {

    private float collapseOffset;

    private int baseHeight;

    public SimpleContentBehavior() {
        super();
    }

    public SimpleContentBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Zero marks the limit as not yet computed; it is the view's first Y negated plus 24dp, so
        // at the limit the view's top rests 24dp below the parent's top.
        if (collapseOffset == 0){
            collapseOffset = - child.getY() + DensityUtils.dp2px(AppContext.getContext(),24f);
        }

        float dependencyNow = dependency.getY();
        float childTranslationY = dependencyNow > collapseOffset ? dependency.getY() : collapseOffset;
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (baseHeight == 0){
            baseHeight = child.getMeasuredHeight();
        }
        // Height grows as the translation goes negative, which keeps the bottom edge fixed: a base
        // of 1000 px with translation -200 gives 1200.
        params.height = (int) (baseHeight - childTranslationY);
        child.setLayoutParams(params);
        child.setTranslationY(childTranslationY);
        Log.i("SimpleContentBehavior", String.format("onDependentViewChanged: childHeight=%d",child.getHeight()));
        return true;
    }
}

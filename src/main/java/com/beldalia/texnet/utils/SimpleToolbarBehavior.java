/*
 * Fades a view in as a NestedScrollView below it moves up, going from transparent to opaque over a
 * distance captured from the scroll view's early position.
 */
package com.beldalia.texnet.utils;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

import com.beldalia.texnet.app.AppContext;

public class SimpleToolbarBehavior extends CoordinatorLayout.Behavior<View> {
    private float scrollDistance;

    public SimpleToolbarBehavior() {
        super();
    }

    public SimpleToolbarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof NestedScrollView;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        int bottomOffset = DensityUtils.dp2px(AppContext.getContext(),51f);
        // The fade range is captured again while it is at most 51dp, so it settles on the first
        // measurement larger than that.
        if (scrollDistance <= bottomOffset){
            scrollDistance = dependency.getY() - child.getHeight() + bottomOffset;
        }
        float distance = dependency.getY() - child.getHeight() + bottomOffset;
        distance = distance < 0 ? 0 : distance;
        // With a fade range of 600 and a distance of 150, alpha is 0.75; a distance of 0 gives
        // full opacity, and negative results are clamped to 0.
        float alp = 1 - distance/scrollDistance;
        if (alp >= 0){
            child.setAlpha(alp);
        }else {
            child.setAlpha(0);
        }

        return true;
    }
}

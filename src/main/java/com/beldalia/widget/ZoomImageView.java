/*
 * Shows a drawable through a matrix made of two parts. baseMatrix fits and centres the image in
 * the view, and zoomMatrix holds the pinch and drag; applyMatrix concatenates them into
 * drawMatrix. A new drawable or a size change calls reset, which drops the zoom and recomputes the
 * fit. Touches go to a scale detector and, when no pinch is in progress, to a gesture detector
 * that pans only while zoomed.
 */
package com.beldalia.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * ImageView whose picture is fitted to the view and can be pinched between 1x and 4x and dragged
 * while zoomed. reset() returns to the fitted picture.
 */
public class ZoomImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    /**
     * Total zoom relative to the fitted picture, kept between 1 and MAX_SCALE.
     */
    private float currentScale = 1f;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With the MATRIX scale type the view draws with the matrix set in applyMatrix instead of
        // fitting the image itself.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Clamps the accumulated scale, then turns it back into the step actually applied:
                // at 3.5x a factor of 1.5 would reach 5.25, so it is held at 4 and the step
                // becomes 4 / 3.5, about 1.14.
                float target = Math.max(1f, Math.min(MAX_SCALE, currentScale * factor));
                factor = target / currentScale;
                currentScale = target;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                // Back at 1x the pan and focus offsets are dropped too, so the picture returns
                // exactly to its fitted place.
                if (currentScale == 1f) {
                    zoomMatrix.reset();
                }
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (currentScale > 1f) {
                    // The detector reports distance as old position minus new, so it is negated to
                    // move the picture with the finger.
                    zoomMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Drops any zoom and shows the whole picture fitted and centred.
     */
    public void reset() {
        // Fields are still unset while the super constructor sets a drawable from the layout.
        if (scaleDetector == null) {
            // Returns before using the detectors or matrices, which are not yet assigned at that
            // point.
            return;
        }
        currentScale = 1f;
        zoomMatrix.reset();
        updateBaseMatrix();
        applyMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        reset();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        reset();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            // Without a drawable the view handles touches like a plain ImageView.
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        // Panning is skipped during a pinch so the two gestures do not both move zoomMatrix.
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        // Taps still reach the click listener.
        super.onTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view, whatever the super
        // call returned.
        return true;
    }

    private void updateBaseMatrix() {
        baseMatrix.reset();
        Drawable drawable = getDrawable();
        // Without a drawable, a laid-out size or a positive intrinsic size, the base stays the
        // identity.
        if (drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, getWidth(), getHeight());
        // CENTER scales uniformly to fit inside the view and centres the result: a 200x100 image
        // in a 400x400 view is scaled by 2 to 400x200 and shifted 100 down.
        baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
    }

    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        // Base first and zoom after it, so zoom and pan act in view coordinates on the already
        // fitted picture.
        drawMatrix.postConcat(zoomMatrix);
        setImageMatrix(drawMatrix);
    }
}

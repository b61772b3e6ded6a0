/*
 * Routes touches to MediaElements the same way as the resize layout, but looks for them inside a
 * RelativeLayout child of the scaling layout. dispatchTouchEvent takes the RelativeLayout at child
 * index 0, or else the one at index 1. It divides each event point by the layout scale, maps it
 * through the inverse of each element's transform matrix and hands the copy to that element. The
 * first element returning true stops the loop. If a container is found but nothing accepts the
 * event, false is returned rather than the default dispatch.
 */
package com.jaltetix.reader.tileView.view;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.jaltetix.designElements.MediaElement;
import com.jaltetix.reader.tileView.widgets.ScalingLayout;
import com.jaltetix.utils.LogUtils;

public class ExtendedScalingLayout extends ScalingLayout {

    public ExtendedScalingLayout(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        LogUtils.d("mediaElement: ", " x: ", event.getX(), " y: ", event.getY());
        RelativeLayout relativeLayout = null;
        // Only the first two children are checked; ScalingLayout.addViewToScallingLayout adds its
        // RelativeLayout as a direct child, so the element container is expected at one of these
        // positions.
        if (getChildCount() > 0 && getChildAt(0) instanceof RelativeLayout) {
            relativeLayout = (RelativeLayout) getChildAt(0);
        } else if (getChildCount() > 1 && getChildAt(1) instanceof RelativeLayout) {
            relativeLayout = (RelativeLayout) getChildAt(1);
        }
        // Without such a container the event follows the ordinary ViewGroup dispatch path.
        if (relativeLayout != null) {
            for (int i = 0; i < relativeLayout.getChildCount(); i++) {
                // Checked before dividing, because a zero scale would give infinite or NaN
                // coordinates.
                if (getScale() == 0) {
                    LogUtils.e("Scale value is 0!");
                    return super.dispatchTouchEvent(event);
                }
                View mediaElement = relativeLayout.getChildAt(i);
                if (mediaElement instanceof MediaElement) {
                    Matrix matrix = ((MediaElement) mediaElement).getTransformMatrix();
                    MotionEvent clonedEvent = MotionEvent.obtain(event);
                    // Example: at scale 0.5 a touch at (40, 60) becomes (80, 120) in the layout's
                    // unscaled space.
                    clonedEvent.setLocation(clonedEvent.getX() / getScale(), clonedEvent.getY() / getScale());
                    Matrix invert = new Matrix();
                    matrix.invert(invert);
                    // The inverted matrix expresses the point in the element's own coordinates,
                    // before its transform.
                    clonedEvent.transform(invert);
                    if (isOutsideOfTouchArea(clonedEvent)) {
                        clonedEvent.recycle();
                        LogUtils.d("mediaElement: outside of touch area ScalingLayout", " x: ", clonedEvent.getX(), " y: ", clonedEvent.getY(), " matrix: ", matrix, " el: ", mediaElement.toString());
                    } else if (mediaElement.dispatchTouchEvent(clonedEvent)) {
                        LogUtils.d("mediaElement: ", "dispatchTouchEvent x\': ", clonedEvent.getX(), " y\': ", clonedEvent.getY());
                        return true;
                    } else {
                        clonedEvent.recycle();
                        LogUtils.d("mediaElement: ", " x\': ", clonedEvent.getX(), " y\': ", clonedEvent.getY());
                    }
                }
            }
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Points beyond the right or bottom edge are not rejected here; only negative coordinates are.
     */
    private boolean isOutsideOfTouchArea(MotionEvent event) {
        return event.getX() < 0 || event.getY() < 0;
    }
}

/*
 * Routes a touch to the first MediaElement child that accepts it, after mapping the point into
 * that element's own coordinates. dispatchTouchEvent divides the point by the layout scale,
 * applies the inverse of the element's transform matrix, and passes a copy of the event to the
 * element. isOutsideOfTouchArea drops copies that land left of or above the element's origin.
 * Children are tried in index order, and the first one returning true ends the search.
 */
package com.jaltetix.reader.tileView.view;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import com.jaltetix.designElements.MediaElement;
import com.jaltetix.reader.tileView.ResizableLayout;
import com.jaltetix.utils.LogUtils;

public class ExtendedResizeLayout extends ResizableLayout {

    public ExtendedResizeLayout(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        LogUtils.d("mediaElement: ", " x: ", event.getX(), " y: ", event.getY());
        if (getChildCount() > 0) {
            for (int i = 0; i < getChildCount(); i++) {
                // A zero scale would make the division below produce infinite or NaN coordinates,
                // so the event takes the default dispatch instead.
                if (getScale() == 0) {
                    LogUtils.e("Scale value is 0!");
                    return super.dispatchTouchEvent(event);
                }
                View mediaElement = getChildAt(i);
                if (mediaElement instanceof MediaElement) {
                    Matrix matrix = ((MediaElement) mediaElement).getTransformMatrix();
                    // The copy keeps the coordinate changes below from altering the event that
                    // other children and the caller see.
                    MotionEvent clonedEvent = MotionEvent.obtain(event);
                    // Example: at scale 2, a touch at (300, 100) becomes (150, 50) in unscaled
                    // layout space before the inverse matrix is applied.
                    clonedEvent.setLocation(clonedEvent.getX() / getScale(), clonedEvent.getY() / getScale());
                    Matrix invert = new Matrix();
                    // The inverse maps a point from layout space back into the element's own
                    // space, undoing its translation, rotation or scaling.
                    matrix.invert(invert);
                    clonedEvent.transform(invert);
                    if (isOutsideOfTouchArea(clonedEvent)) {
                        LogUtils.d("mediaElement: outside of touch area ", " x: ", clonedEvent.getX(), " y: ", clonedEvent.getY(), " matrix: ", matrix, " el: ", mediaElement.toString());
                        clonedEvent.recycle();
                    } else {
                        if (mediaElement.dispatchTouchEvent(clonedEvent)) {
                            LogUtils.d("mediaElement: ", "dispatchTouchEvent x\': ", clonedEvent.getX(), " y\': ", clonedEvent.getY());
                            return true;
                        } else {
                            clonedEvent.recycle();
                            LogUtils.d("mediaElement: ", " x\': ", clonedEvent.getX(), " y\': ", clonedEvent.getY());
                        }
                    }
                }
            }
            // Once children exist, an event no MediaElement accepts is reported as unhandled, with
            // no fallback to the default dispatch.
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Only negative coordinates count as outside, so a point past the right or bottom edge still
     * reaches the element.
     */
    private boolean isOutsideOfTouchArea(MotionEvent event) {
        return event.getX() < 0 || event.getY() < 0;
    }
}

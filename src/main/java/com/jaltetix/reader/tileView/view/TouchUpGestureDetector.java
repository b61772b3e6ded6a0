/*
 * Forwards only the ACTION_UP event of a touch stream to a listener and consumes every other
 * event.
 */
package com.jaltetix.reader.tileView.view;

import android.view.MotionEvent;

public class TouchUpGestureDetector {

    public interface OnTouchUpListener {
        boolean onTouchUp(MotionEvent e);
    }

    private OnTouchUpListener mOnTouchUpListener;

    public TouchUpGestureDetector(OnTouchUpListener onTouchUpListener) {
        mOnTouchUpListener = onTouchUpListener;
    }

    /**
     * Other actions return true so the caller keeps receiving the stream; with a null listener a
     * release also returns true.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (mOnTouchUpListener != null) {
                return mOnTouchUpListener.onTouchUp(event);
            }
        }
        return true;
    }
}

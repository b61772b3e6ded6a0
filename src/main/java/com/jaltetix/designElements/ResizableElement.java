package com.jaltetix.designElements;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.jaltetix.data.magazinedata.activedata.ActiveDataParent;

/**
 * Base of the plugins (forms, rating, shout box): an element with its own controls on a zoomable
 * page.
 */
public abstract class ResizableElement extends MediaElement {

    public ResizableElement(Context context) {
        super(context);
    }

    public ResizableElement(Context context, ActiveDataParent activeDataParent, SizeDetailBox sizeDetailBox) {
        super(context, activeDataParent, sizeDetailBox);
    }

    /**
     * While a finger is on the control, the page's zoom and pan don't take the gesture, so taps,
     * typing and scrolling reach the control.
     */
    @SuppressLint("ClickableViewAccessibility")
    protected void setTouchEventForHandleMultiGestureTaps(View view) {
        view.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            // Every event except up and cancel keeps the parent from intercepting, so the page
            // gets gestures back once the finger lifts. The view must be attached, or getParent()
            // is null.
            v.getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
            // Returning false leaves the event to the view's own handling.
            return false;
        });
    }
}

/*
 * Moves a WebView's fullscreen custom view into a host ViewGroup and back out, and shows or hides
 * a progress stub as pages load. onShowCustomView attaches a FrameLayout view, keeps its callback,
 * sets the fullscreen flag and reports to the FullscreenCallback. onHideCustomView reverses each
 * of those steps. onBackPressed hides the progress stub and delegates to onHideCustomView,
 * returning whether fullscreen was active. While fullscreen is shown, touch-downs on its first
 * child are forwarded to the touch listener.
 */
package com.jaltetix.designElements;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.jaltetix.customview.ProgressViewStub;

/**
 * Chrome client which supports page showing in full screen mode;
 */
final class CustomWebChromeClient extends WebChromeClient {

    /**
     * Host that receives the fullscreen view, made visible when the view is added.
     */
    private ViewGroup mActivityVideoView;
    private FrameLayout mFullScreenView;
    /**
     * Kept only while fullscreen is shown and cleared on hide.
     */
    private CustomViewCallback mCustomViewCallback;
    private OnFullScreenTouchListener mFullScreenTouchListener;
    private final ProgressViewStub mProgressViewStub;
    private boolean isVideoFullscreen;
    private FullscreenCallback mFullscreenCallback;

    CustomWebChromeClient(ViewGroup activityVideoView, ProgressViewStub progressViewStub) {
        mActivityVideoView = activityVideoView;
        mProgressViewStub = progressViewStub;
        isVideoFullscreen = false;
    }

    public boolean isVideoFullscreen() {
        return isVideoFullscreen;
    }

    void setOnFullscreenCallBack(FullscreenCallback fullscreenCallback) {
        mFullscreenCallback = fullscreenCallback;
    }

    void setOnFullScreenTouchEventListener(OnFullScreenTouchListener fullScreenTouchListener) {
        mFullScreenTouchListener = fullScreenTouchListener;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Only a FrameLayout is attached and sets the fullscreen flag, but the fullscreen callback
        // below is notified in either case.
        if (view instanceof FrameLayout) {
            mFullScreenView = (FrameLayout) view;
            isVideoFullscreen = true;
            mCustomViewCallback = callback;
            // -1 is MATCH_PARENT, so the fullscreen view fills the host in both directions.
            mActivityVideoView.addView(mFullScreenView, new ViewGroup.LayoutParams(-1, -1));
            mActivityVideoView.setVisibility(View.VISIBLE);
            if (mFullScreenView.getChildCount() > 0) {
                View webKit = mFullScreenView.getChildAt(0);
                if (webKit != null) {
                    webKit.setOnTouchListener((v, event) -> {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            if (mFullScreenTouchListener != null) {
                                mFullScreenTouchListener.onTouchEvent();
                            }
                        }
                        // Returning false leaves the event unconsumed, so the view still handles
                        // the touch as usual.
                        return false;
                    });
                }
            }
        }
        if (mFullscreenCallback != null) {
            mFullscreenCallback.onFullscreenChanged(true);
        }
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        this.onShowCustomView(view, callback);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (mProgressViewStub != null) {
            // Shown on every progress update and hidden only when progress reaches 100, so a load
            // stuck below 100 keeps it visible.
            mProgressViewStub.showProgress();
            if (newProgress == 100) {
                mProgressViewStub.hideProgress();
            }
        }
    }

    @Override
    public void onHideCustomView() {
        // Does nothing unless a fullscreen view is active, so repeated calls are harmless.
        if (isVideoFullscreen) {
            if (mCustomViewCallback != null) {
                // The callback is not notified when its class name contains ".chromium.", though
                // the view is still removed below.
                if (!mCustomViewCallback.getClass().getName().contains(".chromium.")) {
                    mCustomViewCallback.onCustomViewHidden();
                }
            }
            if (mFullScreenView != null) {
                mActivityVideoView.removeView(mFullScreenView);
                mFullScreenView = null;
            }
            isVideoFullscreen = false;
            mCustomViewCallback = null;
            if (mFullscreenCallback != null) {
                mFullscreenCallback.onFullscreenChanged(false);
            }
        }
    }

    public boolean onBackPressed() {
        mProgressViewStub.hideProgress();
        boolean wasVideoFullscreen = isVideoFullscreen;
        onHideCustomView();
        // True when a fullscreen video was hidden by this call.
        return wasVideoFullscreen;
    }

    interface FullscreenCallback {
        void onFullscreenChanged(boolean state);
    }

    interface OnFullScreenTouchListener {
        void onTouchEvent();
    }
}

/*
 * Full-screen popup that loads Vimeo's player page for one video id in a web view with autoplay.
 * Full-screen playback is handed to a CustomWebChromeClient over the popup's content, and Back
 * leaves that mode before closing the popup. The web view follows the activity's pause, resume and
 * destroy calls.
 */
package com.jaltetix.designElements;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.jaltetix.R;
import com.jaltetix.customview.ProgressViewStub;
import com.jaltetix.databinding.PopupMediaLayoutBinding;

/**
 * Full-screen Vimeo player: the video's player page in a web view.
 */
public class PopupVimeoImpl extends AppCompatActivity {

    /**
     * The extra is named "url" but holds only the video id; launch and onCreate must use the same
     * key.
     */
    private static final String VIDEO_ID_KEY = "url";
    private static final String VIMEO_PLAYER_URL = "https://player.vimeo.com/video/";

    private WebView mWebView;
    private CustomWebChromeClient mChromeClient;

    /**
     * @param videoId the Vimeo video id
     */
    public static void launch(Context context, String videoId) {
        // Starts the popup from any context; the id is appended to VIMEO_PLAYER_URL when the page
        // loads.
        context.startActivity(new Intent(context, PopupVimeoImpl.class).putExtra(VIDEO_ID_KEY, videoId));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PopupMediaLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.popup_media_layout);
        binding.setOnPopupDialogClickListener(v -> finish());
        binding.toolbar.setNavigationIcon(R.drawable.ic_dialog_close);
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        mWebView = new WebView(this);
        // The player page needs JavaScript to run.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Lets the autoplay parameter start the video without a user tap.
        mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // A plain WebViewClient keeps links inside this web view instead of opening another app.
        mWebView.setWebViewClient(new WebViewClient());
        // The player's full-screen view covers the popup's content.
        mChromeClient = new CustomWebChromeClient(binding.popupContent, ProgressViewStub.create(binding.popupDialog));
        mWebView.setWebChromeClient(mChromeClient);
        binding.popupContent.addView(mWebView);
        mWebView.loadUrl(VIMEO_PLAYER_URL + getIntent().getStringExtra(VIDEO_ID_KEY) + "?autoplay=1");
    }

    @Override
    public void onBackPressed() {
        // While the video is full screen, Back only leaves full screen; the next Back closes the
        // popup.
        if (mChromeClient.isVideoFullscreen()) {
            mChromeClient.onHideCustomView();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the page's playback and timers while the popup is hidden.
        mWebView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    protected void onDestroy() {
        // Destroys the web view before the activity's own teardown.
        mWebView.destroy();
        super.onDestroy();
    }
}

/*
 * Shows one of two HTML pages, terms of service or privacy policy, in a WebView on a dialog page.
 * pageId comes from the PAGE_ID argument and indexes three parallel arrays (asset file,
 * local-content flag, title) and the PageTypeEnum values, so 0 is terms and 1 is the privacy
 * policy. loadContent uses the bundled asset when the resource flag asks for it or there is no
 * connection. Otherwise it fetches the HTML remotely and falls back to the asset if the call
 * fails. When a page finishes loading, a stylesheet built from theme colours is injected by
 * script, and 500 ms later the WebView is revealed and the progress hidden.
 */
package com.jaltetix.fragment.settings;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.jaltetix.R;
import com.jaltetix.customview.ProgressViewStub;
import com.jaltetix.databinding.PrivacyPolicyBinding;
import com.jaltetix.manager.apiconnectionmanager.RemoteApiManager;
import com.jaltetix.utils.DrawableUtils;
import com.jaltetix.utils.NetworkUtils;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HtmlContentFragment extends DialogParentFragment {

    /**
     * Asset file names indexed by pageId. The order must match cachedHtmlPagesVisibilityConfigs,
     * TITLE_IDS and PageTypeEnum.
     */
    private static final String[] cachedHtmlPages = new String[]{"terms_service.html", "privacy_policy.html"};
    /**
     * Boolean resources, one per page. True means the bundled asset is shown without asking the
     * server.
     */
    private static final Integer[] cachedHtmlPagesVisibilityConfigs = new Integer[]{R.bool.local_tos, R.bool.local_pp};
    private static final int[] TITLE_IDS = new int[]{R.string.tos_title, R.string.privacy_policy_title};

    /**
     * Argument key for the page index. A missing key or missing arguments leave pageId at 0, the
     * terms page.
     */
    public static final String PAGE_ID = "PAGE_ID";
    /**
     * Argument key for a height in pixels applied to the root layout; it is honoured only on
     * tablets.
     */
    public static final String KEY_HEIGHT = "HEIGHT";

    private ProgressViewStub mProgressViewStub;
    private PrivacyPolicyBinding binding;
    private WebView webView;

    private int pageId;
    private RemoteApiManager remoteApiManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        remoteApiManager = new RemoteApiManager();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.privacy_policy, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mProgressViewStub = ProgressViewStub.create(binding.rootLayout);

        // Built in code and added to layoutContainer only after its client and settings are in
        // place.
        webView = new WebView(getContext());
        webView.setBackgroundColor(0); // color: transparent
        // hide WebView - because we show its content only after it's fully loaded by the client (see WebViewClient below)
        webView.setVisibility(View.INVISIBLE);
        // JavaScript stays on, as the style is injected with a javascript: URL.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs for asset and remote HTML alike, so both get the same injected style before
                // the delayed reveal.
                injectCSS();
                super.onPageFinished(view, url);
                // The Handler is created inside onPageFinished, which WebView calls on the UI
                // thread, so the reveal also runs on that thread.
                new Handler().postDelayed(() -> {
                    // show webview and hide progress
                    webView.setVisibility(View.VISIBLE);
                    mProgressViewStub.hideProgress();
                }, 500);
            }
        });

        binding.layoutContainer.addView(webView);

        Bundle args = getArguments();
        if (args != null) {
            // The height is overridden only on a tablet and only when the caller supplied
            // KEY_HEIGHT.
            if (DeviceMetricsUtils.isTablet() && args.containsKey(KEY_HEIGHT)) {
                binding.rootLayout.getLayoutParams().height = args.getInt(KEY_HEIGHT);
            }
            // pageId must be 0 or 1. Any other value makes the array lookups in loadContent and
            // setupTitle throw.
            pageId = args.getInt(PAGE_ID);
        }

        // Called only after pageId is set, because every lookup in loadContent indexes by it.
        loadContent();

        setupTitle();
        setupToolbar();
    }

    private void setupTitle() {
        binding.toolbarTitle.setText(TITLE_IDS[pageId]);
    }

    private void setupToolbar() {
        Drawable drawable = DrawableUtils.getDrawable(getContext(), R.drawable.ic_dialog_back);
        binding.toolbar.setNavigationIcon(drawable);
        binding.toolbar.setNavigationOnClickListener(v -> {
            if (webView != null) {
                flipBack(false);
            }
        });
    }

    private void loadWebView(String html) {
        // With a null base URL the string is loaded as UTF-8 HTML with no origin for relative
        // links.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    private void loadFromAsset() {
        webView.loadUrl("file:///android_asset/" + cachedHtmlPages[pageId]);
    }

    private void loadContent() {
        // local html content:
        if (readFromLocalHtml()) {
            loadFromAsset();
            // remote api content:
        } else if (NetworkUtils.isConnected()) {
            Call<String> privacyPolicyCall = callFactory(pageId);
            privacyPolicyCall.enqueue(htmCallback);
            mCalls.add(privacyPolicyCall);
            // fall back to local html:
        } else {
            loadFromAsset();
        }
    }

    private boolean readFromLocalHtml() {
        return getResources().getBoolean(cachedHtmlPagesVisibilityConfigs[pageId]);
    }

    private Call<String> callFactory(int pageId) {
        // Maps the index onto the enum by ordinal, so 0 fetches the terms and 1 the privacy
        // policy.
        PageTypeEnum pageTypeEnum = PageTypeEnum.values()[pageId];
        switch (pageTypeEnum) {
            case TERM_OF_SERVICES:
                return remoteApiManager.getTermOfServicesContent();
            case PRIVACY_POLICY:
                return remoteApiManager.getPrivacyPolicyContent();
            default:
                throw new RuntimeException("Unknown page ID!");
        }
    }

    Callback<String> htmCallback = new Callback<String>() {
        @Override
        public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
            // Only a non-blank body is loaded into the WebView; the asset fallback is reached only
            // through onFailure.
            if (response != null && StringUtils.isNotBlank(response.body())) {
                loadWebView(response.body());
            }
        }

        @Override
        public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
            loadFromAsset();
        }
    };

    private void injectCSS() {
        try {
            String css = getStyle();
            // The CSS is Base64-encoded so quotes or line breaks in it cannot break the
            // single-quoted JavaScript string. window.atob decodes it back inside the page.
            byte[] bytes = css.getBytes();
            String base64Css = Base64.encodeToString(bytes, Base64.NO_WRAP);

            StringBuilder javascript = new StringBuilder();
            javascript.append("(function() {")
                    .append("var parent = document.getElementsByTagName('head').item(0);")
                    .append("var style = document.createElement('style');")
                    .append("style.type = 'text/css';")
                    // Tell the browser to BASE64-decode the string into the style
                    .append("style.innerHTML = window.atob('" + base64Css + "');")
                    .append("parent.appendChild(style)")
                    .append("})()");

            // Runs the snippet in the loaded page, which appends a style element to head. This
            // needs JavaScript, which onViewCreated enables.
            webView.loadUrl("javascript:" + javascript.toString());

        } catch (Exception e) {
            // A failure here only logs a stack trace. The delayed task in onPageFinished still
            // reveals the page, just without the style.
            e.printStackTrace();
        }
    }

    private String getStyle() {
        String backgroundColor;
        String foregroundColor;

        // Tablets and phones use different colour resources for the background and the text.
        if (DeviceMetricsUtils.isTablet()) {
            backgroundColor = getColorFromResources(R.color.color10);
            foregroundColor = getColorFromResources(R.color.color4);
        } else {
            backgroundColor = getColorFromResources(R.color.color1);
            foregroundColor = getColorFromResources(R.color.color8);
        }

        StringBuilder sb = new StringBuilder();
        // Only the body rule uses the chosen colours. The other rules set fixed font sizes and the
        // container width on every device.
        sb.append("body {min-width: 90%; background-color: ").append(backgroundColor).append("; color: ").append(foregroundColor).append("}")
                .append("h1 {font-size: 14px;}")
                .append("h2 {font-size: 12px;}")
                .append("p {font-size: 10px;}")
                .append("strong {font-size: 12px;}")
                .append(".container {padding: 0;}")
                .append(".j-content {overflow: auto;}")
                .append("@media only screen and (max-device-width: 5000px){.container{ width:90%;}}");
        return sb.toString();
    }

    private String getColorFromResources(int colorId) {
        // Masks off the alpha byte and formats the low 24 bits as six upper-case hex digits, e.g.
        // 0xFF336699 becomes #336699.
        return String.format("#%06X", (0xFFFFFF & getResources().getColor(colorId)));
    }

    /**
     * The ordinals are the pageId values: TERM_OF_SERVICES is 0 and PRIVACY_POLICY is 1.
     */
    public enum PageTypeEnum {
        TERM_OF_SERVICES,
        PRIVACY_POLICY
    }
}

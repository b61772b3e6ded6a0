/*
 * Shows an authentication page in a WebView and inspects each navigation it intercepts. A URL
 * holding the verifier parameter is returned to the hosting OAuthActivity as a result intent. A
 * URL matching only the callback resets TwitterUtils and finishes the activity.
 * setAuthenticationUrl must be called before the view is created, because onViewCreated loads that
 * URL.
 */
package com.jaltetix.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.jaltetix.R;
import com.jaltetix.activity.OAuthActivity;
import com.jaltetix.constants.TwitterConstants;
import com.jaltetix.databinding.LayoutWebviewBinding;
import com.jaltetix.utils.TwitterUtils;

public class OAuthWebViewFragment extends Fragment {

    private LayoutWebviewBinding binding;
    private String authenticationUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_webview, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.webview.loadUrl(authenticationUrl);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The verifier is checked first, so a callback URL that also carries it is
                // returned as a result instead of finishing the activity.
                if (url.contains(TwitterConstants.URL_PARAMETER_TWITTER_OAUTH_VERIFIER)) {
                    Intent resultIntent = new Intent();
                    resultIntent.setData(Uri.parse(url));
                    ((OAuthActivity) getActivity()).setResultFromFragment(resultIntent);
                } else if (url.contains(TwitterConstants.TWITTER_CALLBACK_URL)) {
                    TwitterUtils.reset();
                    getActivity().finish();
                }
                // Returning true marks the URL as handled, and the explicit loadUrl keeps the page
                // loading inside this same view.
                view.loadUrl(url);
                return true;
            }
        });
        WebSettings webSettings = binding.webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
    }

    public void setAuthenticationUrl(String authenticationUrl) {
        this.authenticationUrl = authenticationUrl;
    }
}

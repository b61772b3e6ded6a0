/*
 * Shows embedded content in a WebView that is created the first time the element becomes visible
 * with non-null HTML data. Every "url:" substring is removed from the stored value, which is then
 * loaded as a URL rather than rendered as markup.
 */
package com.jaltetix.designElements.media;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jaltetix.data.magazinedata.activedata.EmbeddedHtmlActiveData;
import com.jaltetix.designElements.MediaElement;

import org.apache.commons.lang3.StringUtils;

public class EmbeddedHtmlMediaElement extends MediaElement{

    private EmbeddedHtmlActiveData activeDataParent;
    private WebView webView;

    public EmbeddedHtmlMediaElement(Context context, EmbeddedHtmlActiveData parent, SizeDetailBox detailBox) {
        super(context, parent, detailBox);
        activeDataParent = parent;
    }

    @Override
    protected void onChangeElementVisibilityState(boolean oldVisibilityState, boolean newVisibility) {
        // The null check on webView makes this run once; hiding the element keeps the loaded page.
        if(newVisibility && webView == null && activeDataParent.getHtml() != null) {
            webView = new WebView(getContext());
            webView.setWebViewClient(new WebViewClient());
            String html = activeDataParent.getHtml();
            html = StringUtils.remove(html, "url:");
            webView.loadUrl(html);
            addView(webView);
        }
    }
}

/*
 * Hotspot that shows HTML content when tapped. Starting at its first "{", the link is decoded with
 * StringUtils.decodeString and parsed into HtmlHotspotDO, and that object's html string is
 * Base64-decoded. If isUrl is true, the decoded string opens in a Chrome tab. Otherwise it is
 * wrapped in a sized white div and shown in a WebView inside a full-screen dialog with a close
 * button. The downloader is paused on click and resumed in onResume.
 */
package com.jaltetix.designElements.hotspots;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.jaltetix.R;
import com.jaltetix.contentLoader.ContentLoader;
import com.jaltetix.data.magazinedata.activedata.HotSpotActiveData;
import com.jaltetix.data.magazinedata.activedata.HtmlHotspotDO;
import com.jaltetix.designElements.ChromeTabManager;
import com.jaltetix.designElements.HighLightMediaElement;
import com.jaltetix.designElements.MediaElement;
import com.jaltetix.utils.DrawableUtils;
import com.jaltetix.utils.NetworkUtils;
import com.jaltetix.utils.StringUtils;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;

import java.util.Locale;

public class HotspotPopupHtml extends HighLightMediaElement {

    /**
     * Kept as a field so the toolbar's close listener, which is set up before the dialog exists,
     * can dismiss it later.
     */
    private AlertDialog dialog;

    public HotspotPopupHtml(@NonNull final Context context) {
        super(context);
    }

    public HotspotPopupHtml(@NonNull final Context context, @NonNull final HotSpotActiveData hotSpotActiveData, @NonNull final MediaElement.SizeDetailBox sizeDetailBox) {
        super(context, hotSpotActiveData, sizeDetailBox);
    }

    @Override
    protected void onHighLightMediaClick(final int pageNumber, final int id) {
        if (!NetworkUtils.isConnected()) {
            mSizeDetailBox.getDesignElementCallback().promptNoConnectionFromElement();

        } else {
            // Pauses the shared downloader before the content is opened; onResume resumes it when
            // the element comes back.
            ContentLoader.pauseAndSaveDownloaderState();

            // Everything from the first "{" onward is treated as JSON. Without a "{", indexOf
            // returns -1 and substring throws. Gson parse errors are not caught here either.
            final String linkString = StringUtils.decodeString(mLink.substring(mLink.indexOf("{")));
            final HtmlHotspotDO htmlHotspotDO = new Gson().fromJson(linkString, HtmlHotspotDO.class);

            // The html string arrives Base64-encoded in both the URL and the inline form, and is
            // replaced by its decoded text in the platform default charset.
            htmlHotspotDO.setHtmlString(new String(Base64.decode(htmlHotspotDO.getHtmlString().getBytes(), Base64.DEFAULT)));

            if (htmlHotspotDO.isUrl()) {
                showHtmlFromUri(htmlHotspotDO);

            } else {
                showHtmlFromText(htmlHotspotDO);
            }
        }
    }

    private void showHtmlFromUri(HtmlHotspotDO htmlHotspotDO) {
        ChromeTabManager.startTab(getContext(), htmlHotspotDO.getHtmlString());
    }

    private void showHtmlFromText(HtmlHotspotDO htmlHotspotDO) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.WideDialog);
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogContent = inflater.inflate(R.layout.dialog_popup_html_layout, null);

        final WebView webview = dialogContent.findViewById(R.id.tv_html);

        final String htmlSnippet = overrideHtmlContentSize(htmlHotspotDO);

        webview.setBackgroundColor(Color.TRANSPARENT);
        // With a null base URL, relative links in the snippet have no base. The transparent
        // background lets the dialog window's colour show around the white div.
        webview.loadDataWithBaseURL(null, htmlSnippet, "text/html", "utf-8", null);

        builder.setView(dialogContent);

        setupToolbar(dialogContent);

        dialog = builder.create();

        if (dialog.getWindow() != null) {
            // requestFeature must be called before the window content is set up, which is why it
            // comes ahead of show().
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        dialog.show();

        // Sized after show() so that the full display size from DeviceMetricsUtils applies to the
        // window once it is shown.
        if (dialog.getWindow() != null) {
            Point point = DeviceMetricsUtils.getDeviceDisplayMetrics();
            dialog.getWindow().setLayout(point.x, point.y);
            dialog.getWindow().setBackgroundDrawableResource(R.color.color2_60);
        }
    }

    private void setupToolbar(View dialogContent) {
        Toolbar toolbar = dialogContent.findViewById(R.id.toolbar);

        toolbar.setNavigationIcon(DrawableUtils.getDrawable(getContext(), R.drawable.ic_dialog_close));
        // The lambda reads the dialog field only at click time, so it works even though the dialog
        // is created after this listener is set.
        toolbar.setNavigationOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Wraps the html string in a white div sized by the hotspot's width and height.
     */
    private String overrideHtmlContentSize(HtmlHotspotDO htmlHotspotDO) {
        String htmlFormat;

        // For "percent", width and minimum height are percentages, and height grows with the
        // content. Any other unit gives a fixed-size scrolling box whose values are converted by
        // convertToPixel. For example, 80 and 50 in percent give "width: 80%; min-height: 50%".
        if ("percent".equals(htmlHotspotDO.getMeasureUnit())) {
            htmlFormat = "<div style=\"width: %d%%; min-height: %d%%; height: auto; background-color: white; margin: auto\">%s</div>";

            return String.format(Locale.ENGLISH, htmlFormat, htmlHotspotDO.getHtmlWidth(), htmlHotspotDO.getHtmlHeight(), htmlHotspotDO.getHtmlString());

        } else {
            htmlFormat = "<div style=\"width: %dpx; height: %dpx; overflow: auto; background-color: white; margin: auto\">%s</div>";

            return String.format(Locale.ENGLISH, htmlFormat, convertToPixel(htmlHotspotDO.getHtmlWidth()),
                    convertToPixel(htmlHotspotDO.getHtmlHeight()), htmlHotspotDO.getHtmlString());
        }
    }

    /**
     * Divides by the display density and truncates; for example, 300 at density 2.0 gives 150.
     */
    private int convertToPixel(int value) {
        return (int) (value / DeviceMetricsUtils.getDensity());
    }

    /**
     * Resumes the downloader that the click paused.
     */
    @Override
    public void onResume(Rect rect, int pageNumber) {
        super.onResume(rect, pageNumber);
        ContentLoader.checkingStateAndResume();
    }

}

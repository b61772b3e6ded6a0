/*
 * Hotspot that, when online, pauses the downloader and opens its URL-decoded link in a Chrome tab.
 * When offline, it asks the host for its no-connection prompt. onResume resumes the downloader
 * that the click paused.
 */
package com.jaltetix.designElements.hotspots;

import android.content.Context;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.jaltetix.contentLoader.ContentLoader;
import com.jaltetix.data.magazinedata.activedata.HotSpotActiveData;
import com.jaltetix.designElements.ChromeTabManager;
import com.jaltetix.designElements.HighLightMediaElement;
import com.jaltetix.designElements.MediaElement;
import com.jaltetix.utils.NetworkUtils;

import java.net.URLDecoder;

public class HotspotWeb extends HighLightMediaElement {

    public HotspotWeb(@NonNull final Context context) {
        super(context);
    }

    public HotspotWeb(@NonNull final Context context, @NonNull final HotSpotActiveData hotSpotActiveData, @NonNull final MediaElement.SizeDetailBox sizeDetailBox) {
        super(context, hotSpotActiveData, sizeDetailBox);
    }

    @Override
    protected void onHighLightMediaClick(final int pageNumber, final int id) {
        if (!NetworkUtils.isConnected()) {
            mSizeDetailBox.getDesignElementCallback().promptNoConnectionFromElement();

        } else {
            ContentLoader.pauseAndSaveDownloaderState();

            final String link = getDecodedString(mLink);
            ChromeTabManager.startTab(getContext(), link);
        }
    }

    /**
     * Decodes percent-escapes as UTF-8 and turns "+" into a space, so "a%20b+c" gives "a b c". On
     * a decoding error, such as a malformed "%" escape, it prints the stack trace and returns
     * null, and that null is passed to ChromeTabManager.
     */
    private String getDecodedString(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Calls super, then restarts the downloader paused on click.
     */
    @Override
    public void onResume(Rect rect, int pageNumber) {
        super.onResume(rect, pageNumber);
        ContentLoader.checkingStateAndResume();
    }

}

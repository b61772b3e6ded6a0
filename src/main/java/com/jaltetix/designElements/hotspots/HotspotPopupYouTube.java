/*
 * Hotspot that, when online, pauses the downloader and hands the video id taken from its link to
 * YoutubeManager. When offline, it asks the host for its no-connection prompt. onResume resumes
 * the downloader.
 */
package com.jaltetix.designElements.hotspots;

import android.content.Context;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.jaltetix.contentLoader.ContentLoader;
import com.jaltetix.data.magazinedata.activedata.HotSpotActiveData;
import com.jaltetix.designElements.HighLightMediaElement;
import com.jaltetix.designElements.MediaElement;
import com.jaltetix.designElements.YoutubeManager;
import com.jaltetix.utils.NetworkUtils;

public final class HotspotPopupYouTube extends HighLightMediaElement {

    public HotspotPopupYouTube(@NonNull final Context context) {
        super(context);
    }

    public HotspotPopupYouTube(@NonNull final Context context, @NonNull final HotSpotActiveData hotSpotActiveData, @NonNull final MediaElement.SizeDetailBox sizeDetailBox) {
        super(context, hotSpotActiveData, sizeDetailBox);
    }

    @Override
    protected void onHighLightMediaClick(final int pageNumber, final int id) {
        if (!NetworkUtils.isConnected()) {
            mSizeDetailBox.getDesignElementCallback().promptNoConnectionFromElement();

        } else {
            ContentLoader.pauseAndSaveDownloaderState();

            YoutubeManager.playYoutubeVideo(getContext(), getYoutubeVideoId());
        }
    }

    /**
     * Takes the text after the first colon and keeps only the part before the first "|", so
     * "yt:abc123|x" gives "abc123". Without a "|", the remainder is returned whole. split takes a
     * regex, which is why the pipe is escaped.
     */
    private String getYoutubeVideoId() {
        final String linkString = mLink.substring(mLink.indexOf(":") + 1);

        return linkString.contains("|") ? linkString.split("\\|")[0] : linkString;
    }

    @Override
    public void onResume(Rect rect, int pageNumber) {
        super.onResume(rect, pageNumber);
        ContentLoader.checkingStateAndResume();
    }

}

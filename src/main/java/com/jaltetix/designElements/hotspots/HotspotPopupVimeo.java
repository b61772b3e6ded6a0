/*
 * Hotspot that, when online, pauses the downloader and plays the Vimeo video named after the first
 * colon of its link. When offline, it asks the host for its no-connection prompt. onResume resumes
 * the downloader that the click paused.
 */
package com.jaltetix.designElements.hotspots;

import android.content.Context;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.jaltetix.contentLoader.ContentLoader;
import com.jaltetix.data.magazinedata.activedata.HotSpotActiveData;
import com.jaltetix.designElements.HighLightMediaElement;
import com.jaltetix.designElements.MediaElement;
import com.jaltetix.designElements.VimeoManager;
import com.jaltetix.utils.NetworkUtils;

public final class HotspotPopupVimeo extends HighLightMediaElement {

    public HotspotPopupVimeo(@NonNull final Context context) {
        super(context);
    }

    public HotspotPopupVimeo(@NonNull final Context context, @NonNull final HotSpotActiveData hotSpotActiveData, @NonNull final MediaElement.SizeDetailBox sizeDetailBox) {
        super(context, hotSpotActiveData, sizeDetailBox);
    }

    @Override
    protected void onHighLightMediaClick(final int pageNumber, final int id) {
        if (!NetworkUtils.isConnected()) {
            mSizeDetailBox.getDesignElementCallback().promptNoConnectionFromElement();

        } else {
            ContentLoader.pauseAndSaveDownloaderState();

            // For example, "vimeo:123" gives "123"; with no colon, the whole link is passed on.
            // VimeoManager appends this value to its player URL, so it must be a bare id.
            final String linkString = mLink.substring(mLink.indexOf(":") + 1);
            VimeoManager.playVimeoVideo(getContext(), linkString);
        }
    }

    @Override
    public void onResume(Rect rect, int pageNumber) {
        super.onResume(rect, pageNumber);
        ContentLoader.checkingStateAndResume();
    }
}

/*
 * Hotspot that, when online, pauses the downloader, hides the page indicator and opens
 * PopupVideoImpl for the hotspot's parsed URL together with the magazine's storage access key.
 * When offline, it asks the host callback to show its no-connection prompt. onResume restarts the
 * downloader that the click paused.
 */
package com.jaltetix.designElements.hotspots;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.jaltetix.contentLoader.ContentLoader;
import com.jaltetix.data.magazinedata.activedata.HotSpotActiveData;
import com.jaltetix.designElements.HighLightMediaElement;
import com.jaltetix.designElements.MediaElement;
import com.jaltetix.designElements.PopupVideoImpl;
import com.jaltetix.utils.NetworkUtils;

public class HotspotPopupVideo extends HighLightMediaElement {

    /**
     * Set only by the three-argument constructor; with the context-only constructor it stays null
     * and a click fails on it.
     */
    private HotSpotActiveData mHotSpotActiveData;

    public HotspotPopupVideo(@NonNull final Context context) {
        super(context);
    }

    public HotspotPopupVideo(@NonNull final Context context, @NonNull final HotSpotActiveData hotSpotActiveData, @NonNull final MediaElement.SizeDetailBox sizeDetailBox) {
        super(context, hotSpotActiveData, sizeDetailBox);

        mHotSpotActiveData = hotSpotActiveData;
    }

    @Override
    protected void onHighLightMediaClick(final int pageNumber, final int id) {
        if (!NetworkUtils.isConnected()) {
            mSizeDetailBox.getDesignElementCallback().promptNoConnectionFromElement();

        } else {
            ContentLoader.pauseAndSaveDownloaderState();

            final String videoPath = mHotSpotActiveData.getParsedURL();
            mSizeDetailBox.getDesignElementCallback().hideTabPageIndicatorFromElement();

            final Intent intent = new Intent(getContext(), PopupVideoImpl.class);
            // The video URL travels under the "imageUrl" key, so PopupVideoImpl must read that
            // same key; renaming either side breaks playback.
            intent.putExtra("imageUrl", videoPath);
            intent.putExtra("STORAGE_ACCESS_KEY", mSizeDetailBox.getMagazine().getStorageAccessKey());
            getContext().startActivity(intent);
        }
    }


    /**
     * Calls super first so the base element resumes, then restarts the paused downloader.
     */
    @Override
    public void onResume(Rect rect, int pageNumber) {
        super.onResume(rect, pageNumber);
        ContentLoader.checkingStateAndResume();
    }
}

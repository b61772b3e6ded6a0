/*
 * Hotspot that, when online, opens PopupImageImpl for the hotspot's parsed URL and passes the
 * magazine's storage access key. When offline, it only asks the host callback to show its
 * no-connection prompt.
 */
package com.jaltetix.designElements.hotspots;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.jaltetix.contentLoader.ContentLoader;
import com.jaltetix.data.magazinedata.activedata.HotSpotActiveData;
import com.jaltetix.designElements.HighLightMediaElement;
import com.jaltetix.designElements.MediaElement;
import com.jaltetix.designElements.PopupImageImpl;
import com.jaltetix.utils.NetworkUtils;

public class HotspotPopupImage extends HighLightMediaElement {

    /**
     * Set only by the three-argument constructor; an element built with just a context has it null
     * when clicked.
     */
    private HotSpotActiveData mHotSpotActiveData;

    public HotspotPopupImage(@NonNull final Context context) {
        super(context);
    }

    public HotspotPopupImage(@NonNull final Context context, @NonNull final HotSpotActiveData hotSpotActiveData, @NonNull final MediaElement.SizeDetailBox sizeDetailBox) {
        super(context, hotSpotActiveData, sizeDetailBox);

        mHotSpotActiveData = hotSpotActiveData;
    }

    @Override
    protected void onHighLightMediaClick(final int pageNumber, final int id) {
        if (!NetworkUtils.isConnected()) {
            mSizeDetailBox.getDesignElementCallback().promptNoConnectionFromElement();

        } else {
            // Pauses the shared downloader before the page is left for the image activity.
            ContentLoader.pauseAndSaveDownloaderState();

            final String imagePath = mHotSpotActiveData.getParsedURL();
            // Hides the page indicator through the host callback before the popup activity starts.
            mSizeDetailBox.getDesignElementCallback().hideTabPageIndicatorFromElement();

            // The extra keys must match the ones PopupImageImpl reads, or the image and key will
            // not reach it.
            final Intent intent = new Intent(getContext(), PopupImageImpl.class);
            intent.putExtra("imageUrl", imagePath);
            intent.putExtra("STORAGE_ACCESS_KEY", mSizeDetailBox.getMagazine().getStorageAccessKey());
            getContext().startActivity(intent);
        }
    }

}

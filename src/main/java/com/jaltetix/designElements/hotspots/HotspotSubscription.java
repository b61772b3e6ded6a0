/*
 * Hotspot that starts the host's subscription flow through its design element callback when a
 * connection is available; otherwise it asks the host for its no-connection prompt. Unlike the
 * media hotspots, it neither pauses nor resumes the downloader.
 */
package com.jaltetix.designElements.hotspots;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jaltetix.data.magazinedata.activedata.HotSpotActiveData;
import com.jaltetix.designElements.HighLightMediaElement;
import com.jaltetix.designElements.MediaElement;
import com.jaltetix.utils.NetworkUtils;

public class HotspotSubscription extends HighLightMediaElement {

    public HotspotSubscription(@NonNull final Context context) {
        super(context);
    }

    public HotspotSubscription(@NonNull final Context context, @NonNull final HotSpotActiveData hotSpotActiveData, @NonNull final MediaElement.SizeDetailBox sizeDetailBox) {
        super(context, hotSpotActiveData, sizeDetailBox);
    }

    @Override
    protected void onHighLightMediaClick(final int pageNumber, final int id) {
        if (!NetworkUtils.isConnected()) {
            mSizeDetailBox.getDesignElementCallback().promptNoConnectionFromElement();

        } else {
            // The subscription work happens entirely in the host through this callback.
            mSizeDetailBox.getDesignElementCallback().subscriptionFromElement();
        }
    }

}

/*
 * Hotspot that, when tapped, moves the reader to another page whose number is encoded in its link.
 */
package com.jaltetix.designElements.hotspots;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jaltetix.data.magazinedata.activedata.HotSpotActiveData;
import com.jaltetix.designElements.HighLightMediaElement;
import com.jaltetix.designElements.MediaElement;

public class HotspotMoveToPage extends HighLightMediaElement {

    public HotspotMoveToPage(@NonNull final Context context) {
        super(context);
    }

    public HotspotMoveToPage(@NonNull final Context context, @NonNull final HotSpotActiveData hotSpotActiveData, @NonNull final MediaElement.SizeDetailBox sizeDetailBox) {
        super(context, hotSpotActiveData, sizeDetailBox);
    }

    @Override
    protected void onHighLightMediaClick(final int pageNumber, final int id) {
        // Drops the first character and every "]" and parses what is left, so "[12]" gives 12. Any
        // other non-numeric remainder throws NumberFormatException, which nothing here catches.
        final int toPageNumber = Integer.parseInt(mLink.substring(1).replace("]", ""));
        mSizeDetailBox.getDesignElementCallback().jumpToPageFromElement(toPageNumber);
    }

}

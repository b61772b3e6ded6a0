/*
 * Hotspot that, when tapped, offers a chooser of dialer apps for the hotspot's link. The link is
 * used unchanged as the intent's data URI, so any scheme prefix, such as "tel:", must already be
 * part of it.
 */
package com.jaltetix.designElements.hotspots;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.jaltetix.R;
import com.jaltetix.data.magazinedata.activedata.HotSpotActiveData;
import com.jaltetix.designElements.HighLightMediaElement;
import com.jaltetix.designElements.MediaElement;

public class HotspotCall extends HighLightMediaElement {

    public HotspotCall(@NonNull final Context context) {
        super(context);
    }

    public HotspotCall(@NonNull final Context context, @NonNull final HotSpotActiveData hotSpotActiveData, @NonNull final MediaElement.SizeDetailBox sizeDetailBox) {
        super(context, hotSpotActiveData, sizeDetailBox);
    }

    @Override
    protected void onHighLightMediaClick(final int pageNumber, final int id) {
        // An empty link turns the tap into a no-op.
        if (TextUtils.isEmpty(mLink)) {
            return;
        }

        final Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse(mLink));

        // The chooser lets the user pick a dialer app under a localized title.
        String chooserTitle = getContext().getString(R.string.call_chooser_title);
        getContext().startActivity(Intent.createChooser(callIntent, chooserTitle));
    }

}

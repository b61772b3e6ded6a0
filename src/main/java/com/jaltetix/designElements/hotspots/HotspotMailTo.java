/*
 * Hotspot that, when tapped, opens a chooser of mail apps with a new message addressed to the
 * recipient taken from its link.
 */
package com.jaltetix.designElements.hotspots;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.jaltetix.R;
import com.jaltetix.data.magazinedata.activedata.HotSpotActiveData;
import com.jaltetix.designElements.HighLightMediaElement;
import com.jaltetix.designElements.MediaElement;

public class HotspotMailTo extends HighLightMediaElement {

    public HotspotMailTo(@NonNull final Context context) {
        super(context);
    }

    public HotspotMailTo(@NonNull final Context context, @NonNull final HotSpotActiveData hotSpotActiveData, @NonNull final MediaElement.SizeDetailBox sizeDetailBox) {
        super(context, hotSpotActiveData, sizeDetailBox);
    }

    @Override
    protected void onHighLightMediaClick(final int pageNumber, final int id) {
        final String recipient = mLink.substring(mLink.indexOf(":") + 1);

        // ACTION_SENDTO with a mailto URI limits the handlers to apps that accept that scheme;
        // fromParts builds the URI from the recipient alone.
        final Intent mailIntent = new Intent(
                Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", recipient, null));

        final String chooserTitle = getContext().getString(R.string.mail_chooser_title);
        getContext().startActivity(Intent.createChooser(mailIntent, chooserTitle));
    }

}

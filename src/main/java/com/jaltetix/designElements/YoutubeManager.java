/*
 * Starts YouTube playback. playYoutubeVideo passes a non-empty link to PopupYoutubeActivity.
 * playVideoWithYouTubeApp builds a watch URL from an id and opens it in the YouTube app when that
 * package is present; otherwise it shows a toast asking for the install and opens the URL in a
 * Chrome tab.
 */
package com.jaltetix.designElements;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.jaltetix.R;
import com.jaltetix.activity.PopupYoutubeActivity;
import com.jaltetix.utils.LogUtils;
import com.jaltetix.utils.PackageUtils;

public final class YoutubeManager {

    private static final String YOUTUBE_BASE_URL = "https://www.youtube.com/watch?v=";

    /**
     * A null context or an empty link is silently ignored.
     */
    public static void playYoutubeVideo(final Context context, final String link) {
        if (context != null && !TextUtils.isEmpty(link)) {
            PopupYoutubeActivity.launch(context, link);
        }
    }

    private static void showAppInstallMessage(Context context) {
        final String youtubeInstallMessage = context.getString(R.string.youtube_install_message);
        Toast.makeText(context, youtubeInstallMessage, Toast.LENGTH_LONG).show();
        LogUtils.i("Warning!" + youtubeInstallMessage);
    }

    private void playVideoWithYouTubeApp(final Context context, final String link) {
        if (context != null && !TextUtils.isEmpty(link)) {

            String linkToWatch = YOUTUBE_BASE_URL + link;

            if (PackageUtils.isPackageAvailable(context, "com.google.android.youtube")) {
                Intent youtubeLoadIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkToWatch));

                youtubeLoadIntent.setPackage("com.google.android.youtube");
                context.startActivity(youtubeLoadIntent);

            } else {
                showAppInstallMessage(context);
                ChromeTabManager.startTab(context, linkToWatch);
            }
        }
    }

}

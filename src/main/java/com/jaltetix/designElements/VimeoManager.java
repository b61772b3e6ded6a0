/*
 * Plays Vimeo videos and fetches their thumbnail URLs. playVimeoVideo sends a non-empty video id
 * to PopupVimeoImpl when VersionUtils.isHigherEqualToKitKat() is true, and otherwise opens a
 * player URL in the Vimeo app or a Chrome tab. The thumbnail lookup asks RemoteApiManager for the
 * video's attributes, parses the body as a JSON list of VimeoVideoMetaData and takes the first
 * entry's large thumbnail. The result is written back into the given VimeoActiveData.
 */
package com.jaltetix.designElements;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaltetix.data.magazinedata.activedata.VimeoActiveData;
import com.jaltetix.data.magazinedata.activedata.VimeoVideoMetaData;
import com.jaltetix.manager.apiconnectionmanager.RemoteApiManager;
import com.jaltetix.utils.HttpValidator;
import com.jaltetix.utils.LogUtils;
import com.jaltetix.utils.PackageUtils;
import com.jaltetix.utils.VersionUtils;

import java.lang.reflect.Type;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VimeoManager {

    /**
     * Player URL prefix; playVideoWithVimeoApp appends the video id and "?rel=0" to it.
     */
    private static final String VIMEO_BASE_URL = "http://player.vimeo.com/video/";

    /**
     * A null context or a null or empty value is ignored. On the fallback path the value is
     * appended to VIMEO_BASE_URL, so callers pass a bare video id rather than a full link.
     */
    public static void playVimeoVideo(Context context, String videoUrl) {
        if (context != null && !TextUtils.isEmpty(videoUrl)) {
            if (VersionUtils.isHigherEqualToKitKat()) {
                PopupVimeoImpl.launch(context, videoUrl);
            } else {
                playVideoWithVimeoApp(context, videoUrl);
            }
        }
    }

    private static void playVideoWithVimeoApp(Context context, String videoId) {
        if (context != null && !TextUtils.isEmpty(videoId)) {
            String videoShowUrl = VIMEO_BASE_URL + videoId + "?rel=0";

            if (PackageUtils.isPackageAvailable(context, "com.vimeo.android.videoapp")) {
                Intent vimeoLoadIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoShowUrl));

                vimeoLoadIntent.setPackage("com.vimeo.android.videoapp");
                context.startActivity(vimeoLoadIntent);

            } else {
                ChromeTabManager.startTab(context, videoShowUrl);
            }
        }
    }

    /**
     * activeData must be non-null because getLink is called on it directly. A blank link returns
     * early and leaves the thumbnail untouched.
     */
    public static void readVimeoThumbnailUrlFromServer(final VimeoActiveData activeData) {
        final String videoUrl = activeData.getLink();
        if (StringUtils.isBlank(videoUrl)) {
            return;
        }

        // The choice is made only by thread name. On "main" the call is enqueued so it does not
        // block, and the thumbnail is set later by the callback. On any other thread the call
        // blocks and sets the thumbnail, possibly to null, before returning.
        final String currentThreadName = Thread.currentThread().getName();
        if ("main".equalsIgnoreCase(currentThreadName)) {
            readVimeoThumbnailUrlFromServerAsynchronous(activeData);
        } else {
            final String thumbnailUrl = readVimeoThumbnailUrlFromServerSynchronous(activeData);
            activeData.setThumbnailURL(thumbnailUrl);
        }
    }

    /**
     * Blocks until the response arrives. Returns null for a blank link, a rejected response, an
     * empty list or any exception, which is logged rather than thrown.
     */
    public static String readVimeoThumbnailUrlFromServerSynchronous(final VimeoActiveData activeData) {
        String vimeoThumbnailUrl = null;

        final String videoUrl = activeData.getLink();
        if (StringUtils.isBlank(videoUrl)) {
            return null;
        }

        final RemoteApiManager remoteApiManager = new RemoteApiManager();

        try {
            final Call<String> call = remoteApiManager.getVimeoAttributes(videoUrl);

            final Response<String> response = call.execute();
            vimeoThumbnailUrl = extractThumbnailUrlFromResponse(response);

        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

        return vimeoThumbnailUrl;
    }

    /**
     * The blank-link check is left to the public entry point. onFailure only logs, so the old
     * thumbnail stays; onResponse overwrites it even when extraction returns null.
     */
    private static void readVimeoThumbnailUrlFromServerAsynchronous(final VimeoActiveData activeData) {
        final String videoUrl = activeData.getLink();

        final RemoteApiManager remoteApiManager = new RemoteApiManager();
        final Call<String> call = remoteApiManager.getVimeoAttributes(videoUrl);

        call.enqueue(new Callback<String>() {

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                final String vimeoThumbnailUrl = extractThumbnailUrlFromResponse(response);
                activeData.setThumbnailURL(vimeoThumbnailUrl);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogUtils.e(t.getMessage());
            }
        });
    }

    private static String extractThumbnailUrlFromResponse(final Response<String> response) {

        if (HttpValidator.validateResponse(response)) {
            try {
                // TypeToken keeps the generic List type, so Gson builds VimeoVideoMetaData
                // elements instead of untyped maps.
                final Type defaultType = new TypeToken<List<VimeoVideoMetaData>>() {}.getType();
                final List<VimeoVideoMetaData> vimeoVideoMetaData = new Gson().fromJson(response.body(), defaultType);

                if (CollectionUtils.isNotEmpty(vimeoVideoMetaData)) {
                    return vimeoVideoMetaData.get(0).getThumbnail_large();
                }

            } catch (Exception e) {
                LogUtils.e(e.getMessage());
            }
        }

        return null;
    }

}

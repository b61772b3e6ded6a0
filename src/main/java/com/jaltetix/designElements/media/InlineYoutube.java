/*
 * YouTube video element: VideoMediaElement shows its thumbnail with a YouTube play icon, and a
 * click opens the link through YoutubeManager. Visibility changes are ignored.
 */
package com.jaltetix.designElements.media;

import android.content.Context;

import com.jaltetix.R;
import com.jaltetix.contentLoader.ContentLoader;
import com.jaltetix.data.magazinedata.activedata.YoutubeActiveData;
import com.jaltetix.designElements.MediaElement;
import com.jaltetix.designElements.YoutubeManager;
import com.jaltetix.utils.NetworkUtils;

public final class InlineYoutube extends VideoMediaElement {

    public InlineYoutube(Context context) {
        super(context);
    }

    public InlineYoutube(Context context, YoutubeActiveData activeDataParent,
            SizeDetailBox sizeDetailBox) {
        super(context, activeDataParent, sizeDetailBox);
    }

    @Override
    protected void onChangeElementVisibilityState(boolean prevIsMostVisible, boolean currIsMostVisible) {

    }

    @Override
    public void clickEvent(int x, int y) {
        // Without a connection the user is prompted and nothing else happens. Otherwise downloads
        // pause and the tab page indicator is hidden before the video opens, and onResume in
        // VideoMediaElement later resumes the downloader.
        if (!NetworkUtils.isConnected()) {
            mSizeDetailBox.getDesignElementCallback().promptNoConnectionFromElement();
        } else {
            ContentLoader.pauseAndSaveDownloaderState();

            mSizeDetailBox.getDesignElementCallback().hideTabPageIndicatorFromElement();
            YoutubeManager.playYoutubeVideo(getContext(), getActiveData().getLink());
        }
    }

    @Override
    int getPlayIconResourceId() {
        return R.drawable.youtube_play_icon;
    }

}

/*
 * Vimeo video element that shows a thumbnail with a Vimeo play icon and, on click, opens the video
 * through VimeoManager. When the thumbnail URL is missing, it asks the remote API for the video's
 * attributes, takes the large thumbnail URL of the first entry in the returned JSON list, stores
 * it and reloads the thumbnail. Visibility changes do nothing.
 */
package com.jaltetix.designElements.media;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaltetix.R;
import com.jaltetix.contentLoader.ContentLoader;
import com.jaltetix.data.magazinedata.activedata.VimeoActiveData;
import com.jaltetix.data.magazinedata.activedata.VimeoVideoMetaData;
import com.jaltetix.designElements.MediaElement;
import com.jaltetix.designElements.VimeoManager;
import com.jaltetix.manager.apiconnectionmanager.RemoteApiManager;
import com.jaltetix.utils.LogUtils;
import com.jaltetix.utils.NetworkUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class InlineVimeo extends VideoMediaElement {

    public InlineVimeo(Context context) {
        super(context);
    }

    public InlineVimeo(Context context, VimeoActiveData activeDataParent, SizeDetailBox sizeDetailBox) {
        super(context, activeDataParent, sizeDetailBox);

        // The superclass constructor has already tried to load the thumbnail; an empty URL
        // triggers the attribute request. vimeoCallback is already assigned here, because field
        // initializers run right after super returns.
        if (TextUtils.isEmpty(activeDataParent.getThumbnailURL())) {
            //custom request
            new RemoteApiManager().getVimeoAttributes(((VimeoActiveData) getActiveData()).getVimeoRequestURL())
                    .enqueue(vimeoCallback);
        }
    }

    @Override
    protected void onChangeElementVisibilityState(boolean prevIsMostVisible, boolean currIsMostVisible) {

    }

    private Callback<String> vimeoCallback = new Callback<String>() {

        @Override
        public void onResponse(Call<String> call, Response<String> response) {
            if (response == null || response.body() == null) return;

            //parsing option
            Type listType = new TypeToken<List<VimeoVideoMetaData>>() {}.getType();

            // The body is parsed with Gson as a JSON array of metadata objects; a null or empty
            // list leaves the thumbnail unset.
            ArrayList<VimeoVideoMetaData> metaDataList = new Gson().fromJson(response.body(), listType);
            if (metaDataList == null || metaDataList.isEmpty()) return;

            String thumbnailUrl = metaDataList.get(0).getThumbnail_large();

            //set thumbnailUrl
            ((VimeoActiveData) getActiveData()).setThumbnailURL(thumbnailUrl);
            loadThumbnailResource();
        }

        @Override
        public void onFailure(Call<String> call, Throwable t) {
            LogUtils.e("#592359" + t.getMessage());
        }
    };

    @Override
    public void clickEvent(int x, int y) {
        if (!NetworkUtils.isConnected()) {
            mSizeDetailBox.getDesignElementCallback().promptNoConnectionFromElement();
        } else {
            // The downloader is paused before the video opens; VideoMediaElement.onResume resumes
            // it when this element resumes.
            ContentLoader.pauseAndSaveDownloaderState();
            VimeoManager.playVimeoVideo(getContext(), getActiveData().getLink());
        }

    }

    @Override
    int getPlayIconResourceId() {
        return R.drawable.vimeo_play_icon;
    }
}

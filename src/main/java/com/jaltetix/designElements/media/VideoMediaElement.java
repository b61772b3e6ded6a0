/*
 * Base for inline video elements that show a thumbnail and open playback elsewhere. It adds a
 * full-size ImageView, loads the thumbnail image through ContentLoader, and sets it as the view's
 * background with the subclass's play icon on top. Visibility changes are ignored, and resuming
 * the element resumes the ContentLoader downloader.
 */
package com.jaltetix.designElements.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.jaltetix.contentLoader.ContentLoader;
import com.jaltetix.contentLoader.PathCallBack;
import com.jaltetix.data.magazinedata.activedata.ActiveDataParent;
import com.jaltetix.designElements.MediaElement;
import com.jaltetix.utils.LogUtils;

/**
 * Video (Youtube, Vimeo) element will be handled by this class.
 */
abstract class VideoMediaElement extends MediaElement {
    private ImageView thumbnail;
    private ActiveDataParent activeDataParent;

    public VideoMediaElement (Context context) {
        super(context);
    }

    public VideoMediaElement (Context context, ActiveDataParent activeDataParent, SizeDetailBox sizeDetailBox) {
        super(context, activeDataParent, sizeDetailBox);
        // Order matters: the ImageView must exist for showThumbnail, and the active data must be
        // set before loadThumbnailResource reads its thumbnail URL.
        createThumbnail();
        setActiveData(activeDataParent);
        loadThumbnailResource();
    }

    private void createThumbnail() {
        thumbnail = new ImageView(getContext());
        thumbnail.setScaleType(ImageView.ScaleType.CENTER);
        addView(thumbnail, -1, -1);
    }

    protected void loadThumbnailResource () {
        // Nothing is loaded when there is no context or its activity is no longer alive.
        if (getContext() == null || !isActivityAlive(getContext())) return;

        ContentLoader.getResource()
                .setUrl(activeDataParent.getThumbnailURL())
                .setCacheAttr(mSizeDetailBox.getMagazine().getId())
                .setStorageAccessKey(mSizeDetailBox.getMagazine().getStorageAccessKey())
                .getPath(new PathCallBack(){
                    @Override
                    public void onResult(String s, Object o) {
                        // The resolved path is decoded into a bitmap in the callback; failures are
                        // only logged.
                        showThumbnail(BitmapFactory.decodeFile(s));
                    }

                    @Override
                    public void onFailure (Exception e) {
                        LogUtils.e(e.getMessage());
                    }
                });
    }

    private void showThumbnail(Bitmap thumbnail) {
        if (this.thumbnail != null) {
            // The picture goes into the background and the play icon becomes the image, which
            // CENTER scaling draws unscaled in the middle.
            this.thumbnail.setBackground(new BitmapDrawable(getContext().getResources(), thumbnail));
            this.thumbnail.setImageResource(getPlayIconResourceId());
        }
    }

    /**
     * Returns the play icon resource for the video.
     */
    abstract int getPlayIconResourceId();

    public ActiveDataParent getActiveData (){
        return activeDataParent;
    }

    private void setActiveData (ActiveDataParent activeDataParent) {
        this.activeDataParent = activeDataParent;
    }

    @Override
    protected void onChangeElementVisibilityState(boolean prevIsMostVisible, boolean currIsMostVisible) {

    }

    @Override
    public void onResume (Rect armorBounds, int orientation) {
        super.onResume(armorBounds, orientation);
        // Resumes downloads that the subclasses' click handlers paused before opening a video.
        ContentLoader.resumeDownloader();
    }
}

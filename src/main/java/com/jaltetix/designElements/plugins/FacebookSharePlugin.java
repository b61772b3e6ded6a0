/*
 * Makes a tappable page element that shares a link to the current magazine page through the
 * Facebook share dialog when the device is online, and shows a snackbar when it is not. The tap
 * handler checks connectivity and then calls the share routine. That routine builds the page URL
 * from the magazine and page number captured by the three-argument constructor. When the host
 * activity is MagazineViewerActivity and supplies a callback manager and a callback, the routine
 * shows progress and registers them so the share result reaches the activity.
 */
package com.jaltetix.designElements.plugins;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.snackbar.Snackbar;
import com.jaltetix.R;
import com.jaltetix.activity.MagazineViewerActivity;
import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.data.magazinedata.activedata.plugins.FbSharePluginData;
import com.jaltetix.designElements.HighLightMediaElement;
import com.jaltetix.designElements.MediaElement;
import com.jaltetix.utils.LogUtils;
import com.jaltetix.utils.NetworkUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class FacebookSharePlugin extends HighLightMediaElement {
    private Magazine mMagazine;
    /**
     * Keeps -1 when built with the one-argument constructor, where mMagazine also stays null, so
     * sharing only logs an error.
     */
    private int mCurrentPageNumber = -1;

    public FacebookSharePlugin(Context context) {
        super(context);
    }

    public FacebookSharePlugin(Context context, FbSharePluginData pluginData, MediaElement.SizeDetailBox sizeDetailBox) {
        super(context, pluginData, sizeDetailBox);
        mMagazine = sizeDetailBox.getMagazine();
        // Stores one more than the box's page number, so a box page of 0 yields "?page=1" in the
        // shared URL.
        mCurrentPageNumber = sizeDetailBox.getCurrentPageNumber() + 1;
    }

    @Override
    protected void onHighLightMediaClick(int x, int y) {
        if (NetworkUtils.isConnected()) {
            shareToFacebook();
        } else {
            // The snackbar anchors to the parent view, so the cast requires the element to be
            // attached under a View parent.
            Snackbar.make((View) getParent(), R.string.noinet_description, Snackbar.LENGTH_SHORT)
                    .show();
        }
    }

    private void shareToFacebook() {
        if (mMagazine != null) {
            final String contentUrl = mMagazine.getShortUrl() + "?page=" + mCurrentPageNumber;

            ShareLinkContent content = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(contentUrl))
                    .setContentTitle(mMagazine.getTitle())
                    .setContentDescription(mMagazine.getDesc())
                    .build();

            // The cast throws ClassCastException unless the element's context is an Activity.
            ShareDialog shareDialog = new ShareDialog((Activity) getContext());

            if (getContext() instanceof MagazineViewerActivity) {
                MagazineViewerActivity activity = (MagazineViewerActivity) getContext();
                CallbackManager callbackManager = activity.getFacebookCallbackManager();
                FacebookCallback<Sharer.Result> facebookCallback = activity.getFacebookCallback();

                // Progress is shown only when the result callback can be registered; otherwise the
                // dialog opens with no progress indicator and no result delivery.
                if (callbackManager != null && facebookCallback != null) {
                    mSizeDetailBox.getDesignElementCallback().showProgress();
                    shareDialog.registerCallback(callbackManager, facebookCallback);
                }
            }

            // AUTOMATIC lets the Facebook SDK pick how the dialog is presented.
            shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);
        } else {
            LogUtils.e("Error: FacebookShare plugin, can't share, magazine object is NULL!");
        }
    }

    private void sharePhotoContent(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        int width = options.outWidth;
        int height = options.outHeight;

        Bitmap image = BitmapFactory.decodeFile(filePath);
        image = Bitmap.createBitmap(image, 0, 0, width, height);

        SharePhoto photo = new SharePhoto.Builder()
                .setBitmap(image)
                .build();
        SharePhotoContent content = new SharePhotoContent.Builder()
                .addPhoto(photo)
                .build();
    }

    private JSONObject parsePluginData(String pluginData) {
        String fbStringParam = pluginData.substring(pluginData.indexOf("{"));
        JSONObject params = null;

        try {
            params = new JSONObject(fbStringParam);
        } catch (JSONException e) {
            Log.i("JsonException", e.toString());
        }

        return params;
    }
}

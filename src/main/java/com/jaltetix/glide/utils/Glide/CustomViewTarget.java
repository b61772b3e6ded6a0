/*
 * A Glide view target that puts a loaded bitmap, or the placeholder after clearing, on a GlideView
 * through that view's own setters instead of an ImageView.
 */
package com.jaltetix.glide.utils.Glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;
import com.jaltetix.glide.utils.customview.GlideView;

public class CustomViewTarget extends ViewTarget<GlideView, Bitmap> {

    public CustomViewTarget(GlideView view) {
        super(view);
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        // The animation argument is not used, so the bitmap is shown at once.
        view.setBitmap(resource);
    }


    // Shows the placeholder on the custom view once the load is cleared.
    @Override
    public void onLoadCleared(Drawable placeholder) {
        super.onLoadCleared(placeholder);
        view.setImage(placeholder);
    }

}

/*
 * Static helpers that start an asynchronous, high-priority ContentLoader bitmap load for a
 * GlideImage's URL, cached under its sub-directory, and put the result on a view. The two recycle
 * variants clear the view first. When the bitmap arrives, they show it only if the view's tag is
 * null or still matches the request. The tag is compared with the URL for a plain ImageView and
 * with the sub-directory for a GlideView, so a reused view drops a late result meant for an
 * earlier item.
 */
package com.jaltetix.glide;

import android.widget.ImageView;

import com.jaltetix.contentLoader.ContentLoader;
import com.jaltetix.glide.models.GlideImage;
import com.jaltetix.glide.utils.customview.GlideView;

@SuppressWarnings("ResultOfMethodCallIgnored")
public class GlideHelper {

    /**
     * The private constructor stops instantiation; every member is static.
     */
    private GlideHelper() {
    }

    public static void displayImageUseCash(GlideImage imageObject, ImageView view) {
        ContentLoader.getResource()
                .setUrl(imageObject.getImageUrl())
                .setCacheAttr(imageObject.getSubDir())
                .setHighPriority()
                .getBitmapAsync(view::setImageBitmap);
    }

    public static void displayImageUseCashAndRecycleByUrl(GlideImage imageObject, ImageView view) {
        // Clearing first stops a reused view from showing the previous item's image while the new
        // load runs.
        view.setImageDrawable(null);
        ContentLoader.getResource()
                .setUrl(imageObject.getImageUrl())
                .setCacheAttr(imageObject.getSubDir())
                .setHighPriority()
                .getBitmapAsync(bitmap -> {
                    // Example: the tag is "u2" but this request was for "u1", so the bitmap is
                    // dropped. With a null tag it is always shown.
                    if (view.getTag() != null) {
                        if (view.getTag().equals(imageObject.getImageUrl()))
                            view.setImageBitmap(bitmap);
                    } else view.setImageBitmap(bitmap);
                });
    }

    public static void displayImageUseCashAndRecycleByMagId(GlideImage imageObject, GlideView view) {
        view.recycle();
        ContentLoader.getResource()
                .setUrl(imageObject.getImageUrl())
                .setCacheAttr(imageObject.getSubDir())
                .setHighPriority()
                .getBitmapAsync(bitmap -> {
                    if (view.getTag() != null) {
                        // Unlike the URL variant, this checks the tag against the sub-directory.
                        if (view.getTag().equals(imageObject.getSubDir()))
                            view.setBitmap(bitmap);
                    } else view.setBitmap(bitmap);
                });
    }
}

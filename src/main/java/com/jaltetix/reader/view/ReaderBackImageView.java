/*
 * Shows a page background image fetched through ContentLoader and reports the view's laid-out
 * height once. setDataParams supplies the URL, cache attribute and key that load uses, so it must
 * be called first. load skips the request when a drawable is already set. unLoad recycles the
 * bitmap and clears the drawable, so a later load fetches again. After the first layout with a
 * positive height, the callback receives this view, its page index and the height, and is then
 * dropped.
 */
package com.jaltetix.reader.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.jaltetix.contentLoader.ContentLoader;
import com.jaltetix.reader.callback.BackgroundViewCallBack;

public class ReaderBackImageView extends AppCompatImageView {
    private BackgroundViewCallBack mBackgroundViewCallBack;
    private String mUrl, storageAccessKey, mMagId;
    private int index;
    private BitmapFactory.Options options = new BitmapFactory.Options();

    public ReaderBackImageView(Context context, BackgroundViewCallBack backgroundViewCallBack) {
        super(context);
        this.mBackgroundViewCallBack = backgroundViewCallBack;
        this.options.inJustDecodeBounds = true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int currentHeight = getHeight();
        // A zero height means layout has not produced a size yet, so reporting waits for a later
        // pass.
        if (currentHeight > 0 && mBackgroundViewCallBack != null) {
            ViewGroup.LayoutParams lp = getLayoutParams();
            // Writing the height into the layout params turns it into a fixed height for later
            // measure passes.
            lp.height = currentHeight;
            // Posting defers the callback until after the current layout pass. The null check
            // inside matters because several layouts may post before the first runnable clears the
            // callback.
            this.post(() -> {
                if (mBackgroundViewCallBack != null) {
                    mBackgroundViewCallBack.screenHeight(this, index, currentHeight);
                    mBackgroundViewCallBack = null;
                }
            });
        }
    }

    public void setDataParams(String imageUrl, String magId, String storageAccessKey) {
        mUrl = imageUrl;
        mMagId = magId;
        this.storageAccessKey = storageAccessKey;
    }

    /**
     * An existing drawable means the image is already shown, so no second request is made; the
     * bitmap arrives asynchronously through setImageBitmap.
     */
    public void load() {
        if (getDrawable() != null) {
            return;
        }

        ContentLoader.getResource()
                .setUrl(mUrl)
                .setCacheAttr(mMagId)
                .setStorageAccessKey(storageAccessKey)
                .setHighPriority()
                .getBitmapAsync(this::setImageBitmap);
    }

    public void unLoad() {
        Drawable drawable = getDrawable();
        // Only bitmap drawables are released; other drawable types are left in place.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null) {
                // Recycling frees the pixel memory; the drawable is then detached and cleared so
                // the view no longer draws it.
                bitmap.recycle();
            }
            drawable.setCallback(null);
            setImageBitmap(null);
            setImageDrawable(null);
            getResources().flushLayoutCache();
            destroyDrawingCache();
        }
    }

    /**
     * The index is passed to the height callback to identify the page.
     */
    public void setIndex(int pageIndex) {
        index = pageIndex;
    }
}

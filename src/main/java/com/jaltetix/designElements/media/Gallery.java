/*
 * Runs a timed slideshow of gallery images inside a media element, drawing an optional title and
 * description over the bottom of each image. When the heap check allows animation, two stacked
 * image views take turns: loadImage fills the next view, a handler task raises it and fades it in
 * over the other, and the fade's end listener loads the following image and schedules the next
 * swap. Otherwise a single view is refilled on each tick using Glide's cross-fade. Downloaded file
 * paths are cached per image index in a SparseArray shared by both views, and the bitmaps are
 * cleared whenever the element leaves view.
 */
package com.jaltetix.designElements.media;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jaltetix.R;
import com.jaltetix.contentLoader.ContentLoader;
import com.jaltetix.contentLoader.PathCallBack;
import com.jaltetix.contentLoader.ResourcePathsHelper;
import com.jaltetix.data.magazinedata.activedata.GalleryActiveData;
import com.jaltetix.data.magazinedata.activedata.GalleryImageData;
import com.jaltetix.designElements.MediaElement;
import com.jaltetix.manager.JAppSettings;
import com.jaltetix.utils.DeviceUtils;
import com.jaltetix.utils.LogUtils;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(MediaElement.class)
public class Gallery extends Hilt_Gallery{

    /**
     * Hilt's generated base class injects this during the super() call, so the constructor can
     * already read it.
     */
    @Inject
    public JAppSettings jAppSettings;

    private final String GALLERY_MODE_CENTER = "center";
    private final String GALLERY_MODE_BOTTOM = "bottom";
    private final String GALLERY_MODE_STRETCH = "stretch";
    private final String GALLERY_MODE_CROP = "crop";

    private GalleryActiveData mGalleryActiveData;
    private String mMagazineId;
    private String storageAccessKey;
    private List<GalleryImageData> mGalleryImageDatas;

    /**
     * Index into imgViewArray of the view filled last; it alternates between 0 and 1 with
     * animation and stays 0 without it.
     */
    private int mCurrentImgIndex;
    /**
     * Position in mGalleryImageDatas of the next image to load; it wraps to 0 after the last
     * image.
     */
    private int mIndex;
    private AnimatorSet mAnimatorSet0;
    private AnimatorSet mAnimatorSet1;
    private final int FADE_DURATION = 500;
    private Handler mHandler = new Handler();
    /**
     * Slide interval in milliseconds; 3000 unless the data supplies a time in seconds.
     */
    private long mTimeMilli = 3000;
    /**
     * Two stacked views for cross-fading; the second is set to null when animation is off.
     */
    private GalleryImageViewWithText[] imgViewArray = new GalleryImageViewWithText[2];
    private boolean isShowAnimation ;

    private int mVisibleAreaOffset;
    /**
     * File path per image index, filled by download callbacks and used to skip repeat downloads of
     * the same image.
     */
    private SparseArray<String> mPaths = new SparseArray<>();


    // The element counts as visible within one portrait screen height above and below it.
    @Override
    protected boolean isDrawArea(Rect elementRect, Rect visibleRect) {
        return visibleRect.intersects(
                elementRect.left,
                elementRect.top - mVisibleAreaOffset,
                elementRect.right,
                elementRect.bottom + mVisibleAreaOffset);
    }

    public Gallery(Context context) {
        super(context);
    }

    public Gallery(final Context context, GalleryActiveData activeData, SizeDetailBox sizeDetailBox) {
        super(context, activeData, sizeDetailBox);
        // Vertical margin used by isDrawArea, taken from the portrait screen height in settings.
        mVisibleAreaOffset = jAppSettings.getScreenSizePortraitPoint().y;
        mGalleryActiveData = activeData;
        mMagazineId = sizeDetailBox.getMagazine().getId();
        storageAccessKey = sizeDetailBox.getMagazine().getStorageAccessKey();
        if (mGalleryActiveData.getTime() != null) {
            // Example: a time of "2.5" gives 2500 ms; a value that is not a number makes
            // Double.valueOf throw NumberFormatException.
            mTimeMilli = (long) (Double.valueOf(mGalleryActiveData.getTime()) * 1000);
        }
        mGalleryImageDatas = activeData.getGalleryImageData();
        // Without image data no views are created, which is why onChangeElementVisibilityState
        // checks the same null before touching imgViewArray.
        if (mGalleryImageDatas == null) {
            return;
        }

        // Two-view fading is used only when DeviceUtils reports the current heap above its border
        // size.
        isShowAnimation = DeviceUtils.isCurrentHeapSizeOverBorderSize();

        imgViewArray[0] = new GalleryImageViewWithText(context, mMagazineId);
        // Both views share one path cache, so an image downloaded by one view is found by the
        // other.
        imgViewArray[0].mPaths = mPaths;
        imgViewArray[0].FADE_DURATION = FADE_DURATION;
        imgViewArray[1] = new GalleryImageViewWithText(context, mMagazineId);
        imgViewArray[1].mPaths = mPaths;
        imgViewArray[1].FADE_DURATION = FADE_DURATION;
        // When animating, the first view starts transparent because loadImage fills index 1 first,
        // making view 1 the initially visible one.
        imgViewArray[0].setAlpha(isShowAnimation ? 0 : 1);
        // Must run while both views exist, because initScaleTypes sets the scale type on each of
        // them before imgViewArray[1] can be cleared.
        initScaleTypes();
        addView(imgViewArray[0], LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        if (isShowAnimation) {
            addView(imgViewArray[1], LayoutParams.MATCH_PARENT
                    , LayoutParams.MATCH_PARENT);
            createAnimetors();
        } else {
            imgViewArray[1] = null;
        }
    }

    private void initScaleTypes() {
        // Unknown modes fall back to FIT_XY, the same as "stretch"; a null mode makes the string
        // switch throw NullPointerException.
        switch (mGalleryActiveData.getMode()) {
            case "center":
                imgViewArray[0].setScaleType(ImageView.ScaleType.FIT_CENTER);
                imgViewArray[1].setScaleType(ImageView.ScaleType.FIT_CENTER);
                break;
            case "bottom":
                imgViewArray[0].setScaleType(ImageView.ScaleType.FIT_END);
                imgViewArray[1].setScaleType(ImageView.ScaleType.FIT_END);
                break;
            case "stretch":
                imgViewArray[0].setScaleType(ImageView.ScaleType.FIT_XY);
                imgViewArray[1].setScaleType(ImageView.ScaleType.FIT_XY);
                break;
            case "crop":
                imgViewArray[0].setScaleType(ImageView.ScaleType.CENTER_CROP);
                imgViewArray[1].setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            default:
                imgViewArray[0].setScaleType(ImageView.ScaleType.FIT_XY);
                imgViewArray[1].setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }

    private void createAnimetors() {
        // mAnimatorSet0 fades view 0 in and view 1 out at the same time, while mAnimatorSet1 does
        // the reverse; both share the end listener that loads the next image.
        mAnimatorSet0 = new AnimatorSet();
        mAnimatorSet0.addListener(listener);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(imgViewArray[0], "alpha", 0, 1);
        fadeIn.setDuration(FADE_DURATION);
        mAnimatorSet0.play(fadeIn);
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(imgViewArray[1], "alpha", 1, 0);
        fadeOut.setDuration(FADE_DURATION);
        mAnimatorSet0.play(fadeOut);

        mAnimatorSet1 = new AnimatorSet();
        mAnimatorSet1.addListener(listener);
        ObjectAnimator fadeIn2 = ObjectAnimator.ofFloat(imgViewArray[1], "alpha", 0, 1);
        fadeIn2.setDuration(FADE_DURATION);
        mAnimatorSet1.play(fadeIn2);
        ObjectAnimator fadeOut2 = ObjectAnimator.ofFloat(imgViewArray[0], "alpha", 1, 0);
        fadeOut2.setDuration(FADE_DURATION);
        mAnimatorSet1.play(fadeOut2);
    }

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if(isShowAnimation){
                // Raising the view filled last makes it draw above the other during the fade; here
                // the next tick is scheduled by the animation end listener, not by this task.
                imgViewArray[mCurrentImgIndex].moveFront();
                if (mCurrentImgIndex == 0) {
                    mAnimatorSet0.start();
                } else {
                    mAnimatorSet1.start();
                }
            }else{
                // Without animation, view 0 is refilled with Glide's cross-fade and the next tick
                // is scheduled directly.
                loadImage(true);
                mHandler.postDelayed(mRunnable, mTimeMilli);
            }
        }
    };

    @Override
    protected void onChangeElementVisibilityState(boolean oldVisibilityState, boolean newVisibility) {
        if (mGalleryImageDatas == null) {
            return;
        }
        if (newVisibility) {
            // With animation two loads are queued: the first puts image 0 into view 1, which is
            // visible, and the second puts image 1 into view 0, which is still transparent, ready
            // for the first fade.
            mHandler.post(() -> loadImage(false));
            if (isShowAnimation) {
                mHandler.post(() -> loadImage(false));
            }
            mHandler.postDelayed(mRunnable, mTimeMilli);
        } else {
            // Hiding stops the timer and drops both bitmaps, but mIndex is kept, so showing the
            // element again continues from the next image.
            mHandler.removeCallbacks(mRunnable);
            imgViewArray[0].setImageBitmap(null);
            if (imgViewArray[1] != null) {
                imgViewArray[1].setImageBitmap(null);
            }
        }
    }

    private AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator first) {
            // After a fade the view that just faded out is filled with the next image, and the
            // next swap is scheduled only while the element is still visible.
            loadImage(false);
            if (mElementVisibilityState) {
                mHandler.postDelayed(mRunnable, mTimeMilli);
            }
        }
    };

    private void loadImage(boolean isCrossFade) {
        if (CollectionUtils.isNotEmpty(mGalleryImageDatas)) {
            // Picks the other view with animation (0 then 1 then 0) and always view 0 without it.
            mCurrentImgIndex = isShowAnimation && mCurrentImgIndex == 0 ? 1 : 0;
            imgViewArray[mCurrentImgIndex].setTitle(mGalleryImageDatas.get(mIndex).getTitle());
            imgViewArray[mCurrentImgIndex].setDescription(mGalleryImageDatas.get(mIndex).getDescription());
            // A cached path is loaded straight from disk; otherwise the scaled-down image is
            // fetched and its path cached by the callback.
            String path = mPaths.get(mIndex);
            if (path != null) {
                imgViewArray[mCurrentImgIndex].loadFromPath(path, isCrossFade);
            } else {
                path = mGalleryImageDatas.get(mIndex).getActiveDataUrl().getPath(ResourcePathsHelper.GALLERY_SCALE_DOWN_PREFIX);
                imgViewArray[mCurrentImgIndex].load(path, storageAccessKey, isCrossFade, mIndex);
            }
            // Example with 3 images: mIndex runs 0, 1, 2, 0, so the slideshow loops.
            mIndex = mIndex + 1 == mGalleryImageDatas.size() ? 0 : mIndex + 1;
        }
    }

    @Override
    protected boolean isNeedMandatoryDraw() {
        return false;
    }

    /**
     * Image view that loads files through Glide and draws the title above the description in a
     * translucent band along the bottom of the shown image.
     */
    private static class GalleryImageViewWithText extends AppCompatImageView {

        RequestManager mGlideInstance;
        private TextPaint mTtilePaint;
        private TextPaint mDescriptionPaint;
        private Paint mTransparentPaint;

        private StaticLayout mTitleTextLayout;
        private StaticLayout mDescriptionTextLayout;
        /**
         * Text sizes are raw pixels, as TextPaint.setTextSize takes them.
         */
        private final int TITLE_TEXT_SIZE = 45;
        private final int DESCRIPTION_TEXT_SIZE = 35;
        private String mMagazineId;


        /**
         * Both fields are assigned by Gallery after construction and must be set before any load.
         */
        int FADE_DURATION;
        SparseArray<String> mPaths;

        public GalleryImageViewWithText(final Context context, String magazineId) {
            super(context);
            mGlideInstance = Glide.with(context);
            mMagazineId = magazineId;
            mTransparentPaint = new Paint();
            mTransparentPaint.setColor(getResources().getColor(R.color.gallery_text_layout_transparent));
            mTransparentPaint.setStrokeWidth(0f);

            mTtilePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            mTtilePaint.setColor(Color.WHITE);
            mTtilePaint.setTextSize(TITLE_TEXT_SIZE);

            mDescriptionPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            mDescriptionPaint.setColor(Color.WHITE);
            mDescriptionPaint.setTextSize(DESCRIPTION_TEXT_SIZE);
        }

        public void setTitle(String title) {
            if (TextUtils.isEmpty(title)) {
                mTitleTextLayout = null;
                return;
            }
            // The layout wraps the text to the view's width at the moment of the call, not at draw
            // time.
            mTitleTextLayout = new StaticLayout(title, mTtilePaint, getWidth(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, false);
        }

        public void setDescription(String description) {
            if (TextUtils.isEmpty(description)) {
                mDescriptionTextLayout = null;
                return;
            }
            mDescriptionTextLayout = new StaticLayout(description, mDescriptionPaint, getWidth(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, false);
        }

        public void moveFront() {
            // Removing and re-adding the view puts it last among the parent's children, so it
            // draws above the other image view.
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                parent.removeView(this);
                parent.addView(this);
            }
        }

        public void loadFromPath(String path, boolean isCrossFade) {
            if (!isCrossFade) {
                // The image is read from a local file, so Glide's disk cache is turned off.
                mGlideInstance.load("file://" + path)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(this);
            } else {
                mGlideInstance.load("file://" + path)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .crossFade(FADE_DURATION)
                        .into(this);
            }

        }

        public void load(String url, String storageAccessKey, boolean isCrossFade, int index) {
            ContentLoader.getResource()
                    .setUrl(url)
                    .setCacheAttr(mMagazineId)
                    .setStorageAccessKey(storageAccessKey)
                    .setHighPriority()
                    .setTransferObject(index)
                    .getPath(new PathCallBack() {
                        @Override
                        public void onResult(String path, Object transferObject) {
                            mPaths.put((int) transferObject, path);
                            if (!isCrossFade) {
                                mGlideInstance.load("file://" + path)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .into(GalleryImageViewWithText.this);
                            } else {
                                mGlideInstance.load("file://" + path)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .crossFade(FADE_DURATION)
                                        .into(GalleryImageViewWithText.this);
                            }

                        }

                        @Override
                        public void onFailure(Exception e) {
                            // A failed download is only logged; the view keeps whatever image it
                            // showed before.
                            LogUtils.e(e.getMessage());
                        }
                    });
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Nothing is overlaid until a drawable is shown and at least one of the two texts is
            // set.
            if (getDrawable() == null || (mTitleTextLayout == null && mDescriptionTextLayout == null)) {
                return;
            }

            int textLayoutHeight = 0;
            if (mDescriptionTextLayout != null) {
                textLayoutHeight += mDescriptionTextLayout.getHeight();
            }

            if (mTitleTextLayout != null) {
                textLayoutHeight += mTitleTextLayout.getHeight();
            }
            Drawable drawable = getDrawable();

            // The band runs from the image's left edge to the canvas's right edge and is exactly
            // as tall as the two text layouts together.
            int bottom = getImageBottom(canvas, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            int left = getImageLeft(canvas, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            int top = bottom - textLayoutHeight;

            canvas.drawRect(left, top, canvas.getWidth(), bottom, mTransparentPaint);

            int currentHeightPosition = bottom;

            // Texts are stacked upward from the image bottom, description first and title above
            // it, each inset 10 px from the band's left edge.
            if (mDescriptionTextLayout != null) {
                canvas.save();
                currentHeightPosition = currentHeightPosition - mDescriptionTextLayout.getHeight();
                canvas.translate(left + 10, currentHeightPosition);
                mDescriptionTextLayout.draw(canvas);
                canvas.restore();
            }

            if (mTitleTextLayout != null) {
                canvas.save();
                currentHeightPosition = currentHeightPosition - mTitleTextLayout.getHeight();
                canvas.translate(left + 10, currentHeightPosition);
                mTitleTextLayout.draw(canvas);
                canvas.restore();
            }
        }

        // When the drawable is taller than the canvas proportions, it is fitted by height
        // and the left edge is offset by the unused width, or half of it when centered.
        // Stretched and cropped images fill the width, so they need no offset.
        private int getImageLeft(Canvas canvas, int width, int height) {
            if (getScaleType() == ScaleType.FIT_XY || getScaleType() == ScaleType.CENTER_CROP) {
                return 0;
            }
            // Example: a 100x200 drawable on a 400x400 canvas needs a ratio height of 400, which
            // is not exceeded, so left is 0. A 100x500 drawable exceeds it, giving a resized width
            // of 80 and an unused width of 320, halved to 160 when centered.
            float canvasRatioHeight = (float) width / canvas.getWidth() * canvas.getHeight();
            if (height > canvasRatioHeight) {
                int canvasResizedWidth = (int) ((float) width / height * canvas.getHeight());
                int spareWidth = canvas.getWidth() - canvasResizedWidth;
                return getScaleType() == ScaleType.FIT_CENTER ? spareWidth / 2 : spareWidth;
            } else {
                return 0;
            }
        }

        private int getImageBottom(Canvas canvas, int width, int height) {
            // Only FIT_CENTER leaves empty space below the image; the other modes put the band at
            // the canvas bottom. Example: a 200x100 drawable on a 400x400 canvas scales to a
            // height of 200, so bottom is (200 + 400) / 2 = 300.
            if (getScaleType() != ScaleType.FIT_CENTER) {
                return canvas.getHeight();
            }

            float drawableRatio = (float) width / height;
            float currentHeight = Math.min((float) canvas.getWidth() / drawableRatio, canvas.getHeight());
            return (int) ((currentHeight + canvas.getHeight()) / 2f);
        }

    }
}

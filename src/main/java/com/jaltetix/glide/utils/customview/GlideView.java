/*
 * Shows an image over a centered placeholder in a RelativeLayout, both set up from XML attributes
 * when the view is inflated. initGlideView reads the attributes, adds the placeholder view first
 * and then the cover view laid out above it, with optional alignment and width fitting. setImage
 * and setBitmap put content in the cover, reapply the stored scale type and hide the placeholder;
 * recycle clears the cover and shows the placeholder again. setScaleType only stores mScaleType,
 * and the cover receives it on the next image call.
 */
package com.jaltetix.glide.utils.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;

import com.jaltetix.R;
import com.jaltetix.bindingAdapters.DrawableModel;
import com.jaltetix.utils.DrawableUtils;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;

import java.util.Objects;

public class GlideView extends RelativeLayout {

    /**
     * Fixed ID given to the placeholder view so the cover's ABOVE rule can refer to it.
     */
    private final int BACKGROUND_ID = 10;
    private ImageView ivCover;
    private ImageView ivBackground;
    private ScaleType mScaleType;
    /**
     * The integer read from gv_scaleType indexes this array, so each entry's position decides
     * which scale type an attribute value selects; for example 6 gives CENTER_CROP.
     */
    private final ScaleType[] mScaleTypeArray = {
            ScaleType.MATRIX,
            ScaleType.FIT_XY,
            ScaleType.FIT_START,
            ScaleType.FIT_CENTER,
            ScaleType.FIT_END,
            ScaleType.CENTER,
            ScaleType.CENTER_CROP,
            ScaleType.CENTER_INSIDE
    };

    public GlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGlideView(context, attrs, 0);
    }

    public GlideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initGlideView(context, attrs, defStyleAttr);
    }

    /**
     * A null argument throws NullPointerException. The value is only stored here; the cover picks
     * it up in setImage or setBitmap.
     */
    public void setScaleType(ScaleType scaleType) {
        Objects.requireNonNull(scaleType);
        if (mScaleType != scaleType) {
            mScaleType = scaleType;
        }
    }

    private void initGlideView(Context context, AttributeSet attrs, int defStyle) {
        // Kept when gv_scaleType is absent, because getInt then returns -1 and the array lookup is
        // skipped.
        mScaleType = ScaleType.FIT_END;
        // attribute indices within R.styleable.GlideView
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GlideView, defStyle, 0);
        int placeholder = a.getResourceId(
                R.styleable.GlideView_gv_placeholder,
                R.drawable.placeholder_large_s);
        Drawable srcCompat = DrawableUtils.getDrawable(context, placeholder);
        int width = a.getLayoutDimension(
                R.styleable.GlideView_gv_layout_width,
                ViewGroup.LayoutParams.MATCH_PARENT);
        int height = a.getLayoutDimension(
                R.styleable.GlideView_gv_layout_height,
                ViewGroup.LayoutParams.MATCH_PARENT);
        int scaleTypePosition = a.getInt(R.styleable.GlideView_gv_scaleType, -1);
        if (scaleTypePosition >= 0) {
            setScaleType(mScaleTypeArray[scaleTypePosition]);
        }
        boolean adjustViewBounds = a.getBoolean(R.styleable.GlideView_gv_adjustViewBounds, true );
        boolean alignParentBottom = a.getBoolean(R.styleable.GlideView_gv_alignParentBottom, false);
        boolean alignParentTop = a.getBoolean(R.styleable.GlideView_gv_alignParentTop, false);
        boolean fitBoundsX = a.getBoolean(R.styleable.GlideView_gv_fitBoundsX, false );
        a.recycle();

        ivBackground = new ImageView(context);
        LayoutParams lp;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int backgroundDimensionDP;
        // The default large placeholder gets a 100 square background and any other resource 50,
        // both passed through DeviceMetricsUtils.getDPI with the display metrics.
        if (placeholder == R.drawable.placeholder_large_s) {
            backgroundDimensionDP = DeviceMetricsUtils.getDPI(100, displayMetrics);
        } else {
            backgroundDimensionDP = DeviceMetricsUtils.getDPI(50, displayMetrics);
        }
        // For the two known placeholder resources the drawable comes from DrawableModel in place
        // of the one loaded from the resource; any other resource keeps the loaded drawable.
        if (placeholder == R.drawable.placeholder_large_s) {
            srcCompat = DrawableModel.getPlaceholderLargeS();
        } else if (placeholder == R.drawable.placeholder_small_s) {
            srcCompat = DrawableModel.getPlaceholderSmallS();
        }
        lp = new LayoutParams(backgroundDimensionDP, backgroundDimensionDP);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        ivBackground.setLayoutParams(lp);
        ivBackground.setId(BACKGROUND_ID);
        ivBackground.setImageDrawable(srcCompat);
        addView(ivBackground);

        // Both branches create ivCover, which the rules and calls below need; fitBoundsX swaps in
        // the subclass that resizes itself per bitmap and also centers it horizontally.
        if (fitBoundsX) {
            setIvCoverTypeFitX(context);
            lp = new LayoutParams(width, height);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else {
            ivCover = new ImageView(context);
            lp = new LayoutParams(width, height);
        }

        lp.addRule(RelativeLayout.ABOVE, ivBackground.getId());
        if (adjustViewBounds) {
            ivCover.setAdjustViewBounds(true);
        }
        // When both alignment flags are set, top alignment wins.
        if (alignParentTop) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        } else if (alignParentBottom) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        ivCover.setScaleType(mScaleType);
        ivCover.setLayoutParams(lp);
        addView(ivCover);
    }

    private void setIvCoverTypeFitX(Context context) {
        // After a bitmap is set, if the view is wider than the image aspect allows, the width
        // shrinks to fit the height. For example, a 2:1 image in a 1000x300 view gets a width of
        // 600. Each image is fitted to the width the view had before any shrink.
        ivCover = new ImageView(context) {
            // Width captured from the first bitmap set after layout; while getWidth is still 0 it
            // stays 0 and is read again on the next bitmap.
            private int mFullWidth;

            @Override
            public void setImageBitmap(Bitmap bm) {
                super.setImageBitmap(bm);
                Drawable d = getDrawable();
                if (d == null) {
                    return;
                }
                if (mFullWidth == 0) {
                    mFullWidth = getWidth();
                }
                float viewWidth = mFullWidth;
                float viewHeight = getHeight();
                float intrinsicWidth = d.getIntrinsicWidth();
                float intrinsicHeight = d.getIntrinsicHeight();
                float ratio =  intrinsicWidth / intrinsicHeight;
                if (viewWidth / ratio > viewHeight) {
                    getLayoutParams().width = (int) (ratio * viewHeight);
                    getLayoutParams().height = (int) viewHeight;
                } else if (mFullWidth > 0) {
                    getLayoutParams().width = mFullWidth;
                }
            }
        };
        ivCover.setScaleType(mScaleType);
    }

    /**
     * The fitting in the cover subclass runs only through setImageBitmap, so drawables set here
     * are not resized.
     */
    public void setImage(Drawable drawable) {
        ivCover.setScaleType(mScaleType);
        ivCover.setImageDrawable(drawable);
        ivBackground.setVisibility(GONE);
    }

    public void setBitmap(Bitmap bitmap) {
        ivCover.setScaleType(mScaleType);
        ivCover.setImageBitmap(bitmap);
        ivBackground.setVisibility(GONE);
    }

    public ImageView getIvCover() {
        return ivCover;
    }

    /**
     * Puts the view back into its placeholder state so it can show another image.
     */
    public void recycle() {
        ivCover.setImageDrawable(null);
        ivBackground.setVisibility(VISIBLE);
    }
}

package com.jaltetix.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Loading and tinting drawables.
 */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    public static Drawable getDrawable(Context context, int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }

    /**
     * Draws the drawable (a vector too) at its intrinsic size into a new bitmap.
     */
    public static Bitmap getBitmap(Context context, int drawableId) {
        Drawable drawable = getDrawable(context, drawableId);
        // A drawable without an intrinsic size reports -1; at least 1 pixel keeps createBitmap
        // from throwing.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Tints a mutated copy, so other users of the same resource keep their colour.
     */
    public static Drawable changeDrawableTintColor(Drawable drawable, int color) {
        // The result may be a wrapper rather than the argument, so callers use the returned
        // drawable.
        Drawable tinted = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(tinted, color);
        return tinted;
    }

    /** Insets the layer at index by the same number of pixels on every side. */
    public static void setLayerDrawableInset(LayerDrawable layerDrawable, int index, int inset) {
        // The inset is in pixels; the index must name an existing layer.
        layerDrawable.setLayerInset(index, inset, inset, inset, inset);
    }
}

/*
 * Builds Android drawables in code. Solid shapes come from the DrawableBuilder library, and
 * layered, clipped and checked/unchecked state-list drawables wrap drawables the caller supplies.
 * The two shape factories that take a shape kind pass it through the private helper
 * applyDrawableType first. They then chain colour and size onto that same builder before build().
 */
package com.jaltetix.utils;

import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;

import top.defaults.drawabletoolbox.DrawableBuilder;

public class ResourceGeneratorUtils {

    public enum DrawableType {
        RECTANGLE, OVAL, LINE, RING
    }

    public static Drawable createShapeDrawable(DrawableType type, int color, int radius) {
        return applyDrawableType(new DrawableBuilder(), type).
                solidColor(color)
                .cornerRadius(radius)
                .build();
    }

    public static Drawable createShapeDrawable(DrawableType type, int color, int width, int height) {
        return applyDrawableType(new DrawableBuilder(), type).
                solidColor(color)
                .width(width)
                .height(height)
                .build();
    }

    /**
     * No shape kind is set here, so the shape is whatever the builder uses by default.
     */
    public static Drawable createShapeDrawable(int color) {
        return new DrawableBuilder()
                .solidColor(color)
                .build();
    }

    public static LayerDrawable createLayerDrawable(Drawable[] layers) {
        return new LayerDrawable(layers);
    }

    public static StateListDrawable createCheckboxStateListDrawable(Drawable checked, Drawable unchecked) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_checked}, checked);
        // The empty state set matches every state, so it has to go after the checked entry;
        // StateListDrawable picks the first entry that matches, and adding this first would hide
        // the checked drawable.
        drawable.addState(new int[]{}, unchecked);
        return drawable;
    }

    public static ClipDrawable createClipDrawable(Drawable drawable, int gravity, int orientation) {
        return new ClipDrawable(drawable, gravity, orientation);
    }

    private static DrawableBuilder applyDrawableType(DrawableBuilder builder, DrawableType drawableType) {
        // A null builder is swapped for a fresh one, so the returned builder is never null.
        if (builder == null) {
            builder = new DrawableBuilder();
        }

        switch (drawableType) {

            case RECTANGLE:
                return builder.rectangle();
            case RING:
                return builder.ring();
            case OVAL:
                return builder.oval();
            case LINE:
                return builder.line();
            default:
                return builder;
        }
    }
}

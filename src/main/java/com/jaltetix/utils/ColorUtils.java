package com.jaltetix.utils;

import android.graphics.Color;

/**
 * Colours given as hex strings by the app config.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /**
     * Parses "RRGGBB" or "AARRGGBB", with or without "#", and applies the opacity in percent: 100
     * keeps the colour as given, other values set its alpha to percent * 255 / 100 (60 gives 153).
     */
    public static int getHexColor(String hex, int opacityPercent) {
        // A string in neither form throws IllegalArgumentException; a null string throws
        // NullPointerException.
        int color = Color.parseColor(hex.startsWith("#") ? hex : "#" + hex);
        // Integer division truncates: 50 gives 127. Opacity must be 0 to 100, or the alpha leaves
        // 0 to 255 and setAlphaComponent throws.
        return opacityPercent != 100
                ? androidx.core.graphics.ColorUtils.setAlphaComponent(color, opacityPercent * 255 / 100)
                : color;
    }
}

package com.jaltetix.reader.tileView.geom;

/**
 * Rounds sizes between scaled (on screen) and unscaled (page) pixels.
 */
public final class FloatMathHelper {

    private FloatMathHelper() {
    }

    public static int unscale(int value, float scale) {
        // Adding 0.5 before truncating rounds to the nearest value for non-negative inputs: 301 /
        // 2 = 150.5, which becomes 151.
        return (int) ((value / scale) + 0.5f);
    }
}

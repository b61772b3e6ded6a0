package com.jaltetix.data.magazinedata.activedata.plugins;

/**
 * Plugin data of the rating: the number of stars and their colour (an RGB int).
 */
public class RatingDataObj {
    /**
     * Gson fills it from the "maxValue" key; it stays 0 when the key is absent.
     */
    public int maxValue;
    public int color;
}

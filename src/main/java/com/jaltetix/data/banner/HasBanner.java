package com.jaltetix.data.banner;

/**
 * Implemented by screens that show the app banner.
 */
public interface HasBanner {
    /**
     * Initialise the Banner
     */
    void initBanner();
}

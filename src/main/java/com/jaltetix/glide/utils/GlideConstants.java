/*
 * Mode codes passed through the loaders and fetchers; the loader factory uses display mode.
 */
package com.jaltetix.glide.utils;

public interface GlideConstants {



    int DISPLAY_RES_MODE=1;
    int STORE_RES_MODE=2;


}

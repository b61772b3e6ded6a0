/*
 * Single-method callback through which a decoded Bitmap is handed back.
 */
package com.jaltetix.contentLoader;

import android.graphics.Bitmap;

public interface BitmapCallBack {
    void onResult(Bitmap bitmap);
}

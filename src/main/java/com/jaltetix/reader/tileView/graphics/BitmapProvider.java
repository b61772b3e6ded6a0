package com.jaltetix.reader.tileView.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jaltetix.reader.tileView.tiles.Tile;

/**
 * Loads the image of one tile. It runs on a background thread; null means the tile has no image.
 */
public interface BitmapProvider {

    /**
     * Can be called from up to four loader threads at once, with options already set to RGB_565.
     */
    Bitmap getBitmap(Tile tile, BitmapFactory.Options options);
}

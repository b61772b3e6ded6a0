package com.jaltetix.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.media.ThumbnailUtils;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Decoding, storing, cropping and rounding bitmaps.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /** Decodes at full size; null when the stream is not an image. */
    public static Bitmap decodeBitmapFullSize(InputStream inputStream) {
        return BitmapFactory.decodeStream(inputStream);
    }

    /** Decodes through a buffer of the given size; null when the stream is not an image. */
    public static Bitmap customDecodeBitmap(InputStream inputStream, int bufferSize) {
        // The buffer size is in bytes; the stream is left open.
        return BitmapFactory.decodeStream(new BufferedInputStream(inputStream, bufferSize));
    }

    /**
     * Writes the bitmap at full quality: PNG when it has transparency (e.g. a logo), JPEG
     * otherwise. False when it could not be written.
     */
    public static boolean compressBitmap(Bitmap bitmap, OutputStream outputStream) {
        // Quality 100 applies only to JPEG; PNG is lossless and ignores it.
        Bitmap.CompressFormat format = bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        return bitmap.compress(format, 100, outputStream);
    }

    /** Scales the bitmap to cover width x height and crops the overflow evenly from both sides. */
    public static Bitmap cropBitmap(Bitmap bitmap, int width, int height) {
        return ThumbnailUtils.extractThumbnail(bitmap, width, height);
    }

    /**
     * Returns a new ARGB_8888 bitmap, so the corners can be transparent whatever the input's
     * config; the radius is in pixels and the input is left as it is.
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float cornerRadius) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP with a rect of exactly the bitmap's size draws each pixel once, with no tiling.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(output).drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                cornerRadius, cornerRadius, paint);
        return output;
    }
}

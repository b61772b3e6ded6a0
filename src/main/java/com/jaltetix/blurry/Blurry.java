package com.jaltetix.blurry;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Blurs a bitmap into an image view:
 * {@code Blurry.with(context).radius(25).sampling(1).color(c).async().capture(bitmap).bmpInto(view)}.
 * The bitmap is scaled down by the sampling, blurred by three box-blur passes each way (close to
 * a Gaussian blur), tinted with the color and, if asked, given round corners.
 */
public final class Blurry {

    private static final int DEFAULT_RADIUS = 25;
    /**
     * A single thread, so async blurs run one at a time in the order they were asked for.
     */
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Blurry() {
    }

    public static Composer with(Context context) {
        return new Composer();
    }

    /**
     * Collects the blur settings.
     */
    public static class Composer {

        int mRadius = DEFAULT_RADIUS;
        int mSampling = 1;
        int mColor;
        boolean mAsync;

        public Composer radius(int radius) {
            mRadius = radius;
            return this;
        }

        /**
         * @param sampling factor the bitmap is scaled down by before blurring
         */
        public Composer sampling(int sampling) {
            // Values below 1 become 1. This also keeps the divisions in blur() from dividing by
            // zero.
            mSampling = Math.max(1, sampling);
            return this;
        }

        /**
         * @param color drawn over the blurred image; 0 draws nothing
         */
        public Composer color(int color) {
            mColor = color;
            return this;
        }

        /**
         * Blurs on a background thread; the view gets the result on the main thread.
         */
        public Composer async() {
            mAsync = true;
            return this;
        }

        public BitmapComposer capture(Bitmap bitmap) {
            return new BitmapComposer(this, bitmap);
        }
    }

    /**
     * Blurs one bitmap with the settings of its Composer.
     */
    public static class BitmapComposer {

        private final Composer mComposer;
        private final Bitmap mBitmap;
        private float mCornerRadius;

        BitmapComposer(Composer composer, Bitmap bitmap) {
            mComposer = composer;
            mBitmap = bitmap;
        }

        /**
         * @param cornerRadius radius, in pixels of the captured bitmap, of the result's corners
         */
        public BitmapComposer cornerRadius(float cornerRadius) {
            mCornerRadius = cornerRadius;
            return this;
        }

        public void bmpInto(ImageView imageView) {
            if (!mComposer.mAsync) {
                imageView.setImageBitmap(blur());
                return;
            }
            EXECUTOR.execute(() -> {
                Bitmap blurred = blur();
                // Posted to the main thread, since a view may be touched only there.
                MAIN.post(() -> imageView.setImageBitmap(blurred));
            });
        }

        private Bitmap blur() {
            int sampling = mComposer.mSampling;
            // Example: 1000×600 at sampling 4 gives 250×150. A floor of 1 keeps very small bitmaps
            // scalable.
            int width = Math.max(1, mBitmap.getWidth() / sampling);
            int height = Math.max(1, mBitmap.getHeight() / sampling);
            // The copy is mutable and ARGB_8888, so setPixels and the Canvas can write to it, and
            // pixels hold the packed 32-bit form blurRowsTransposed reads.
            Bitmap bitmap = Bitmap.createScaledBitmap(mBitmap, width, height, true)
                    .copy(Bitmap.Config.ARGB_8888, true);
            // The radius shrinks with the bitmap: 25 at sampling 4 gives 6, since integer division
            // drops the rest. A result of 0 or less skips the blur, leaving only the tint and the
            // corners.
            int radius = Math.max(0, mComposer.mRadius / sampling);
            if (radius > 0) {
                int[] pixels = new int[width * height];
                int[] buffer = new int[width * height];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                // Each pass transposes twice, so after every pass the pixels are back in
                // width-by-height order for setPixels.
                for (int pass = 0; pass < 3; pass++) {
                    blurRowsTransposed(pixels, buffer, width, height, radius);
                    blurRowsTransposed(buffer, pixels, height, width, radius);
                }
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            }
            Canvas canvas = new Canvas(bitmap);
            if (mComposer.mColor != 0) {
                // SRC_ATOP tints only where the image has pixels, so transparent areas stay
                // transparent.
                canvas.drawColor(mComposer.mColor, PorterDuff.Mode.SRC_ATOP);
            }
            if (mCornerRadius <= 0) {
                return bitmap;
            }
            // The result keeps the sampled size; the image view scales it up.
            Bitmap rounded = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            // The corner shrinks with the bitmap: 40 at sampling 4 gives 10.
            float corner = mCornerRadius / sampling;
            new Canvas(rounded).drawRoundRect(new RectF(0, 0, width, height), corner, corner, paint);
            return rounded;
        }
    }

    /**
     * Averages each pixel of every row of src (w by h) with its r neighbours on both sides, edges
     * repeated, and writes the rows as columns of dst (h by w). Two calls blur both ways.
     */
    private static void blurRowsTransposed(int[] src, int[] dst, int w, int h, int r) {
        // Example: r = 2 averages a window of 5 pixels.
        int window = 2 * r + 1;
        for (int y = 0; y < h; y++) {
            int row = y * w;
            int a = 0;
            int red = 0;
            int green = 0;
            int blue = 0;
            for (int i = -r; i <= r; i++) {
                // Clamped indices repeat the edge pixel, so the first sum counts pixel 0 r+1
                // times.
                int p = src[row + Math.max(0, Math.min(i, w - 1))];
                // >>> keeps the alpha byte positive, whereas >> would spread the sign bit.
                a += p >>> 24;
                red += (p >> 16) & 0xff;
                green += (p >> 8) & 0xff;
                blue += p & 0xff;
            }
            for (int x = 0; x < w; x++) {
                // Written transposed, so the next call's rows are this image's columns. The
                // division truncates, so averages round down.
                dst[x * h + y] = (a / window) << 24 | (red / window) << 16 | (green / window) << 8 | blue / window;
                // The window slides by adding the pixel entering at x+r+1 and dropping the one
                // leaving at x-r, both clamped to the row. Each pixel therefore costs the same at
                // any radius.
                int in = src[row + Math.min(x + r + 1, w - 1)];
                int out = src[row + Math.max(x - r, 0)];
                a += (in >>> 24) - (out >>> 24);
                red += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                green += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                blue += (in & 0xff) - (out & 0xff);
            }
        }
    }
}

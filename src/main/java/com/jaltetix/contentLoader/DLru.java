package com.jaltetix.contentLoader;

import android.graphics.Bitmap;

import com.jakewharton.disklrucache.DiskLruCache;
import com.jaltetix.utils.BitmapUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Wraps a DiskLruCache kept in its own cache directory
 */
public class DLru {
    private final static int VALUE_COUNT = 1;
    /**
     * The size limit is effectively unbounded, so entries are never evicted for size.
     */
    private int mDiskCacheSize = Integer.MAX_VALUE;
    private static final int IO_BUFFER_SIZE = 8 * 1024;
    private static final int APP_VERSION = 1;
    private DiskLruCache mDiskCache;

    public DLru(String storageAccessKey) {
        // If opening fails, mDiskCache stays null and checkCacheIsValid reports false; every other
        // method would then throw.
        try {
            // each key gets its own directory below the cache path
            mDiskCache = DiskLruCache.open(getDiskCacheDir(storageAccessKey),
                    APP_VERSION, VALUE_COUNT, mDiskCacheSize);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Try write the bitmap in the disk cache file
     */
    private boolean writeBitmapToFile(Bitmap bitmap, DiskLruCache.Editor editor) throws IOException {
        OutputStream out = null;
        try {
            out = new BufferedOutputStream(editor.newOutputStream(0), IO_BUFFER_SIZE);
            // Any failure while compressing, including runtime errors, counts as a failed write so
            // the caller aborts the edit.
            return BitmapUtils.compressBitmap(bitmap, out);
        } catch (Exception ignore) {
            return false;
        } finally {
            if (out != null) {
                out.close();
            }
        }
    }

    private File getDiskCacheDir(String storageAccessKey) {
        return new File(ContentLoader.getCachePath() + File.separator + storageAccessKey);
    }

    /**
     * Add the bitmap with the key to the DLru. The bitmap is recycled afterwards.
     *
     * @param storageAccessKey - the unique key for the Bitmap
     * @param bitmap    - the Bitmap to be saved
     */
    public void put(String storageAccessKey, Bitmap bitmap) {
        // Recycled bitmaps cannot be compressed, so they are skipped without recycling them again.
        if (bitmap == null || bitmap.isRecycled())
            return;
        try {
            DiskLruCache.Editor editor = null;
            try {
                editor = mDiskCache.edit(storageAccessKey);
                // edit returns null while another edit of the same key is in progress; the write
                // is skipped, but the bitmap is still recycled below.
                if (editor == null) {
                    return;
                }
                if (writeBitmapToFile(bitmap, editor)) {
                    mDiskCache.flush();
                    editor.commit();
                } else {
                    editor.abort();
                }
            } catch (IOException e) {
                try {
                    if (editor != null) {
                        editor.abort();
                    }
                } catch (IOException ignored) {
                }
            }
        } finally {
            // Always recycles the caller's bitmap, even after a failed write, so the caller must
            // not use it afterwards.
            bitmap.recycle();
        }
    }

    /**
     * Copy the downloaded file to DLru with the given key
     *
     * @param storageAccessKey - the unique key for the file
     */
    public void put(String storageAccessKey, File downloadedFile) {
        if (downloadedFile == null) {
            return;
        }
        DiskLruCache.Editor editor = null;
        try {
            editor = mDiskCache.edit(storageAccessKey);
        } catch (IOException ignored) {
        }
        if (editor == null) {
            return;
        }
        // The streams close before the catch block runs, so a failed copy aborts after the output
        // is closed.
        try (InputStream input = new FileInputStream(downloadedFile); OutputStream output = editor.newOutputStream(0)) {
            byte[] buffer = new byte[IO_BUFFER_SIZE];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            mDiskCache.flush();
            editor.commit();
        } catch (IOException ignored) {
            try {
                // Abort discards the partial file, so a failed copy leaves no entry for the key.
                editor.abort();
            } catch (IOException ignored1) {
            }
        }
    }

    /**
     * This method saves the bitmap and returns the path of the saved file,
     * or null if it is not in the cache
     */
    public String putAndReturnPath(String storageAccessKey, Bitmap bitmap) {
        put(storageAccessKey, bitmap);
        // A null result means the write failed or was skipped.
        return getFilePath(storageAccessKey);
    }

    /**
     * This method returns the bitmap stored with the given key.
     *
     * @param storageAccessKey - the unique key for the Bitmap
     * @return bitmap
     */

    public Bitmap getBitmap(String storageAccessKey) {
        Bitmap bitmap = null;
        try {
            DiskLruCache.Snapshot snapshot = mDiskCache.get(storageAccessKey);
            if (snapshot == null) {
                 return null;
            }
            try {
                InputStream inputStream = snapshot.getInputStream(0);
                if (inputStream != null) {
                    bitmap = BitmapUtils.customDecodeBitmap(inputStream, IO_BUFFER_SIZE);
                }
            } finally {
                snapshot.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Method used to check if the key exists
     */
    public boolean containsKey(String storageAccessKey) {
        boolean contained = false;
        try {
            DiskLruCache.Snapshot snapshot = mDiskCache.get(storageAccessKey);
            contained = snapshot != null;
            if (snapshot != null) {
                snapshot.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return contained;
    }

    /**
     * This method return the path to the cached file, or null if the key is not in the cache
     */
    String getFilePath(String storageAccessKey) {
        if (containsKey(storageAccessKey)) {
            // Builds the file name as key plus ".0", the first value index, since each entry holds
            // exactly one value.
            return getCacheFolder() + File.separator + storageAccessKey + '.' + 0;
        }
        return null;
    }

    /**
     * This method deletes the cache and all its files.
     */
    public void clearCache() {
        try {
            mDiskCache.delete();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * This method returns the cachefolder.
     *
     * @return the cache folder.
     */
     File getCacheFolder() {
        return mDiskCache.getDirectory();
    }

    /**
     * This method closes the cache. Afterwards, the cache object should not
     * be accessed anymore.
     */
    public void close() {
        try {
            mDiskCache.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public boolean checkCacheIsValid(){
        return mDiskCache != null;
    }
}

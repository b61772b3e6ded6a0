/*
 * Static helpers for naming downloaded files, checking external storage, and opening a
 * GlideImage's local file as a stream.
 */
package com.jaltetix.glide.utils;

import android.os.Environment;
import android.webkit.URLUtil;

import com.jaltetix.glide.models.GlideImage;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class FileAndStorageUtils {


    public static String getFileNameFromUrl(String url) {
        // Passing null for the content disposition and MIME type makes the guess rest on the URL
        // alone.
        return URLUtil.guessFileName(url, null, null);

    }

    public static boolean isExternalStorageReady() {
        // A read-only mount reports a different state, so this returns false for it.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Returns null both when no path is set and when the file is missing; the caller must close a
     * non-null stream.
     */
    public static InputStream getInputStream(GlideImage glideImage) {
        InputStream inputStream = null;
        try {
            String file = glideImage.getFilePathToImage();
            inputStream = file != null ? new FileInputStream(file) : null;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return inputStream;
    }

}

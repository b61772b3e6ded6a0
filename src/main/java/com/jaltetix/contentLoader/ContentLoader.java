package com.jaltetix.contentLoader;

import android.content.Context;
import android.os.Environment;

import com.jaltetix.data.magazinedata.magazinemobilefull.MagazineMobileFull;
import com.jaltetix.utils.LogUtils;

import java.io.File;

/**
 * Serves as facade for the whole ContentLoader library, it is used from clients who want to get
 * a file by given KEY
 */
public final class ContentLoader {
    private static ContentLoader ourInstance;
    private Context mContext;
    /**
     * Counts pauses made through pauseAndSaveDownloaderState; any nonzero value makes
     * checkingStateAndResume resume once and reset it to zero.
     */
    private static int downloaderState;
    public CacheManager mCacheManager;
    private Downloader mDownloader;
    private RequestManager mRequestManager;
    private String mCachePath;

    private ContentLoader(Context context) {
        this.mContext = context;
    }

    /**
     * Returns null until initialize has run; every static method here dereferences the instance
     * without a check.
     */
    public static ContentLoader getInstance() {
        return ourInstance;
    }

    public static void initialize(Context context) {
        // Calling this again replaces every component, so earlier caches and downloader state are
        // abandoned.
        ourInstance = new ContentLoader(context);
        ourInstance.mCacheManager = new CacheManager();
        ourInstance.mDownloader = new Downloader(context);
        ourInstance.mRequestManager = new RequestManager(ourInstance.mCacheManager, ourInstance.mDownloader);
    }

    public static void startMagazineRead(MagazineMobileFull magazine) {
        if (magazine == null) {
            return;
        }
        ourInstance.mDownloader.startReadMagazine(magazine);
    }

    /**
     * Interrupts the downloader
     */
    public static void stop() {
        ourInstance.mDownloader.interruptDownloader();
    }

    /**
     * method that stops downloading of a magazine with id magId
     *
     * @param magId magazine id of the magazine that is being stopped
     */
    public static void stop(String magId) {
        ourInstance.mDownloader.interruptTask(magId);
    }

    public static void pauseAndSaveDownloaderState() {
        pauseDownloader();
        // A plain static counter with no synchronization, so pause and resume are expected on one
        // thread.
        downloaderState++;
    }

    public static void pauseDownloader() {
        LogUtils.d(ContentLoader.class.getName() + ": Downloader paused!");
        ourInstance.mDownloader.pauseDownloader();
    }

    public static void resumeDownloader() {
        LogUtils.d(ContentLoader.class.getName() + ": Downloader resumed!");
        ourInstance.mDownloader.resumeDownloader();
    }

    public static void checkingStateAndResume() {
        if (downloaderState != 0) {
            resumeDownloader();
            downloaderState = 0;
        }
    }

    public static RequestManager.RequestBuilder getResource() {
        return new RequestManager.RequestBuilder(ourInstance.mRequestManager);
    }

    /**
     * Get the external app cache directory.
     *
     * @return The external cache dir
     */
    public static String getCachePath() {
        // The path is worked out once and reused, so later changes in storage state are not picked
        // up.
        if (ourInstance.mCachePath != null) {
            return ourInstance.mCachePath;
        }

        String cachePath;

        // Check if media is mounted or storage is built-in, if so, try and use cache dir on external storage,
        // otherwise use internal cache dir
        final boolean externalStorageAvailable = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                !Environment.isExternalStorageRemovable();
        if (externalStorageAvailable) {
            File externalCacheDir = ourInstance.mContext.getExternalCacheDir();
            if (externalCacheDir == null) {
                // getExternalCacheDir returns null when external storage cannot be used, so the
                // internal cache is the fallback.
                externalCacheDir = ourInstance.mContext.getCacheDir();
            }
            cachePath = externalCacheDir.getPath();
        } else {
            File cacheDir = ourInstance.mContext.getCacheDir();
            cachePath = cacheDir.getPath();
        }

        ourInstance.mCachePath = cachePath;
        return cachePath;
    }

    /**
     * Remove the cache metadata for the given {@code magazine}
     */
    public void removeMagazineCacheMetadata(String magazineId) {
        ContentLoader.getInstance().mCacheManager.removeMagazineCacheMetadata(magazineId);
    }
}

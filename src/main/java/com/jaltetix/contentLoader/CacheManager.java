package com.jaltetix.contentLoader;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.jaltetix.contentLoader.model.ContentItemTaskModel;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one disk cache per magazine and stores or looks up resources in it
 */
final class CacheManager {
    private CacheWorker mCacheWorker;

    public CacheManager() {
        mCacheWorker = new CacheWorker();
        mCacheWorker.start();
    }

    /**
     * Method is responsible for determine if we have stored the image locally with given name
     *
     * @param bundle with magazine id and hash of the resource
     * @param threadHandler receives the path of the cached file, or null
     */
    public void checkResourcePathInCache(ContentItemTaskModel bundle, Handler threadHandler) {
        // The existence check and the path lookup each take the cache lock separately, so an entry
        // removed in between yields a null path.
        boolean isExist = checkExistsResource(bundle.getMagazineId(), bundle.getHash());
        String path = null;
        // The message keeps what at its default zero, so the receiver must not rely on what to
        // tell a hit from a miss; only obj differs.
        Message message = new Message();
        if (isExist) {
            DLru magazineLru = mCacheWorker.getCache(bundle.getMagazineId());
            path = magazineLru != null ? magazineLru.getFilePath(bundle.getHash()) : null;
        }
        message.obj = path;
        threadHandler.sendMessage(message);
    }

    /**
     * Saves the resource synchronously.
     * It returns the stored path or NULL if the resource is not in the cache afterwards
     */
    public synchronized String saveResourceSynchronous(Bitmap bitmap, ContentItemTaskModel bundle) {
        // Synchronized together with checkExistsResource, so an existence check never interleaves
        // with a write made through this manager.
        DLru magazineLru = mCacheWorker.getCache(bundle.getMagazineId());
        return magazineLru != null ? magazineLru.putAndReturnPath(bundle.getHash(), bitmap) : null;
    }

    /**
     * Return the Bitmap from DLru cache, if is present, else null
     */
    public Bitmap getImgAsync(ContentItemTaskModel bundle) {
            // Not synchronized; it relies only on the per-magazine cache lookup being synchronized
            // inside the worker.
            DLru magazineLru = mCacheWorker.getCache(bundle.getMagazineId());
            return magazineLru != null ? magazineLru.getBitmap(bundle.getHash()) : null;
    }

    void handleDownloadFile(File downloadedFile, ContentItemTaskModel bundle) {
        // A null file means the download failed, and nothing is stored.
        if (downloadedFile != null) {
            DLru magazineLru = mCacheWorker.getCache(bundle.getMagazineId());
            if (magazineLru != null) {
                magazineLru.put(bundle.getHash(), downloadedFile);
            }
        }
    }

    /**
     * Will return true if resource with this hash are presents in the cache
     */
    public synchronized boolean checkExistsResource(String magazineId, String hash) {
        DLru magazineLru = mCacheWorker.getCache(magazineId);
        return magazineLru != null && magazineLru.containsKey(hash);
    }

    /**
     * Remove the magazine cache metadata and mapped name in the cache manager
     */
    public synchronized void removeMagazineCacheMetadata(String magazineId) {
        mCacheWorker.removeMagazineCacheMetadata(magazineId);
    }

    private static class CacheWorker extends HandlerThread {
        private static final String KEY_THREAD_NAME = "CacheWorker";
        /**
         * Keyed by magazine id; an entry is created lazily by getCache and dropped by
         * removeMagazineCacheMetadata.
         */
        private volatile Map<String, DLru> mDLruMap = new HashMap<>();

        private CacheWorker() {
            super(KEY_THREAD_NAME);
        }

        /**
         * We get here DLru for given magazine and if it is not valid, we create it again; null
         * when the disk cache does not open
         */
        private synchronized DLru getCache(String magazineId){
            // Synchronized, so two callers never create two caches for the same magazine.
            DLru dLru = mDLruMap.get(magazineId);
             if (dLru == null){
                boolean isCacheValid = false;
                // Tries once to open the disk cache; only a cache that opened is kept, so a later
                // call tries to open it again.
                dLru = new DLru(magazineId);
                isCacheValid = dLru.checkCacheIsValid();
                if (isCacheValid){
                    mDLruMap.put(magazineId,dLru);
                } else {
                    dLru = null;
                }
            }
            return dLru;
        }
        private synchronized void removeMagazineCacheMetadata(String magazineId){
            // Only forgets the in-memory handle, and the files on disk stay; the next getCache
            // reopens the same directory.
            mDLruMap.remove(magazineId);
        }
    }
}

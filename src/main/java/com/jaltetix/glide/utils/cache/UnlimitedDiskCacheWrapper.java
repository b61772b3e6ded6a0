/*
 * Adapts Glide's key-based cache interface to UnlimitedDiskCache, keeping every entry in a "glide"
 * sub-directory below the given root. Each Glide key is turned into a string by SafeKeyGenerator
 * before it reaches the file cache. One process-wide instance is kept, and every operation builds
 * a fresh UnlimitedDiskCache over the sub-directory through getDiskCache, creating the directory
 * first if it is absent.
 */
package com.jaltetix.glide.utils.cache;

import com.bumptech.glide.load.Key;
import com.jaltetix.glide.utils.cache.naming.SafeKeyGenerator;

import java.io.File;
import java.io.IOException;

public class UnlimitedDiskCacheWrapper implements com.bumptech.glide.load.engine.cache.DiskCache {

    /**
     * Created on the first get call; later calls return this same instance whatever directory they
     * pass.
     */
    private static UnlimitedDiskCacheWrapper wrapper;
    /**
     * Glide 3.8.0 hands the cache no sub-directory, so its files share one below the root.
     */
    private static final String DIRECTORY = "glide";
    private UnlimitedDiskCache unlimitedDiskCache;
    private final File directory;

    private final SafeKeyGenerator safeKeyGenerator;

    protected UnlimitedDiskCacheWrapper(File directory) {
        this.directory = directory;
        safeKeyGenerator = new SafeKeyGenerator();
    }

    public synchronized static com.bumptech.glide.load.engine.cache.DiskCache get(File directory) {
        if (wrapper == null) {
            wrapper = new UnlimitedDiskCacheWrapper(directory);
        }
        return wrapper;
    }

    /**
     * Synchronized, so the existence check, mkdir and replacement of unlimitedDiskCache happen as
     * one step per call; the name is joined to the root with a slash.
     */
    private synchronized UnlimitedDiskCache getDiskCache(String string) throws IOException {
        String path = directory.getPath() + "/" + string;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdir();
        }
        unlimitedDiskCache = new UnlimitedDiskCache(file);

        return unlimitedDiskCache;
    }

    @Override
    public File get(Key key) {
        String safeKey = safeKeyGenerator.getSafeKey(key);
        File result = null;
        try {
            // An IOException is printed and the method returns null, the same result as a missing
            // entry.
            result = getDiskCache(DIRECTORY).get(safeKey);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void put(Key key, Writer writer) {
        String safeKey = safeKeyGenerator.getSafeKey(key);
        // Same path that getDiskCache(DIRECTORY) forms, so the target handed to save is the
        // directory the cache itself covers.
        String path = this.directory.getPath() + "/" + DIRECTORY;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdir();
        }

        // The cache over the target directory is obtained here. The target directory is passed explicitly.
        try {
            getDiskCache(DIRECTORY).save(file, safeKey, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void delete(Key key) {
        String safeKey = safeKeyGenerator.getSafeKey(key);
        try {
            // Any failure is swallowed.
            getDiskCache(DIRECTORY).remove(safeKey);
        } catch (Exception ignored) {
        }
    }
    @Override
    public void clear() {
        try {
            // An IOException is printed and otherwise ignored, leaving the directory as it was.
            getDiskCache(DIRECTORY).clear();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}

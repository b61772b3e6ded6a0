package com.jaltetix.glide.utils.cache;

import com.bumptech.glide.load.engine.cache.DiskCache.Writer;

import java.io.File;

/**
 * Disk cache with no size limit: one file per key in its directory, kept until removed or cleared.
 */
public class UnlimitedDiskCache implements DiskCache {

    private final File mCacheDir;

    public UnlimitedDiskCache(File cacheDir) {
        mCacheDir = cacheDir;
    }

    @Override
    public File getDirectory() {
        return mCacheDir;
    }

    @Override
    public File get(String key) {
        File file = new File(mCacheDir, key);
        // Null when no file exists for the key.
        return file.exists() ? file : null;
    }

    @Override
    public void save(String key, Writer writer) {
        save(mCacheDir, key, writer);
    }

    /**
     * The writer fills a temporary file, which replaces the entry only when the write succeeded.
     */
    @Override
    public void save(File dir, String key, Writer writer) {
        File file = new File(dir, key);
        File tmpFile = new File(dir, key + ".tmp");
        // A failed write leaves any old entry untouched.
        if (writer.write(tmpFile)) {
            // Deleted first, as File.renameTo does not replace an existing file on every platform.
            file.delete();
            tmpFile.renameTo(file);
        }
        // Removes a leftover temporary file after a failed write or rename; after a successful
        // rename there is none.
        tmpFile.delete();
    }

    @Override
    public boolean remove(String key) {
        return new File(mCacheDir, key).delete();
    }

    @Override
    public void clear() {
        // Null when the directory is missing. Only top-level files go: delete fails on a non-empty
        // subdirectory.
        File[] files = mCacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    @Override
    public void close() {
        // Nothing is held open between calls.
    }
}

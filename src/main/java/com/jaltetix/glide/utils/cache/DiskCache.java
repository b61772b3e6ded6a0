package com.jaltetix.glide.utils.cache;

import java.io.File;

/**
 * Interface for cache implementations.
 *
 * Cache saving and retrieving is based on key.
 * If there are many files to be cached, directory should be
 * specified to be saved in.
 */
public interface DiskCache {

    /**
     *
     * @return root cache directory
     */
    File getDirectory();

    /**
     * Search for the file in cache and returns it if is present
     *
     * @param key used to reference file
     * @return File or null if not present
     */
    File get(String key);

    /**
     * Writes file with key to disk cache
     *
     * @param key    key of the cached file
     * @param writer writes the file content
     */
    void save(String key, com.bumptech.glide.load.engine.cache.DiskCache.Writer writer);

    /**
     * Writes file to disk cache in given dir and with given key
     *
     * @param dir    directory to save the file in
     * @param key    key of the cached file
     * @param writer writes the file content
     */
    void save(File dir, String key, com.bumptech.glide.load.engine.cache.DiskCache.Writer writer);

    /**
     * Removes cached file
     *
     * @param key key of the cached file
     * @return whether the file was removed
     */
    boolean remove(String key);

    /**
     * Clear cache
     */
    void clear();

    /**
     * Close cache
     */
    void close();
}

package com.jaltetix.glide.utils.cache;

import android.content.Context;

import java.io.File;

/**
 * The external cache directory is looked up only when the cache is built, not when the factory is
 * constructed.
 */
public class ExternalUnlimitedCacheFactory extends DiskCacheFactory {
    /**
     * Creates an unlimited disk cache in the external cache dir,
     * in a directory named "image_manager_disk_cache".
     *
     * @param context A context.
     */
    public ExternalUnlimitedCacheFactory(final Context context) {
        this(context, "image_manager_disk_cache");
    }

    /**
     * Creates an unlimited disk cache in the external cache dir, in a directory with the given name
     * (or in the external cache dir itself if the name is null).
     *
     * @param context       A context.
     * @param diskCacheName The name of the directory, not the path.
     */
    public ExternalUnlimitedCacheFactory(final Context context, final String diskCacheName) {
        super(new CacheDirectoryGetter() {
            @Override
            public File getCacheDirectory() {
                File externalCacheDir = context.getExternalCacheDir();
                // getExternalCacheDir() can return null when external storage is unavailable, and
                // the factory then builds no cache.
                if (externalCacheDir == null) {
                    return null;
                }
                if (diskCacheName != null) {
                    return new File(externalCacheDir, diskCacheName);
                }
                // With a null name the external cache directory itself becomes the cache root.
                return externalCacheDir;
            }
        });
    }
}

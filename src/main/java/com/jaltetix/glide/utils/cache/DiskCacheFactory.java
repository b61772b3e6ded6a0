/*
 * Builds the disk cache Glide uses, from a directory that a CacheDirectoryGetter supplies each
 * time build runs. The constructors differ only in how that getter forms the directory: a fixed
 * path, a folder plus child name, or caller code. build then hands the directory to
 * UnlimitedDiskCacheWrapper.
 */
package com.jaltetix.glide.utils.cache;

import java.io.File;

public class DiskCacheFactory implements com.bumptech.glide.load.engine.cache.DiskCache.Factory {

    /**
     * Implement this interface to get cache directory by "dynamic" way.
     */
    public interface CacheDirectoryGetter {
        File getCacheDirectory();
    }

    private final CacheDirectoryGetter cacheDirectoryGetter;

    public DiskCacheFactory(final String diskCacheFolder) {
        this(new CacheDirectoryGetter() {
            @Override
            public File getCacheDirectory() {
                return new File(diskCacheFolder);
            }
        });
    }

    public DiskCacheFactory(final String diskCacheFolder, final String diskCacheName) {
        this(new CacheDirectoryGetter() {
            @Override
            public File getCacheDirectory() {
                return new File(diskCacheFolder, diskCacheName);
            }
        });
    }

    public DiskCacheFactory(CacheDirectoryGetter cacheDirectoryGetter) {
        this.cacheDirectoryGetter = cacheDirectoryGetter;
    }

    @Override
    public com.bumptech.glide.load.engine.cache.DiskCache build() {
        // The directory is resolved at build time, not at construction, so a getter can return a
        // different path on each call.
        File cacheDir = cacheDirectoryGetter.getCacheDirectory();
        if (cacheDir == null) {
            return null;
        }
        // mkdirs returns false when the directory already exists, so the exists and isDirectory
        // check keeps an existing directory usable; a path held by a plain file, or one that
        // cannot be created, yields null.
        if (cacheDir.mkdirs() || (cacheDir.exists() && cacheDir.isDirectory())) {
            return UnlimitedDiskCacheWrapper.get(cacheDir);
        }
        return null;
    }

}

/*
 * Deletes a magazine's cached files from disk and then drops its cache metadata through
 * ContentLoader. Each magazine's files sit in a subdirectory of the cache path named by its id.
 * The cleanup pass scans that directory and purges every digit-only subdirectory whose id
 * LibraryManager reports as not in a download state. The manager is a singleton created by
 * double-checked locking.
 */
package com.jaltetix.manager.resourcemanager.impl;

import com.jaltetix.contentLoader.ContentLoader;
import com.jaltetix.manager.LibraryManager;
import com.jaltetix.utils.LogUtils;

import java.io.File;

import org.apache.commons.lang3.StringUtils;

public class MagazineResourceManager {

    /**
     * The field is volatile so that the unlocked first check in getInstance sees a fully built
     * instance.
     */
    private static volatile MagazineResourceManager magazineResourceManager;

    public static MagazineResourceManager getInstance() {
        if (magazineResourceManager == null) {
            synchronized (MagazineResourceManager.class) {
                if (magazineResourceManager == null) {
                    magazineResourceManager = new MagazineResourceManager();
                }
            }
        }
        return magazineResourceManager;
    }

    private MagazineResourceManager() {
    }

    public void removeMagazineResources(String magazineId) {
        LogUtils.i("removeResources magazineId: " + magazineId);
        removeAllFiles(new File(getCacheDirectory(), magazineId));
        removeMagazineCacheMetadata(magazineId);
    }

    /**
     * Deletes files recursively but leaves the directories themselves in place. listFiles returns
     * null for a missing path or a non-directory, so such input does nothing.
     */
    private void removeAllFiles(File dirFile) {
        if (dirFile.listFiles() != null) {
            for (File file : dirFile.listFiles()) {
                if (file.isDirectory()) {
                    removeAllFiles(file);
                } else {
                    file.delete();
                }
            }
        }
    }

    public void cleanupUnusableResources() {
        LogUtils.i("cleanupUnusableResources");
        File dir = getCacheDirectory();
        if (dir.listFiles() != null) {
            for (File file : dir.listFiles()) {
                // The name must be digits only, for example "1234", so files and other folders are
                // left alone.
                if (file.isDirectory() && StringUtils.isNumeric(file.getName()) && LibraryManager.getInstance().isNotLibraryInDownloadState(file.getName())) {
                    removeAllFiles(file);
                    removeMagazineCacheMetadata(file.getName());
                }
            }
        }
    }

    private File getCacheDirectory() {
        return new File(ContentLoader.getCachePath());
    }

    private void removeMagazineCacheMetadata(String magazineId) {
        ContentLoader.getInstance().removeMagazineCacheMetadata(magazineId);
    }
}

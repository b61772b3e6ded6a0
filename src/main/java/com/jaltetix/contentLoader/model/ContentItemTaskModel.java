package com.jaltetix.contentLoader.model;

/**
 * What the cache and the downloader need of a resource task: the magazine whose cache holds it,
 * its URL and key, the hash it is cached under, and whether it is cached.
 */
public class ContentItemTaskModel {

    private final String magazineId;
    private final String url;
    private final String hash;
    private final String storageAccessKey;
    private final boolean saveInCache;

    /**
     * Nothing is checked here. Any reference argument may be null.
     */
    public ContentItemTaskModel(String magazineId, String url, String hash, String storageAccessKey, boolean saveInCache) {
        this.magazineId = magazineId;
        this.url = url;
        this.hash = hash;
        this.storageAccessKey = storageAccessKey;
        this.saveInCache = saveInCache;
    }

    /**
     * For a resource that is already downloaded and only has to be cached.
     */
    public ContentItemTaskModel(String magazineId, String hash, boolean saveInCache) {
        // For this form, url and storageAccessKey stay null, so their getters return null.
        this(magazineId, null, hash, null, saveInCache);
    }

    public String getMagazineId() {
        return magazineId;
    }

    public String getUrl() {
        return url;
    }

    public String getHash() {
        return hash;
    }

    public String getStorageAccessKey() {
        return storageAccessKey;
    }
}

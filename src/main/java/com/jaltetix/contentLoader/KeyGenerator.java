package com.jaltetix.contentLoader;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Turns resource urls into disk cache keys: lower-case hex MD5, which DiskLruCache accepts as a
 * key and file name.
 */
final class KeyGenerator {

    private KeyGenerator() {
    }

    /**
     * The downloader and the cache manager share one key per url, so a file the downloader stored
     * is found again when the reader asks for the same url.
     */
    static String getHashForCacheManager(String url) {
        return getHashForDownloader(url);
    }

    static String getHashForDownloader(String url) {
        try {
            // A null url throws NullPointerException here. MD5 always gives 16 bytes, so every key
            // is 32 characters long.
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            StringBuilder key = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // %02x pads to two digits and prints a negative byte as unsigned, so 0x0a gives
                // "0a" and -1 gives "ff".
                key.append(String.format("%02x", b));
            }
            return key.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform provides MD5.
            throw new IllegalStateException(e);
        }
    }
}

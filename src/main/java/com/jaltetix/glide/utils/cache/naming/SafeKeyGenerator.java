package com.jaltetix.glide.utils.cache.naming;

import com.bumptech.glide.load.Key;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Turns a Glide cache key into a file name: the lower-case hex SHA-256 of the key's bytes.
 */
public class SafeKeyGenerator {

    public String getSafeKey(Key key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // Keys that write the same bytes share one file.
            key.updateDiskCacheKey(digest);
            StringBuilder name = new StringBuilder();
            for (byte b : digest.digest()) {
                // Each byte becomes two digits, e.g. 10 -> "0a", -1 -> "ff", so a name is always
                // 64 characters (32 bytes x 2).
                name.append(String.format("%02x", b));
            }
            return name.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // SHA-256 and UTF-8 exist on every Java platform.
            throw new IllegalStateException(e);
        }
    }
}

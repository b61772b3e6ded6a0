package com.jaltetix.glide.utils.cache.naming;

/**
 * Generator of file names for cache files
 */
public interface FileNameGenerator {

    /** Generates unique file name for image defined by URI */
    String generate(String uri);
}

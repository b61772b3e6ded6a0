package com.jaltetix.contentLoader;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Charset used for the text files the downloader writes.
 */
final class Util {
    /**
     * Whatever writes these files and whatever reads them back must use this same charset.
     */
    static final Charset UTF_8 = StandardCharsets.UTF_8;

    private Util() {
    }
}

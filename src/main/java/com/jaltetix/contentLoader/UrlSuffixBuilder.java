package com.jaltetix.contentLoader;

import com.jaltetix.data.magazinedata.HrUrl;

import org.apache.commons.lang3.StringUtils;

/**
 * Picks the page-image pattern of a magazine from its image url patterns. The pattern keeps the
 * %PNUM%, %X%, %Y% and %TYPE% placeholders, which DetailData fills for each page or block.
 */
public final class UrlSuffixBuilder {

    private UrlSuffixBuilder() {
    }

    /**
     * The medium block pattern (block_suffix_medium) serves both whole pages and the blocks of a
     * long page; magazines without it fall back to the older page_suffix.
     */
    @SuppressWarnings("deprecation")
    public static String buildSuffix(HrUrl hrUrl) {
        // A null, empty or whitespace-only medium pattern falls back to page_suffix. That value is
        // returned as it is, even when blank.
        return StringUtils.isNotBlank(hrUrl.getPageSuffixMedium()) ? hrUrl.getPageSuffixMedium() : hrUrl.getPageSuffix();
    }
}

package com.jaltetix.data.magazinedata.activedata;

/**
 * One entry of the Vimeo video metadata array; only the large thumbnail is read.
 */
public class VimeoVideoMetaData {

    /**
     * The field name is the JSON key, so renaming it breaks the mapping.
     */
    private String thumbnail_large;

    public String getThumbnail_large() {
        return thumbnail_large;
    }
}

/*
 * URL suffix patterns for tiles, pages and blocks, read by Gson from a magazine's img_url_patterns
 * object. The field samples show placeholders such as $z, ${x} and ${y}, which nothing here fills
 * in.
 */
package com.jaltetix.models.jcsip;

public class HrUrl {
    /**
     * "tile_suffix_fixed":"/tiles/z0/z0x0y0",
     */
    public String tile_suffix_fixed;
    /**
     * "tile_suffix":"/tiles/$z/$z/x${x}y${y}",
     */
    public String tile_suffix;
    /**
     * "page_suffix":"/mr_pages/p14",
     */
    public String page_suffix;
    /**
     * "block_suffix_medium":"/block_medium_z/x${x}y${y}",
     */
    public String block_suffix_medium;
    /**
     * "block_suffix":"/block_high_z/x${x}y${y}"
     */
    public String block_suffix;
}

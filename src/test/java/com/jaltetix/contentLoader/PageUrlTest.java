package com.jaltetix.contentLoader;

import static org.junit.Assert.assertEquals;

import com.jaltetix.data.magazinedata.HrUrl;

import org.junit.Before;
import org.junit.Test;

/**
 * The image urls the reader and the downloader build for a page, its blocks and its zoom tiles
 * from a magazine's url patterns.
 */
public class PageUrlTest {

    private static final String BASE = "https://img.example/m42";

    private HrUrl hrUrl;

    @Before
    public void setUp() {
        hrUrl = new HrUrl();
        hrUrl.setBase(BASE);
        // Patterns hold the placeholders %PNUM%, %X%, %Y% and %TYPE%, and the base is put in front
        // of them.
        hrUrl.setPageSuffixMedium("/block_medium/%PNUM%/x%X%y%Y%.%TYPE%");
        hrUrl.setPageSuffix("/pages/p%PNUM%.%TYPE%");
        hrUrl.setBlockSuffixFixed("/tiles/%PNUM%/z2x%X%y%Y%.%TYPE%");
    }

    @Test
    public void pageAndBlocksUseTheMediumPatternWithTheModifyDate() throws Exception {
        DetailData page = new DetailData(BASE, UrlSuffixBuilder.buildSuffix(hrUrl))
                .setTileType(DetailData.PAGE)
                .setPageNumber(4)
                .setType("jpg")
                .setLastModifyDate("1700000000");
        // A whole page fills both X and Y with 0, and the modify date follows a "?".
        assertEquals(BASE + "/block_medium/4/x0y0.jpg?1700000000", page.build());

        // Each block of a long page is built from its own copy of the page data.
        DetailData block = ((DetailData) page.clone()).setBlockNumber(2);
        assertEquals(BASE + "/block_medium/4/x0y2.jpg?1700000000", block.build());
        assertEquals(BASE + "/block_medium/4/x0y0.jpg?1700000000", page.build());

        // The downloader builds the same page url from the magazine's patterns.
        assertEquals(page.build(), new DetailData(hrUrl).setPageNumber(4).setType("jpg").build("1700000000"));
        // An empty modify date leaves off the "?" and the date entirely.
        assertEquals(BASE + "/block_medium/4/x0y0.jpg", new DetailData(hrUrl).setPageNumber(4).setType("jpg").build(""));
    }

    @Test
    public void pageFallsBackToThePagePatternWithoutAMediumOne() {
        hrUrl.setPageSuffixMedium("");
        // With page 7, type png and date 5, the page pattern gives p7.png?5.
        assertEquals(BASE + "/pages/p7.png?5", new DetailData(hrUrl).setPageNumber(7).setType("png").build("5"));
    }

    @Test
    public void zoomTilesFillColumnAndRowIntoTheTilePattern() throws Exception {
        // With true as the second argument, this data builds from the fixed block pattern, as the
        // tiles path below shows.
        DetailData tiles = new DetailData(hrUrl, true)
                .setTileType(DetailData.TILE)
                .setPageNumber(4)
                .setType("jpg")
                .setLastModifyDate("99");
        // Column 3 goes into %X% and row 5 into %Y%, giving z2x3y5. The source data keeps 0 for
        // both.
        DetailData tile = ((DetailData) tiles.clone()).setTileXY(3, 5);
        assertEquals(BASE + "/tiles/4/z2x3y5.jpg?99", tile.build());
        assertEquals(BASE + "/tiles/4/z2x0y0.jpg?99", tiles.build());
    }
}

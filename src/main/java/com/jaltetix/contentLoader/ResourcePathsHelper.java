/*
 * Builds the ordered list of resource URLs a magazine needs: page layers, thumbnails, optional
 * text-only HTML pages, media from active data, and zoom-layer tiles. The static
 * getAllMagazineResURLs creates a helper whose constructor decides whether the issue is a preview.
 * loadMagazineResURLs then narrows pages to the preview pages and afterwards runs every URL loader
 * over them. Because the loaders read the shared pages and mPagePositions fields,
 * configPreviewPages has to run before any of them. The first two layer URLs and the first two
 * thumbnails are placed ahead of everything else in the list.
 */
package com.jaltetix.contentLoader;

import androidx.core.util.Pair;

import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.data.magazinedata.Page;
import com.jaltetix.data.magazinedata.activedata.ActiveData;
import com.jaltetix.data.magazinedata.activedata.ActiveDataParent;
import com.jaltetix.data.magazinedata.activedata.GalleryActiveData;
import com.jaltetix.data.magazinedata.activedata.GalleryImageData;
import com.jaltetix.data.magazinedata.activedata.VideoActiveData;
import com.jaltetix.data.magazinedata.activedata.VimeoActiveData;
import com.jaltetix.data.magazinedata.magazinemobilefull.MagazineMobileFull;
import com.jaltetix.designElements.VimeoManager;
import com.jaltetix.designElements.media.AudioElement;
import com.jaltetix.utils.LogUtils;
import com.jaltetix.utils.MagazineUtils;
import com.jaltetix.utils.UrlParserUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ResourcePathsHelper {
    /**
     * Public, static and not final; passed to getPath for each gallery image URL.
     */
    public static String GALLERY_SCALE_DOWN_PREFIX = "_3";
    private List<Page> pages;
    private MagazineMobileFull mMagazineMobileFull;
    /**
     * Preview positions from the magazine, possibly null. mPagePositions holds the subset kept by
     * configPreviewPages, in the same order as pages, and stays null outside preview mode.
     */
    private List<Integer> mPreviewPagePositions;
    private List<Integer> mPagePositions;
    /**
     * True only for payable issues; without preview positions it changes nothing.
     */
    private boolean isPreview;

    private ResourcePathsHelper(MagazineMobileFull magazineMobileFull) {
        mMagazineMobileFull = magazineMobileFull;
        initPreviewDetails(magazineMobileFull.getMagazine());
    }

    /**
     * Each call uses a new helper, so no state carries over between magazines.
     */
    static List<String> getAllMagazineResURLs(MagazineMobileFull mobileFull) {
        return new ResourcePathsHelper(mobileFull).loadMagazineResURLs();
    }

    private void initPreviewDetails(Magazine magazine) {
        mPreviewPagePositions = MagazineUtils.getPreviewPagePositions(magazine.getPreviewPages());
        boolean isIssuePayable = MagazineUtils.isIssuePayable(magazine);
        if (isIssuePayable) {
            isPreview = true;
        }
    }

    /**
     * Loads urls of all magazine resources: first page, first layer, thumbnails, html pages if requested,
     * active data and zoom layer tiles.
     */
    private List<String> loadMagazineResURLs() {
        // Must run first: it fills pages, which every loader below iterates.
        configPreviewPages();
        List<String> allResources = new ArrayList<>();
        Magazine magazine = mMagazineMobileFull.getMagazine();
        Pair<List<String>, List<String>> thumbnails = getThumbnailPaths(magazine);
        Pair<List<String>, List<String>> magazineUrls = getFirstLayerPaths(magazine);
        // Resulting order, e.g. for 5 pages: first page, layer URLs 0-1, thumbnails 0-1, HTML
        // pages if enabled, layer URLs 2-4, thumbnails 2-4, active-data media, then zoom tiles.
        allResources.add(magazine.getFirstPage());
        allResources.addAll(magazineUrls.first);
        allResources.addAll(thumbnails.first);
        if (mMagazineMobileFull.isDownloadTextOnlyHtmlPages()) {
            allResources.addAll(loadMagazineHtmlPages(magazine));
        }
        allResources.addAll(magazineUrls.second);
        allResources.addAll(thumbnails.second);
        allResources.addAll(loadCurrentPageActiveDataResURL());
        allResources.addAll(loadZoomLayerTileUrls(magazine));
        LogUtils.d("allResourceCount: ", allResources.size());
        return allResources;
    }

    /**
     * Splits off the first two URLs as high priority. With 5 URLs the result is [0,1] and [2,3,4],
     * both views backed by urls; with 2 or fewer, high is a copy of all of them and low is empty.
     */
    private Pair<List<String>, List<String>> separateHighPriorityUrls(List<String> urls) {
        final int HIGH_PRIORITY_URL_COUNT = 2;
        List<String> highPriority;
        List<String> lowPriority = new ArrayList<>();
        if (urls.size() > HIGH_PRIORITY_URL_COUNT) {
            highPriority = urls.subList(0, HIGH_PRIORITY_URL_COUNT);
            lowPriority = urls.subList(HIGH_PRIORITY_URL_COUNT, urls.size());
        } else {
            highPriority = new ArrayList<>(urls);
        }
        return Pair.create(highPriority, lowPriority);
    }

    private Pair<List<String>, List<String>> getFirstLayerPaths(Magazine magazine) {
        List<String> urls = new ArrayList<>();
        //single page block loading
        if (MagazineUtils.isSinglePageMode(magazine)) {
            urls.addAll(loadSinglePageBlockUrls(magazine, magazine.getHeight()));
        } else {
            //full page loading
            urls.addAll(loadPageFullUrls(magazine, this.pages));
        }
        return separateHighPriorityUrls(urls);
    }

    /**
     * Selects only the preview pages when the issue is a preview and preview page positions exist
     */
    private void configPreviewPages() {
        // Positions at or past the page count are dropped. For example, preview positions [0, 3,
        // 9] over 5 pages keep pages 0 and 3 and record [0, 3] in mPagePositions.
        if (isPreview && mPreviewPagePositions != null) {
            pages = new ArrayList<>();
            mPagePositions = new ArrayList<>();
            int totalPageCount = mMagazineMobileFull.getPages().size();
            for (int pagePosition : mPreviewPagePositions) {
                if (pagePosition < totalPageCount) {
                    Page page = mMagazineMobileFull.getPages().get(pagePosition);
                    pages.add(page);
                    mPagePositions.add(pagePosition);
                }
            }
        } else {
            pages = mMagazineMobileFull.getPages();
        }
    }

    /**
     * Maps an index into pages back to its page number in the full magazine: with mPagePositions
     * [0, 3], index 1 gives 3. Outside preview mode the index is the page number.
     */
    private int getPageNumber(int index) {
        return mPagePositions != null ? mPagePositions.get(index) : index;
    }

    private Pair<List<String>, List<String>> getThumbnailPaths(Magazine magazine) {
        List<String> thumbnailPaths = new ArrayList<>();
        // In preview mode thumbnails are numbered straight from the preview positions, not from
        // the filtered pages list.
        if (isPreview && mPreviewPagePositions != null) {
            for (int pagePosition : mPreviewPagePositions) {
                thumbnailPaths.add(UrlParserUtils.thumbnailUrlParser(magazine.getId(), pagePosition, magazine.getLastModified()));
            }
        } else {
            for (int i = 0; i < pages.size(); i++) {
                thumbnailPaths.add(UrlParserUtils.thumbnailUrlParser(magazine.getId(), i, magazine.getLastModified()));
            }
        }
        return separateHighPriorityUrls(thumbnailPaths);
    }

    /**
     * Loads full page urls
     */
    private List<String> loadPageFullUrls(Magazine magazine, List<Page> pages) {
        List<String> fullPaths = new ArrayList<>();
        for (int i = 0; i < pages.size(); i++) {
            // Each URL combines the magazine's hr URL, the real page number and the page's L2
            // type, with the page modification time passed to build.
            DetailData detailData = new DetailData(magazine.getHrUrl())
                    .setPageNumber(getPageNumber(i))
                    .setType(pages.get(i).getL2Type());
            fullPaths.add(detailData.build(String.valueOf(pages.get(i).getModTime())));
        }
        return fullPaths;
    }

    /**
     * Loads urls for each page block in single page mode; a page with height 0 is treated as having
     * the magazine height.
     */
    private List<String> loadSinglePageBlockUrls(final Magazine magazine, final int magazineHeight) {
        List<String> pagesBlockUrls = new ArrayList<>();
        for (int i = 0; i < pages.size(); i++) {
            Page page = pages.get(i);
            // Block count is ceil(pageHeight / magazineHeight): a page 2500 high in a magazine
            // 1000 high yields blocks 0, 1 and 2, and a page reporting height 0 counts as one
            // block.
            int pageHeight = page.getHeight() != 0 ? page.getHeight() : magazineHeight;
            int blocksCount = (int) Math.ceil((float) pageHeight / (float) magazineHeight);
            for (int blockIndex = 0; blockIndex < blocksCount; blockIndex++) {
                // Block URLs use the L1 type, whereas full page URLs use L2.
                DetailData detailData = new DetailData(magazine.getHrUrl())
                        .setPageNumber(getPageNumber(i))
                        .setType(page.getL1Type())
                        .setBlockNumber(blockIndex);
                pagesBlockUrls.add(detailData.build(String.valueOf(page.getModTime())));
            }
        }
        return pagesBlockUrls;
    }

    private List<String> loadZoomLayerTileUrls(Magazine magazine) {
        List<String> zoomLayerUrls = new ArrayList<>();
        for (int pageIndex = 0; pageIndex < pages.size(); pageIndex++) {
            Page page = pages.get(pageIndex);
            int pageWidth = page.getWidth();
            int pageZoomLayerWidth = page.getL2Width();
            // Single page mode uses each page's own height; otherwise every page takes the
            // magazine height.
            int pageHeight = MagazineUtils.isSinglePageMode(magazine) ? page.getHeight() : magazine.getHeight();
            // magazineWidth holds the tile column count, ceil(L2 width / tile width).
            int magazineWidth = (int) Math.ceil((double) pageZoomLayerWidth / magazine.getZ2TileWidth());
            // magazineHeight is the page height scaled to the zoom-layer width, truncated.
            // Example: width 1000, L2 width 2000, height 1500 and 512x512 tiles give 4 columns,
            // scaled height 3000 and 6 rows, so 24 URLs.
            int magazineHeight = (int) (pageHeight / (double) pageWidth * pageZoomLayerWidth);
            long zoomLayerLastModified = page.getModTime();
            int verticalTileCount = (int) Math.ceil((double) magazineHeight / magazine.getZ2TileHeight());
            // Tiles are emitted row by row, left to right within a row.
            for (int verticalPosition = 0; verticalPosition < verticalTileCount; verticalPosition++) {
                for (int horizontalPosition = 0; horizontalPosition < magazineWidth; horizontalPosition++) {
                    // The second constructor argument is set here only, for tile URLs.
                    DetailData detailData = new DetailData(magazine.getHrUrl(), true)
                            .setPageNumber(getPageNumber(pageIndex))
                            .setTileXY(horizontalPosition, verticalPosition)
                            .setType(page.getL2Type());
                    zoomLayerUrls.add(detailData.build(String.valueOf(zoomLayerLastModified)));
                }
            }
        }
        return zoomLayerUrls;
    }

    /**
     * Load magazine html pages
     */
    private List<String> loadMagazineHtmlPages(Magazine magazine) {
        List<String> htmlPagesUrl = new ArrayList<>();
        // Same numbering rule as getThumbnailPaths: preview positions in preview mode, otherwise 0
        // to pages.size() - 1.
        if (isPreview && mPreviewPagePositions != null) {
            for (int pagePosition : mPreviewPagePositions) {
                htmlPagesUrl.add(UrlParserUtils.createHtmlPagesUrl(magazine.getId(), pagePosition));
            }
        } else {
            for (int i = 0; i < pages.size(); i++) {
                htmlPagesUrl.add(UrlParserUtils.createHtmlPagesUrl(magazine.getId(), i));
            }
        }

        return htmlPagesUrl;

    }

    /**
     * Loads urls of the active data resources of all pages
     */
    private List<String> loadCurrentPageActiveDataResURL() {
        List<String> activeDataResURLs = new ArrayList<>();
        // Walks every selected page, not only one; pages with no active data or no list are
        // skipped.
        for (int index = 0; index < pages.size(); index++) {
            Page page = pages.get(index);
            ActiveData filterActiveData = page.getActiveData();
            if (filterActiveData == null) {
                continue;
            }

            List<ActiveDataParent> activeDataParentList = filterActiveData.getList();
            if (activeDataParentList == null) {
                continue;
            }

            for (int i = 0; i < activeDataParentList.size(); i++) {
                ActiveDataParent activeDataParent = activeDataParentList.get(i);
                // Only the listed type codes add URLs; other types contribute nothing. Each cast
                // in the helpers below assumes the code matches the subclass, otherwise a
                // ClassCastException ends the whole list build.
                switch (activeDataParent.getActiveDataType()) {
                    case 15: // gallery
                        createGalleryUrls(activeDataParent, activeDataResURLs);
                        break;
                    case 17: // sound player
                        createSoundPlayerUrls(activeDataParent, activeDataResURLs);
                        break;
                    case 12: // video
                        createVideoUrls(activeDataParent, activeDataResURLs);
                        break;
                    case 14:
                        addThumbnailUrl(activeDataParent, activeDataResURLs);
                        break;
                    case 13: // vimeo
                        addVimeoThumbnailUrl(activeDataParent, activeDataResURLs);
                        break;
                }
            }
        }
        return activeDataResURLs;
    }

    private void createGalleryUrls(ActiveDataParent activeDataParent, List<String> activeDataResURLs) {
        GalleryActiveData galleryActiveData = (GalleryActiveData) activeDataParent;
        List<GalleryImageData> galleryImageDatas = galleryActiveData.getGalleryImageData();
        for (GalleryImageData gallery : galleryImageDatas) {
            // Gallery images without a URL object are skipped.
            if (gallery.getActiveDataUrl() != null) {
                activeDataResURLs.add(gallery.getActiveDataUrl().getPath(GALLERY_SCALE_DOWN_PREFIX));
            }
        }
    }

    private void createVideoUrls(ActiveDataParent activeDataParent, List<String> activeDataResURLs) {
        VideoActiveData videoActiveData = (VideoActiveData) activeDataParent;
        // A video contributes two entries: its thumbnail, then its parsed URL.
        addThumbnailUrl(activeDataParent, activeDataResURLs);
        activeDataResURLs.add(videoActiveData.getParsedURL());
    }

    private void createSoundPlayerUrls(ActiveDataParent activeDataParent, List<String> activeDataResURLs) {
        AudioElement audioElement = (AudioElement) activeDataParent;
        // A one-element array wrapping the stream URL, so exactly one entry is added.
        String[] audioUrls = new String[]{audioElement.getStreamUrl()};
        activeDataResURLs.addAll(Arrays.asList(audioUrls));
    }

    private void addThumbnailUrl(ActiveDataParent activeDataParent, List<String> activeDataResURLs) {
        // Added as returned, with no null check.
        activeDataResURLs.add(activeDataParent.getThumbnailURL());
    }

    /**
     * Adds the vimeo thumbnail url, reading it from the server when the active data has none
     */
    private void addVimeoThumbnailUrl(ActiveDataParent activeDataParent, List<String> activeDataResURLs) {
        if (activeDataParent.getThumbnailURL() != null) {
            activeDataResURLs.add(activeDataParent.getThumbnailURL());
        } else {
            // The server read runs inline, so the URL list is not returned until it completes.
            activeDataResURLs.add(VimeoManager.readVimeoThumbnailUrlFromServerSynchronous((VimeoActiveData) activeDataParent));
        }
    }
}

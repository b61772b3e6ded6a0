/*
 * Maps a magazine's pages to reader adapter positions. In landscape it pairs pages into two-page
 * spreads; in portrait, single-page or text-only mode each position holds one page. A payable
 * issue lists only its preview pages, and updateForFree swaps in the full list and returns the
 * position that keeps the current page on screen. getSize and getInitializePosition refresh the
 * cached isLandscape flag that getIndexForFree reads, so they must run after an orientation change
 * before index conversions are trusted.
 */
package com.jaltetix.fragment.reader;

import com.jaltetix.JaltetixApplication;
import com.jaltetix.data.magazinedata.Page;
import com.jaltetix.data.magazinedata.magazinemobilefull.MagazineMobileFull;
import com.jaltetix.utils.MagazineUtils;

import java.util.ArrayList;
import java.util.List;

import static android.content.res.Configuration.ORIENTATION_LANDSCAPE;

public class IndexAdapter {

    /**
     * Cached by getSize; getAdapterPosition compares against it, so it is stale until getSize has
     * run.
     */
    private int mAdapterSize;
    private int mAdapterPosition = 0;
    /**
     * Set to 1 when an even portrait position is folded into a spread, so the way back to portrait
     * lands on the same page.
     */
    private int mLoopFactor = 0;
    private boolean isLandscape;
    private boolean isTextOnlyMode;
    private boolean isSinglePageModeEnabled;

    private MagazineMobileFull mMagazineMobileFull;
    private boolean mIssuePayable;
    /**
     * Adapter and spread indices point into this list, not at page numbers.
     */
    private List<Page> mPages;

    public IndexAdapter(MagazineMobileFull mag, boolean isIssuePayable) {
        mMagazineMobileFull = mag;
        mIssuePayable = isIssuePayable;

        if (isIssuePayable) {
            initializeForPaid();
        } else {
            initializeForFree();
        }
    }

    public void enableSinglePageMode(){
        isSinglePageModeEnabled = true;
    }
    public void setTextOnlyMode(boolean isTextOnlyMode){
        this.isTextOnlyMode = isTextOnlyMode;
    }

    private void initializeForFree() {
        mPages = mMagazineMobileFull.getPages();
    }

    private void initializeForPaid() {
        List<Integer> previewPagePositions = MagazineUtils.getPreviewPagePositions(mMagazineMobileFull.getMagazine().getPreviewPages());
        mPages = new ArrayList<>();
        List<Page> pages = mMagazineMobileFull.getPages();

        if (previewPagePositions != null) {
            // Each preview position indexes the full page list; a position past its end throws.
            for (Integer pageNumber : previewPagePositions) {
                mPages.add(pages.get(pageNumber));
            }
        }
    }

    /**
     * Reads the page on screen before swapping lists, since the current position indexes the old
     * list; that page number is then used directly as the index into the full list.
     */
    public int updateForFree() {
        Page[] pages = getPagesForPosition(mAdapterPosition);
        int pageNumberToShow = (pages[0] != null ? pages[0] : pages[1]).getNumber();

        initializeForFree();

        return getAdapterIndexForPosition(pageNumberToShow);
    }

    public int getSize() {
        if (isTextOnlyMode() || isSinglePageMode()) {
            mAdapterSize = mPages.size();
        } else {
            isLandscape = JaltetixApplication.getPageOrientation() == ORIENTATION_LANDSCAPE;
            // In landscape, position p shows list indices 2p-1 and 2p, so index 0 stands alone. 10
            // pages give ceil(10/2)+1 = 6 positions, the last holding index 9 alone; 9 pages give
            // 5.
            int addedPages = mPages.size() % 2 == 0 ? 1 : 0;
            mAdapterSize = isLandscape ? (int) Math.ceil((double) mPages.size() / 2) + addedPages
                    : mPages.size();
        }
        return mAdapterSize;
    }

    public int getAdapterPosition() {
        if (mAdapterPosition == 0) {
            return 0;
        }
        // Integer.MAX_VALUE marks the end only when the listed pages reach the issue's last page;
        // a preview ending earlier reports its page number instead.
        if (mAdapterPosition >= (mAdapterSize - 1) && isLastPrevewAndFullPagesEqual()) {
            return Integer.MAX_VALUE;
        }
        Page[] pages = getPagesForPosition(mAdapterPosition);
        return pages[0] != null ? pages[0].getNumber() : 0;
    }

    public void setAdapterPosition(int position) {
        mAdapterPosition = position;
        mLoopFactor = 0;
    }

    /**
     * True for a free issue; otherwise compares the last page numbers of the full and preview
     * lists, and both lists must be non-empty.
     */
    private boolean isLastPrevewAndFullPagesEqual() {
        if (!mIssuePayable) {
            return true;
        }
        Page lastPage = mMagazineMobileFull.getPages().get(mMagazineMobileFull.getPages().size() - 1);
        int maxFullPagePosition = lastPage.getNumber();

        Page lastPreviewPageInfo = mPages.get(mPages.size() - 1);
        int maxPreviewPagePosition = lastPreviewPageInfo.getNumber();

        return maxPreviewPagePosition == maxFullPagePosition;
    }

    /**
     * Converts the stored position to the current orientation and stores it, so each call converts
     * again. Portrait 4 becomes spread 2 with loop factor 1, and 2*2-1+1 returns 4; portrait 3
     * also becomes spread 2 but returns 3.
     */
    public int getInitializePosition() {
        if (mAdapterPosition == 0 || isSinglePageMode() || isTextOnlyMode()) {
            return mAdapterPosition;
        }
        isLandscape = JaltetixApplication.getPageOrientation() == ORIENTATION_LANDSCAPE;
        if (isLandscape) {
            mLoopFactor = mAdapterPosition != 0 && mAdapterPosition % 2 == 0 ? 1 : 0;
            mAdapterPosition = (int) Math.ceil((double) mAdapterPosition / 2);
        } else {
            mAdapterPosition = mAdapterPosition * 2 - 1 + mLoopFactor;
        }
        return mAdapterPosition;
    }

    /**
     * In portrait slot 1 stays null. In landscape, out-of-range indices give null, so position 0
     * yields null and index 0.
     */
    public Page[] getPagesForPosition(int position) {
        Page[] pages = new Page[2];
        if (JaltetixApplication.getPageOrientation() == ORIENTATION_LANDSCAPE && !isSinglePageMode() && !isTextOnlyMode()) {
            position *= 2;
            pages[0] = getOnePage(position - 1);
            pages[1] = getOnePage(position);
        } else {
            pages[0] = mPages.get(position);
        }
        return pages;

    }

    /**
     * Needs both the enable call and the magazine's own single-page setting.
     */
    private boolean isSinglePageMode() {
        return isSinglePageModeEnabled && MagazineUtils.isSinglePageMode(mMagazineMobileFull.getMagazine());
    }

    private boolean isTextOnlyMode() {
        return isTextOnlyMode;
    }

    public int getAdapterIndexForPosition(int position) {
        return getIndexForFree(position);
    }

    /**
     * A free issue uses the page number directly as a list index; a payable issue looks the number
     * up in the preview list.
     */
    public int getAdapterIndexForPage(int pageNumber) {
        if (mIssuePayable) {
            return getIndexForPaid(pageNumber);
        } else {
            return getIndexForFree(pageNumber);
        }
    }

    private int getIndexForFree(int index) {
        if (!isSinglePageMode() && !isTextOnlyMode() && isLandscape) {
            // Indices 3 and 4 both map to spread 2, matching getPagesForPosition.
            index = (int) Math.ceil((double) index / 2);
        }
        return index;
    }

    private int getIndexForPaid(int pageNumber) {
        if (pageNumber == 0) {
            return getIndexForFree(0);
        }

        // Both bounds must hold at once, so this early exit fires only for numbers between the two
        // ends in an inverted order. The loop below is what actually does the lookup. It is skipped
        // when mPages has fewer than two entries.
        if (mPages.size() > 1 && pageNumber < mPages.get(1).getNumber() && pageNumber > mPages.get(mPages.size() - 1).getNumber()) {
            return -1;
        }

        for (int i = 0; i < mPages.size(); i++) {
            if (mPages.get(i).getNumber() == pageNumber) {
                return getIndexForFree(i);
            }
        }

        return -1;
    }

    private Page getOnePage(int position) {
        return position > -1 && position < mPages.size() ?
                mPages.get(position) : null;
    }

    public boolean isIssuePayable() {
        return mIssuePayable;
    }

    public ArrayList<Integer> getPreviewPages() {
        ArrayList<Integer> pages = new ArrayList<>();
        for (Page page : mPages) {
            pages.add(page.getNumber());
        }
        return pages;
    }
}

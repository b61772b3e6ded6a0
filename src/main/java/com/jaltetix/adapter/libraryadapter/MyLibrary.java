/*
 * Contract shared by the phone and tablet library adapters. Data is loaded from plain or wrapped
 * magazine lists, read back by position, and download progress is updated by magazine id. The
 * three tag constants choose how each adapter draws the cloud icon.
 */
package com.jaltetix.adapter.libraryadapter;

import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.data.magazinedata.magazinemobilefull.MagazineMobileFull;

import java.util.List;

public interface MyLibrary {

    String RESTORE = "restore";
    String MY_LIBRARY = "my_library";
    String ON_THIS_DEVICE = "on_this_device";

    void setCoverWidth(int coverWidth);

    void setData(List<Magazine> magazines);

    void setFullData(List<MagazineMobileFull> magazines);

    void clearData();

    Magazine getItem(int position);

    /**
     * Returns MagazineMobileFull object from specified position.
     */
    MagazineMobileFull getMagazineMobileFullItem(int position);


    /**
     * Returns the updated wrapper, or null when no item has that id.
     */
    MagazineMobileFull updateMagazineDownloadsPercent(String publicationUniquiId, float downloadsPercent);
}

package com.jaltetix.data.magazinedata.magazinelist;

import com.jaltetix.models.jcsip.Magazine;

import java.util.List;

/**
 * Response of the magazine list of a category; only its "data" array is read.
 */
public class FullMagazineList {

    /**
     * Holds the jcsip Magazine model, not the magazinedata one that the tab class uses.
     */
    private List<Magazine> data;

    public List<Magazine> getData() {
        return data;
    }
}

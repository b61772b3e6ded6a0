/*
 * Pairs a tab title with its list of magazines; both are set once in the constructor.
 */
package com.jaltetix.data.magazinedata.ipadtabs;

import com.jaltetix.data.magazinedata.Magazine;

import java.util.List;

/**
 * One newsstand tab: its shown title and its magazines.
 */
public class TabWithMagazines {

    private final String name;
    private final List<Magazine> magazines;

    public TabWithMagazines(String name, List<Magazine> magazines) {
        this.name = name;
        this.magazines = magazines;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the very list passed in, so changes made to it show here.
     */
    public List<Magazine> getMagazines() {
        return magazines;
    }
}

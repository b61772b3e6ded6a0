package com.jaltetix.interfaces;

import com.jaltetix.data.magazinedata.Magazine;

import java.util.List;
import java.util.Set;

/**
 * Interface for communication between loading magazines task and responsible activities.
 */
public interface LibraryLoadListener {
    /**
     * Allows to update list of all {@code Magazine}s.
     *
     * @param magazines new list of {@code Magazine}s to update
     * @param tags      {@code Set} of ids of new added magazines
     */
    void updateMagazines(List<Magazine> magazines,
                         Set<String> tags);

    /**
     * Allows to update list of all {@code Magazine}s available on this device.
     *
     * @param magazines new list of {@code Magazine}s to update
     * @param tags      {@code Set} of ids of new added magazines
     */
    void updateOnThisDeviceMagazines(List<Magazine> magazines,
                                     Set<String> tags);
}

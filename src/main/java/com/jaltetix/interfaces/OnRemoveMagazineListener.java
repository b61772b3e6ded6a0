package com.jaltetix.interfaces;

/**
 * Interface to process magazine removing results
 */
public interface OnRemoveMagazineListener {
    /**
     * Callback for processing magazine removing results
     *
     * @param magazineId id of the magazine
     * @param itemPosition is an {@code Integer}, index of removed magazine
     */
    void onMagazineResRemoveComplete(String magazineId, int itemPosition);
}

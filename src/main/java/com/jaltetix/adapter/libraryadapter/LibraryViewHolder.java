/*
 * View operations the shared helper calls to show an item's download state.
 */
package com.jaltetix.adapter.libraryadapter;

public interface LibraryViewHolder {

    void showCloudIcon();

    void hideCloudIcon();

    void setProgress(float downloadsPercent);

    void showDownloadProgress();

    void hideDownloadProgress();
}

/*
 * Describes an audio item by its stream URL, title and artist, plus its link data, with setters
 * for the first three only.
 */
package com.jaltetix.designElements.media;

import com.jaltetix.data.magazinedata.activedata.ActiveDataUrl;

public interface AudioElement {
    String getStreamUrl();
    void setStreamUrl(String streamUrl);
    String getTitle();
    void setTitle(String title);
    String getArtist();
    void setArtist(String artist);
    ActiveDataUrl getActiveDataUrl();
}

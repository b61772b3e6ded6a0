package com.jaltetix.models.jcsip.activedata;

import com.google.gson.annotations.SerializedName;

/**
 * Sound player element: a sound file in the nested "url_struct", with its artist and title.
 */
public class JcsipSoundPlayerActiveData extends JcsipActiveDataUnit {
    private String artist;
    private String title;
    /**
     * The JSON key is url_struct. This annotation ties the field to that key, whatever the field
     * is called.
     */
    @SerializedName("url_struct")
    private JcsipUrlStruct urlStruct;

    public String getArtist() {
        return artist;
    }

    public String getTitle() {
        return title;
    }

    public JcsipUrlStruct getUrlStruct() {
        return urlStruct;
    }
}

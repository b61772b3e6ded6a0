/*
 * Groups a page's interactive elements by kind, with one list per JSON key. A kind that is missing
 * from the JSON leaves its list null, not empty, so check for null before iterating. Each element
 * type extends the shared placement fields in JcsipActiveDataUnit.
 */
package com.jaltetix.models.jcsip.activedata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JcsipActiveData {
    public List<JcsipGalleryActiveData> gallery;
    public List<JcsipHotspotActiveData> hotspot;
    public List<JcsipVideoActiveData> video;
    public List<JcsipHtmlActiveData> html;
    public List<JcsipYoutubeActiveData> youtube;
    public List<JcsipCallbackActiveData> callback;
    public List<JcsipVimeoActiveData> vimeo;
    public List<JcsipRatingActiveData> rating;
    /**
     * These four keys are snake_case and need annotations, while the lists above match their field
     * names.
     */
    @SerializedName("sound_cloud")
    public List<JcsipSoundCloudActiveData> soundCloudActiveData;
    @SerializedName("sound_player")
    public List<JcsipSoundPlayerActiveData> soundPlayerActiveData;
    @SerializedName("feedback_form")
    public List<JcsipFeedbackActiveData> feedback;
    @SerializedName("subscribe_form")
    public List<JcsipSubscribeActiveData> subscribeActiveData;
    @SerializedName("fb_share")
    public List<JcsipFbShareActiveData> fbShareActiveData;
    @SerializedName("shout_box")
    public List<JcsipShoutBoxActiveData> shoutBoxActiveData;
}

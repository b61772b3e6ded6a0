/*
 * Holds a feedback form element: PluginData supplies the ids and parses the plugin JSON into a
 * FeedbackDataObj, while this class adds the name, e-mail and message the user has typed. Those
 * three strings cross a Parcel after the base fields, in the same order both ways, and clearInfo
 * resets all three to null.
 */
package com.jaltetix.data.magazinedata.activedata.plugins;

import android.os.Parcel;

/**
 * Feedback form plugin; it also keeps the text typed into the form, so a rebuilt element shows it
 * again.
 */
public final class FeedbackPluginData extends PluginData<FeedbackDataObj> {

    private String nameText;
    private String emailText;
    private String feedbackText;

    public FeedbackPluginData() {
        // This code must match the case for 19 in ActiveDataParent.CREATOR.
        super(19);
    }

    /**
     * Reads the base fields first, then the three typed strings in the order writeToParcel wrote
     * them; swapping any two would put, say, the name into the e-mail box.
     */
    public FeedbackPluginData(Parcel in) {
        super(in);
        nameText = in.readString();
        emailText = in.readString();
        feedbackText = in.readString();
    }

    public static final Creator<FeedbackPluginData> CREATOR = new Creator<FeedbackPluginData>() {
        public FeedbackPluginData createFromParcel(Parcel in) {
            return new FeedbackPluginData(in);
        }

        public FeedbackPluginData[] newArray(int size) {
            return new FeedbackPluginData[size];
        }
    };

    @Override
    protected Class<FeedbackDataObj> getPluginDataObjClass() {
        return FeedbackDataObj.class;
    }

    public String getNameText() {
        return nameText;
    }

    public void setNameText(String nameText) {
        this.nameText = nameText;
    }

    public String getEmailText() {
        return emailText;
    }

    public void setEmailText(String emailText) {
        this.emailText = emailText;
    }

    public String getFeedbackText() {
        return feedbackText;
    }

    public void setFeedbackText(String feedbackText) {
        this.feedbackText = feedbackText;
    }

    /**
     * Forgets the typed text.
     */
    public void clearInfo() {
        nameText = null;
        emailText = null;
        feedbackText = null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must come first, since the Parcel constructor reads them before the
        // typed text.
        super.writeToParcel(dest, flags);
        dest.writeString(nameText);
        dest.writeString(emailText);
        dest.writeString(feedbackText);
    }
}

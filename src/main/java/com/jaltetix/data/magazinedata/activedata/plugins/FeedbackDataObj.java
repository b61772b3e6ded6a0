package com.jaltetix.data.magazinedata.activedata.plugins;

/**
 * Plugin data of the feedback form: its colours (RGB ints), the address the feedback goes to and
 * the magazine it belongs to.
 */
public class FeedbackDataObj {
    public int borderColor;
    public int textColor;
    public int buttonColor;
    public int buttonTextColor;
    public String email;
    /**
     * Reuses the callback form's magazine holder; Gson fills it from the "magInfo" key.
     */
    public CallBackDataObj.MagInfo magInfo;
}

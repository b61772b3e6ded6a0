package com.jaltetix.data.magazinedata.activedata.plugins;

/**
 * Plugin data of the subscribe form: its colours (RGB ints), the address the subscription goes to
 * and the magazine it belongs to.
 */
public class SubscribeFormDataObj {
    public int borderColor;
    public int textColor;
    public int buttonColor;
    public int buttonTextColor;
    public String email;
    /**
     * Reuses the callback form's magazine holder, filled by Gson from the "magInfo" key.
     */
    public CallBackDataObj.MagInfo magInfo;
}

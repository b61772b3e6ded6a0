package com.jaltetix.data.magazinedata.activedata.plugins;

/**
 * Plugin data of the callback form: its colours (RGB ints), the address the request goes to and
 * the magazine it belongs to.
 */
public class CallBackDataObj {
    /**
     * RGB int, e.g. 0xFF0000 for red; the same goes for the three colours below.
     */
    public int borderColor;
    public int textColor;
    public int buttonColor;
    public int buttonTextColor;
    public String email;
    /**
     * Also used by the feedback and subscribe form data, which declare their magazine field with
     * this class.
     */
    public MagInfo magInfo;

    /**
     * The magazine a form plugin belongs to.
     */
    public static class MagInfo {
        public int magID;
    }
}

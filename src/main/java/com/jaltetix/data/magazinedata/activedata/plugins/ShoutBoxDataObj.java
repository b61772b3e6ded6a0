package com.jaltetix.data.magazinedata.activedata.plugins;

/**
 * Plugin data of the shout box: its colours (RGB ints).
 */
public class ShoutBoxDataObj {
    public int borderColor;
    /**
     * Called labelColor where the forms use textColor, so its key in the plugin data differs as
     * well.
     */
    public int labelColor;
    public int buttonColor;
    public int buttonTextColor;
}

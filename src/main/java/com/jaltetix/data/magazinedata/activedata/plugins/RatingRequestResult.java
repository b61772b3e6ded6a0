package com.jaltetix.data.magazinedata.activedata.plugins;

/**
 * Answer of the rating request: {"success": true|false, "data": {"average": "3.5",
 * "canBeVoted": true}}.
 */
public class RatingRequestResult {

    private boolean success;
    public Data data;

    public boolean isSuccess() {
        return success;
    }

    /**
     * The average rate as text, and whether this user may still rate.
     */
    public static class Data {
        /**
         * Kept as text, as sent, e.g. "3.5"; it has to be converted before any arithmetic.
         */
        public String average;
        public boolean canBeVoted;
    }
}

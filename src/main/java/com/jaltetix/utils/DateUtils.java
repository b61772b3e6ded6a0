package com.jaltetix.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Dates as the server sends them ("yyyy-MM-dd", optionally followed by a time) shown to the user.
 */
public final class DateUtils {

    private static final String SERVER_DATE_PATTERN = "yyyy-MM-dd";

    private DateUtils() {
    }

    /**
     * The issue date of a featured magazine in the user's locale, e.g. "2024-03-05 10:00:00" gives
     * "March 5, 2024" in English. A value that is not such a date is shown as it is.
     */
    public static String featuredFormatDate(String serverDate) {
        if (serverDate == null || serverDate.length() < SERVER_DATE_PATTERN.length()) {
            return serverDate;
        }
        try {
            // Locale.US keeps the digits and pattern independent of the device locale; non-lenient
            // parsing rejects a value such as "2024-13-40".
            SimpleDateFormat parser = new SimpleDateFormat(SERVER_DATE_PATTERN, Locale.US);
            parser.setLenient(false);
            // Only the first ten characters, the date, are parsed; any time after them is dropped.
            return DateFormat.getDateInstance(DateFormat.LONG)
                    .format(parser.parse(serverDate.substring(0, SERVER_DATE_PATTERN.length())));
        } catch (ParseException e) {
            return serverDate;
        }
    }
}

/*
 * Keeps a static map from download key to its latest percentage and writes every unfinished entry
 * to logcat after each update. An entry is dropped once it reaches 100, so the dump only lists
 * downloads in progress.
 */
package com.jaltetix.manager.apiconnectionmanager.retrofit.download;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.StringUtils;

/*
 *  Logs download state for every loading file
 */
public class DownloadLogger {

    private static ConcurrentHashMap<String, Integer> downloadState = new ConcurrentHashMap<>();

    /**
     * Negative progress is ignored and nothing is logged. A value of 100 or more removes the key,
     * and anything else replaces the stored value. The method is synchronized on the class, so
     * updates and dumps do not interleave.
     */
    public synchronized static void prettyLog(String resultKey, int progress) {
        if (progress < 0) return;
        if (progress >= 100) {
            downloadState.remove(resultKey);
        } else {
            downloadState.put(resultKey, progress);
        }
        logState();
    }

    private static void logState() {
        StringBuilder stringBuilder = new StringBuilder("\n");
        int index = 1;
        // ConcurrentHashMap iteration order is not insertion order, so an entry's number can
        // change from one dump to the next.
        for (Map.Entry<String, Integer> i : downloadState.entrySet()) {
            stringBuilder
                    .append(index++)
                    .append(") : ")
                    .append(extractKey(i.getKey()))
                    .append(createProgressArrow(i.getValue()))
                    .append(i.getValue())
                    .append("%\n");
        }
        Log.d("downloadState", stringBuilder.toString());
    }

    private static String extractKey(String key) {
        final int beginIndex = key.lastIndexOf('/');
        final int endIndex = key.lastIndexOf('?');
        if (beginIndex < endIndex) {
            return key.substring(beginIndex, endIndex);
        }
        return "";
    }

    private static String createProgressArrow(Integer percent) {
        // Draws one '=' per percent, so 3 gives "===> ".
        return StringUtils.repeat("=", percent) + "> ";
    }
}

package com.jaltetix.designElements;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import com.jaltetix.designElements.media.AudioElement;
import com.jaltetix.utils.LogUtils;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads the title and artist tags of an audio file off the main thread and stores them in the
 * audio element.
 */
public final class SongAttributesGetter {

    /**
     * One thread: extractions run one at a time in call order, and the thread stays for the life
     * of the process.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public interface ResultCallBack {
        /**
         * Runs on the main thread with the filled element, or null when the tags could not be read.
         */
        void onResult(AudioElement result);
    }

    public static void extract(String url, AudioElement audioElement, ResultCallBack callBack) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            AudioElement result = null;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                // The overload with a header map accepts a network url as well as a file path.
                retriever.setDataSource(url, new HashMap<>());
                // A missing tag reads as null, so title or artist can be null in a non-null
                // result.
                audioElement.setTitle(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE));
                audioElement.setArtist(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST));
                // Set only after both tags were read.
                result = audioElement;
            } catch (Exception e) {
                LogUtils.e("Song attributes not read: " + e.getMessage());
            } finally {
                // release() declares IOException on newer API levels; a failure there does not
                // change the result.
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // nothing to free
                }
            }
            AudioElement finalResult = result;
            // Always posted, on failure too, so the callback runs exactly once per call.
            mainHandler.post(() -> callBack.onResult(finalResult));
        });
    }
}

package com.jaltetix.glide.utils.Glide.ModelLoaders;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;
import java.io.InputStream;

/**
 * Fetches a model's image from a local copy when one exists, else from its url through the given
 * url fetcher.
 */
public abstract class ASynchronizableDataFetcher<T> implements DataFetcher<InputStream> {

    private final DataFetcher<InputStream> mUrlFetcher;
    private final T mModel;
    private final int mSaveResMode;
    private final int mDisplayResMode;
    private InputStream mLocalStream;

    public ASynchronizableDataFetcher(DataFetcher<InputStream> urlFetcher, T model, int saveResMode, int displayResMode) {
        mUrlFetcher = urlFetcher;
        mModel = model;
        mSaveResMode = saveResMode;
        mDisplayResMode = displayResMode;
    }

    /**
     * Returns the local copy of the model's image, or null when there is none.
     */
    public abstract InputStream loadFromSynchro(T model, int saveResMode, int displayResMode);

    public abstract String getSubDir();

    @Override
    public InputStream loadData(Priority priority) throws Exception {
        // A local copy wins; the url fetcher is then never asked to load.
        mLocalStream = loadFromSynchro(mModel, mSaveResMode, mDisplayResMode);
        return mLocalStream != null ? mLocalStream : mUrlFetcher.loadData(priority);
    }

    @Override
    public void cleanup() {
        // The url fetcher is cleaned up in both cases, whether it loaded or not.
        if (mLocalStream != null) {
            try {
                mLocalStream.close();
            } catch (IOException ignored) {
            }
        }
        mUrlFetcher.cleanup();
    }

    @Override
    public void cancel() {
        // Only the url fetcher is cancelled; a local read already returned in loadData.
        mUrlFetcher.cancel();
    }
}

/*
 * Glide model loader that builds, for each request, an http fetcher for the model's url and hands
 * it with the model to the subclass's fetcher, which tries a local copy before the network.
 * Subclasses supply the url and the fetcher; the display mode is fixed per loader.
 */
package com.jaltetix.glide.utils.Glide.ModelLoaders;

import android.content.Context;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.jaltetix.glide.utils.GlideConstants;

import java.io.InputStream;

/**
 * Glide model loader that reads a model's image from its local copy first and from its url
 * otherwise.
 */
public abstract class ASynchronizableImageLoader<T> implements ModelLoader<T, InputStream> {

    /**
     * Set once per loader, so every request it serves uses the same display mode.
     */
    private final int mDisplayResMode;

    public ASynchronizableImageLoader(Context context, int displayResMode) {
        mDisplayResMode = displayResMode;
    }

    protected abstract String getUrl(T model, int saveResMode, int displayResMode);

    public abstract ASynchronizableDataFetcher<T> getFetcher(DataFetcher<InputStream> urlDataFetcher, T model, int saveResMode, int displayResMode);

    @Override
    public DataFetcher<InputStream> getResourceFetcher(T model, int width, int height) {
        // The saving mode is always GlideConstants.STORE_RES_MODE, the same for url and local
        // look-up.
        int saveResMode = GlideConstants.STORE_RES_MODE;
        // The http fetcher only connects in its loadData, which the returned fetcher calls only
        // when no local copy is found.
        DataFetcher<InputStream> urlFetcher = new HttpUrlFetcher(new GlideUrl(getUrl(model, saveResMode, mDisplayResMode)));
        return getFetcher(urlFetcher, model, saveResMode, mDisplayResMode);
    }
}

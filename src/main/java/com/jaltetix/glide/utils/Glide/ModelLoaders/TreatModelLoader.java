/*
 * Plugs GlideImage models into Glide by supplying the base loader with a URL per model and a
 * TreatDataFetcher per request. The nested factory is what Glide registers; it builds each loader
 * in display mode. The URL fetcher passed to getFetcher comes from the base class.
 */
package com.jaltetix.glide.utils.Glide.ModelLoaders;

import android.content.Context;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.jaltetix.glide.models.GlideImage;
import com.jaltetix.glide.utils.GlideConstants;

import java.io.InputStream;

public class TreatModelLoader extends ASynchronizableImageLoader<GlideImage> {


    /**
     * The display mode is stored by the base class and later passed to getUrl and getFetcher.
     */
    public TreatModelLoader(Context context, int displayResMode) {

        super(context,displayResMode);
    }

    @Override
    protected String getUrl(GlideImage model, int saveResMode, int displayResMode) {
        // The URL does not depend on either mode.
        return ((model).getImageUrl());
    }


    @Override
    public ASynchronizableDataFetcher<GlideImage> getFetcher(DataFetcher<InputStream> urlDataFetcher,GlideImage model, int saveResMode, int displayResMode) {
        // A new fetcher per request, because the fetcher captures the model's id and
        // sub-directory.
        return  new TreatDataFetcher(urlDataFetcher, model, saveResMode, displayResMode);
    }




    /**
     * Builds a new loader for each call, in display mode; it holds no state, so
     * teardown has nothing to release.
     */
    public static class Factory implements ModelLoaderFactory<GlideImage, InputStream> {

        @Override
        public ModelLoader<GlideImage, InputStream> build(Context context, GenericLoaderFactory factories) {
            // The GenericLoaderFactory argument is not needed, since the loader builds its own
            // fetchers.
            return new TreatModelLoader(context, GlideConstants.DISPLAY_RES_MODE);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}

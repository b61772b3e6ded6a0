/*
 * A Glide module that swaps in a custom disk cache and registers the GlideImage loader. As a
 * result, loading a GlideImage through Glide goes through TreatModelLoader and stores its data in
 * that cache.
 */
package com.jaltetix.glide.utils.Glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.GlideModule;
import com.jaltetix.glide.models.GlideImage;
import com.jaltetix.glide.utils.Glide.ModelLoaders.TreatModelLoader;
import com.jaltetix.glide.utils.cache.ExternalUnlimitedCacheFactory;

import java.io.InputStream;

@SuppressWarnings("unused")
public class MyGlideModule implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // This replaces Glide's default disk cache with one built from the context and the name
        // "all".
        builder.setDiskCache(new ExternalUnlimitedCacheFactory(context, "all"));
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
        // Once this mapping is registered, Glide can load GlideImage models as InputStreams.
        glide.register(GlideImage.class,
                InputStream.class,
                new TreatModelLoader.Factory());
    }
}

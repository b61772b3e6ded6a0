/*
 * Fetcher for GlideImage models. It hands the URL fetcher and the save and display modes to its
 * base class, and supplies the local-file stream, the id and the sub-directory that the base class
 * asks for.
 */
package com.jaltetix.glide.utils.Glide.ModelLoaders;

import com.bumptech.glide.load.data.DataFetcher;
import com.jaltetix.glide.models.GlideImage;
import com.jaltetix.glide.utils.FileAndStorageUtils;

import java.io.InputStream;

public class TreatDataFetcher extends ASynchronizableDataFetcher<GlideImage> {

    private final String id;
    private final String subDir;


    public TreatDataFetcher(DataFetcher<InputStream> urlInitialFetcher, GlideImage model, int mSaveResMode, int mDisplayResMode ) {
        super(urlInitialFetcher, model, mSaveResMode, mDisplayResMode);
        // Both values are read once here, and GlideImage has no setters for them.
        id = model.getImageUrl();
        subDir = model.getSubDir();
    }


    @Override
    public InputStream loadFromSynchro(GlideImage model, int mSaveResMode, int mDisplayResMode) {

        // Both modes are ignored; this returns null when no file path is set or the file cannot be
        // opened.
        return FileAndStorageUtils.getInputStream(model);
    }




    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getSubDir() {
        return subDir;
    }


}

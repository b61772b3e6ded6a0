/*
 * Shared rendering logic for both library adapters. It wraps plain magazines into
 * MagazineMobileFull holders, loads cover images, and maps a magazine's download percentage onto a
 * LibraryViewHolder's progress and cloud icon. Percentages are first raised to at least 1 while a
 * download is active, so a just-started download still counts as in progress.
 */
package com.jaltetix.adapter.libraryadapter;

import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.data.magazinedata.magazinemobilefull.MagazineMobileFull;
import com.jaltetix.glide.GlideHelper;
import com.jaltetix.glide.models.GlideImage;
import com.jaltetix.glide.utils.customview.GlideView;
import com.jaltetix.manager.LibraryManager;
import com.jaltetix.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MyLibraryAdapterHelper {


    public void displayImage(GlideImage glideImage, GlideView imageView) {
        GlideHelper.displayImageUseCashAndRecycleByMagId(glideImage, imageView);
    }

    /**
     * Builds a new list with one fresh wrapper per magazine, in the same order; the input list
     * itself is not kept.
     */
    public List<MagazineMobileFull> wrapMagazineList(List<Magazine> magazines) {
        List<MagazineMobileFull> wrapedList = new ArrayList<>();
        for (Magazine magazine : magazines) {
            MagazineMobileFull magazineFull = new MagazineMobileFull();
            magazineFull.setMagazine(magazine);
            wrapedList.add(magazineFull);
        }
        return wrapedList;
    }

    /**
     * Phone rules: above 0 and below 100 shows progress with the cloud icon visible; 100 or more
     * hides both; 0 or less shows only the cloud icon.
     */
    void checkAndDownloadsPercent(LibraryViewHolder holder, Magazine magazine) {
        float downloadsPercent = roundPercentWhenLessThenOne(magazine.getDownloadsPercent(), LibraryManager.getInstance().isLibraryInDownloadState(magazine.getId()));
        LogUtils.d(getClass().getName() + ": downloadsPercent = " + downloadsPercent);
        if (downloadsPercent > 0) {
            if (downloadsPercent < 100) {
                holder.showDownloadProgress();
                holder.showCloudIcon();
                holder.setProgress(downloadsPercent);
            } else {
                holder.hideDownloadProgress();
                holder.hideCloudIcon();
            }
        } else {
            holder.hideDownloadProgress();
            holder.showCloudIcon();
        }
    }

    /**
     * Same thresholds as the phone variant, except the cloud icon is hidden while progress is
     * between 0 and 100.
     */
    void checkAndDownloadsPercentForTablet(LibraryViewHolder holder, Magazine magazine) {

        float downloadsPercent = roundPercentWhenLessThenOne(magazine.getDownloadsPercent(), LibraryManager.getInstance().isLibraryInDownloadState(magazine.getId()));
        LogUtils.d(getClass().getName() + ": downloadsPercent = " + downloadsPercent);
        if (downloadsPercent > 0) {
            if (downloadsPercent < 100) {
                holder.showDownloadProgress();
                holder.hideCloudIcon();
                holder.setProgress(downloadsPercent);
            } else {
                holder.hideDownloadProgress();
                holder.hideCloudIcon();
            }
        } else {
            holder.hideDownloadProgress();
            holder.showCloudIcon();
        }
    }

    /**
     * Returns 1 for any value under 1 while the library reports the magazine downloading (so 0
     * becomes 1), and for any fraction strictly between 0 and 1 otherwise. For example, (0.4,
     * false) gives 1, (0, false) gives 0 and (42.5, true) gives 42.5.
     */
    public static float roundPercentWhenLessThenOne(float downloadsPercent, boolean isInDownloadState) {
        if (isInDownloadState && downloadsPercent < 1) {
            return 1.0f;
        } else if (downloadsPercent > 0 && downloadsPercent < 1) {
            return 1.0f;
        } else {
            return downloadsPercent;
        }
    }
}

/*
 * RecyclerView adapter listing library magazines on tablets as covers. Items come from setData or
 * setFullData as MagazineMobileFull wrappers. Each bind sizes the cover, progress and delete
 * containers from the width set by setCoverWidth and the cover's aspect ratio, then lets
 * MyLibraryAdapterHelper load the image and draw the download state. A long press only notifies
 * the LibraryOnDeleteModeClickListener; the owner then calls setDeleteMode, which shows a delete
 * frame and a smaller cover on every item. The constructor tag picks a restore icon, download
 * progress or no cloud icon.
 */
package com.jaltetix.adapter.libraryadapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.R;
import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.data.magazinedata.magazinemobilefull.MagazineMobileFull;
import com.jaltetix.databinding.LayoutMyLibraryItemTabletBinding;
import com.jaltetix.glide.models.GlideImage;
import com.jaltetix.utils.DrawableUtils;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;

import java.util.ArrayList;
import java.util.List;

public final class MyLibraryTabAdapter extends RecyclerView.Adapter<MyLibraryTabAdapter.LibraryItemViewHolder>
        implements MyLibrary {

    /**
     * Used by setProgress to turn the downloaded percentage into the remaining one.
     */
    private final int FULL_PROGRESS = 100;

    /**
     * While true, every bound item shows its delete container with a cover 12 dp narrower inside
     * it.
     */
    private boolean isDeleteMode;
    private final String adapterTag;
    private List<MagazineMobileFull> magazines = new ArrayList<>();
    private Context mContext;
    private MyLibraryAdapterHelper myLibraryAdapterHelper;
    private LibraryOnItemClickListener onItemClickListener;
    /**
     * Full item width in pixels; it is 0 until setCoverWidth or setItemDimen is called, which
     * makes every outside-delete-mode size 0.
     */
    private int mInitialItemWidth;
    private LibraryOnDeleteModeClickListener libraryOnDeleteModeClickListener;

    public MyLibraryTabAdapter(Context context, String tag, boolean isDeleteMode) {
        this.isDeleteMode = isDeleteMode;
        mContext = context;
        adapterTag = tag;
        myLibraryAdapterHelper = new MyLibraryAdapterHelper();
    }

    /**
     * Either listener may be null; each click checks for null before forwarding.
     */
    public void setOnItemClickListener(LibraryOnItemClickListener itemClickListener, LibraryOnDeleteModeClickListener libraryOnDeleteModeClickListener) {
        onItemClickListener = itemClickListener;
        this.libraryOnDeleteModeClickListener = libraryOnDeleteModeClickListener;
    }

    @Override
    public void setData(List<Magazine> items) {
        magazines = myLibraryAdapterHelper.wrapMagazineList(items);
        notifyDataSetChanged();
    }

    @Override
    public void setFullData(List<MagazineMobileFull> items) {
        magazines = items;
        notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        magazines.clear();
        notifyDataSetChanged();
    }

    @Override
    public void setCoverWidth(int coverWidth) {
        // Only stores the width; items already bound keep their sizes until they are rebound.
        setItemDimen(coverWidth);
    }

    @Override
    public LibraryItemViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        LayoutMyLibraryItemTabletBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.layout_my_library_item_tablet,
                parent,
                false);

        LibraryItemViewHolder holder = new LibraryItemViewHolder(binding);
        // Placeholder id, so the first bind loads the cover unless a magazine's id is literally
        // "NONE".
        holder.magazineId = "NONE";
        Drawable icon = DrawableUtils.getDrawable(mContext, R.drawable.library_cloud_circle);
        holder.binding.ivCloud.setImageDrawable(icon);

        return holder;
    }

    @Override
    public void onBindViewHolder(LibraryItemViewHolder holder, final int position) {
        Magazine item = getItem(position);
        String magazineId = item.getId();

        // Sizes are applied on every bind, unlike the image, because delete mode can change while
        // the magazine stays the same.
        setLayoutParams(holder, item);

        if (!holder.magazineId.equals(item.getId())) {
            holder.binding.viewImage.setTag(magazineId);
            holder.magazineId = magazineId;
            myLibraryAdapterHelper.displayImage(new GlideImage(item.getFirstPage(), magazineId), holder.binding.viewImage);
        }
        renderCloudIcon(holder, item);
    }

    /**
     * Refreshes all items only when the mode actually changes, so repeated calls with the same
     * value do nothing.
     */
    public void setDeleteMode(boolean isDeleteMode) {
        if (this.isDeleteMode != isDeleteMode) {
            this.isDeleteMode = isDeleteMode;
            notifyDataSetChanged();
        }
    }

    /**
     * In delete mode, the delete container gets the full item size, while the cover, the progress
     * views and their container get 12 dp less width with the height rescaled. For example, at 300
     * px and a density of 3, the cover becomes 264 px wide and at most 352 px high.
     */
    private void setLayoutParams(LibraryItemViewHolder holder, Magazine item) {
        MagazineSize size;
        if (isDeleteMode) {
            holder.binding.layoutContainerIvDelete.setVisibility(View.VISIBLE);
            int offset = (int) DeviceMetricsUtils.dpToPx(12);
            size = new MagazineSize(mInitialItemWidth - offset, item);
            MagazineSize sizeHighlightImage = new MagazineSize(mInitialItemWidth, item);
            setLayoutParams(holder.binding.layoutContainerIvDelete, sizeHighlightImage.getItemWidth(), sizeHighlightImage.getItemHeight());
        } else {
            holder.binding.layoutContainerIvDelete.setVisibility(View.GONE);
            size = new MagazineSize(mInitialItemWidth, item);
        }
        // All three share one size so the progress overlay lines up with the cover.
        setLayoutParams(holder.binding.layoutProgressContainer, size.getItemWidth(), size.getItemHeight());
        setLayoutParams(holder.binding.downloadProgressLayout, size.getItemWidth(), size.getItemHeight());
        setLayoutParams(holder.binding.viewImage, size.getItemWidth(), size.getItemHeight());
    }

    private void renderCloudIcon(LibraryItemViewHolder holder, Magazine item) {
        switch (adapterTag) {
            case RESTORE:
                holder.showCloudIcon();
                Drawable icon = DrawableUtils.getDrawable(mContext, R.drawable.library_restore_dark_circle);
                holder.binding.ivCloud.setImageDrawable(icon);
                break;
            case MY_LIBRARY:
                // The tablet variant hides the cloud icon while progress is shown.
                myLibraryAdapterHelper.checkAndDownloadsPercentForTablet(holder, item);
                break;
            case ON_THIS_DEVICE:
                holder.hideCloudIcon();
                break;
        }
    }

    private void setLayoutParams(View view, int width, int height) {
        // Each view must sit directly in a RelativeLayout, or this cast throws ClassCastException;
        // the params are edited in place.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.width = width;
        params.height = height;
    }

    @Override
    public int getItemCount() {
        return magazines.size();
    }

    @Override
    public Magazine getItem(int position) {
        return magazines.get(position).getMagazine();
    }

    @Override
    public MagazineMobileFull getMagazineMobileFullItem(int position) {
        return magazines.get(position);
    }

    @Override
    public MagazineMobileFull updateMagazineDownloadsPercent(String magazineUniqueId, float downloadsPercent) {

        // Linear search by id that updates only the first match in place, then refreshes every
        // item.
        for (MagazineMobileFull magFull : magazines) {
            Magazine magazine = magFull.getMagazine();
            if (magazine.getId().equals(magazineUniqueId)) {
                magazine.setDownloadsPercent(downloadsPercent);
                notifyDataSetChanged();
                return magFull;
            }
        }
        return null;
    }

    public void setItemDimen(int initialItemWidth) {
        // Stores the value read on the next bind; setCoverWidth routes here.
        mInitialItemWidth = initialItemWidth;
    }

    /**
     * Non-static so its click lambdas read the adapter's current listeners.
     */
    final class LibraryItemViewHolder extends RecyclerView.ViewHolder implements LibraryViewHolder {

        private String magazineId;
        private LayoutMyLibraryItemTabletBinding binding;

        LibraryItemViewHolder(LayoutMyLibraryItemTabletBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Deletion comes from a delete view inside the item rather than a swipe, so there is
            // no swipe state to close.
            binding.setOnIvDeleteClickListener(v -> {
                if (onItemClickListener != null)
                    onItemClickListener.onDeleteClick(getAdapterPosition());
            });
            binding.setOnViewImageClickListener(v -> {
                if (onItemClickListener != null)
                    onItemClickListener.onCoverClick(getAdapterPosition());
            });
            binding.setOnIvCloudClickListener(v -> {
                if (onItemClickListener != null)
                    onItemClickListener.onCloudClick(getAdapterPosition());
            });
            // Only asks the owner to enter delete mode; the adapter changes nothing until
            // setDeleteMode(true) is called.
            binding.setOnViewImageLongClickListener(v -> {
                if (libraryOnDeleteModeClickListener != null)
                    libraryOnDeleteModeClickListener.onSetDeleteMode(true);
                // Returns true so the long press is consumed.
                return true;
            });
        }

        @Override
        public void showCloudIcon() {
            binding.ivCloud.setVisibility(View.VISIBLE);
        }

        @Override
        public void hideCloudIcon() {
            binding.ivCloud.setVisibility(View.GONE);
        }

        @Override
        public void showDownloadProgress() {
            // Unlike the phone holder, the cover keeps full opacity while progress is shown.
            binding.downloadProgressLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void hideDownloadProgress() {
            binding.downloadProgressLayout.setVisibility(View.GONE);
        }

        @Override
        public void setProgress(float downloadsPercent) {
            // Shows the remaining share: 30.7% downloaded is truncated to 30 and sent as 70.
            binding.downloadProgressLayout.setProgress(FULL_PROGRESS - (int) downloadsPercent);
        }
    }

    /**
     * Pairs a width with the capped cover height derived from it.
     */
    private class MagazineSize {

        private int itemWidth;
        private int itemHeight;

        private MagazineSize(int containerWidth, Magazine magazine) {
            itemWidth = containerWidth;
            itemHeight = calculateMagazineItemHeight(itemWidth, magazine);
        }

        public int getItemWidth() {
            return itemWidth;
        }

        public int getItemHeight() {
            return itemHeight;
        }

        /**
         * Height follows the page's aspect ratio but never exceeds 4/3 of the width. For example,
         * width 300 with a 1000x1600 page gives 480, capped to 400, while a 1000x1200 page gives
         * 360. A zero page width with a positive product ends at the cap.
         */
        private int calculateMagazineItemHeight(int mInitialItemWidth, Magazine magazine) {
            int calculatedHeight = (int) ((float) (magazine.getHeight() * mInitialItemWidth) / magazine.getWidth());
            int maxHeight = (int) (mInitialItemWidth * 4 / 3f);
            return calculatedHeight > maxHeight ? maxHeight : calculatedHeight;
        }

    }
}

/*
 * RecyclerView adapter listing library magazines on phones, with a swipe-to-reveal delete panel
 * per row. Data arrives through setData or setFullData and is held as MagazineMobileFull wrappers.
 * onBindViewHolder sizes each row from the cover's aspect ratio and the width set by
 * setCoverWidth, fits the title's line count into the space left, and lets MyLibraryAdapterHelper
 * draw the cover and download state. The tag chosen at construction decides whether rows show a
 * restore icon, live download progress or no cloud icon, and disables swiping in restore mode.
 * Taps are forwarded to a LibraryOnItemClickListener with the row's adapter position.
 */
package com.jaltetix.adapter.libraryadapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.jaltetix.JaltetixApplication;
import com.jaltetix.R;
import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.data.magazinedata.magazinemobilefull.MagazineMobileFull;
import com.jaltetix.databinding.LayoutMyLibraryItemPhoneBinding;
import com.jaltetix.glide.models.GlideImage;
import com.jaltetix.utils.DrawableUtils;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;

import java.util.ArrayList;
import java.util.List;

public final class MyLibraryPhoneAdapter extends RecyclerSwipeAdapter<MyLibraryPhoneAdapter.LibraryItemViewHolder> implements MyLibrary {

    /**
     * Expected to be RESTORE, MY_LIBRARY or ON_THIS_DEVICE; any other value makes renderCloudIcon
     * leave the cloud icon untouched.
     */
    private final String adapterTag;
    /**
     * setFullData keeps the caller's list reference, so a later clearData empties that same list.
     */
    private List<MagazineMobileFull> magazines = new ArrayList<>();
    private Context mContext;
    private LibraryOnItemClickListener itemClickListener;
    private MyLibraryAdapterHelper myLibraryAdapterHelper;
    /**
     * Width in pixels that scales every row's height; it is 0 until setCoverWidth is called, and
     * rows bound before then get height 0.
     */
    private int coverWidth;

    //libraryCloudSize is height of "cloud" icon
    private float libraryCloudSize;
    private float redesignMediumSidePadding;
    private float textMediumSize;

    /**
     * The three dimensions are read once from the application's resources and reused for every
     * title measurement.
     */
    public MyLibraryPhoneAdapter(Context context, String tag) {
        mContext = context;
        adapterTag = tag;
        myLibraryAdapterHelper = new MyLibraryAdapterHelper();

        Resources res = JaltetixApplication.getContext().getResources();
        libraryCloudSize = res.getDimension(R.dimen.library_cloud);
        redesignMediumSidePadding = res.getDimension(R.dimen.redesign_medium_side_padding);
        textMediumSize = res.getDimension(R.dimen.text_medium_size);
    }

    public void setOnItemClickListener(LibraryOnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public void setFullData(List<MagazineMobileFull> magazineMobileFulls) {
        this.magazines = magazineMobileFulls;
        notifyDataSetChanged();
    }

    @Override
    public void setData(List<Magazine> items) {
        magazines = myLibraryAdapterHelper.wrapMagazineList(items);
        notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        magazines.clear();
        notifyDataSetChanged();
    }

    @Override
    public LibraryItemViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        LayoutMyLibraryItemPhoneBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.layout_my_library_item_phone,
                parent,
                false);

        LibraryItemViewHolder holder = new LibraryItemViewHolder(binding);
        // Placeholder id, so the first bind always fills the title, height and cover unless a
        // magazine's id is literally "NONE".
        holder.magazineId = "NONE";
        // Default cloud drawable; in RESTORE mode renderCloudIcon replaces it with the restore
        // drawable.
        Drawable icon = DrawableUtils.getDrawable(mContext, R.drawable.library_cloud_circle);
        holder.binding.ivCloud.setImageDrawable(icon);

        return holder;
    }

    @Override
    public void onBindViewHolder(LibraryItemViewHolder holder, final int position) {
        Magazine item = getItem(position);
        String magazineId = item.getId();

        // RESTORE rows cannot be swiped open to reveal the delete panel.
        holder.binding.swipe.setSwipeEnabled(isSwipeEnabled());

        // Title, height, line limit and cover are redone only when the holder shows a different
        // magazine. Rebinding the same magazine, for example after a progress update's
        // notifyDataSetChanged, skips the image reload, and a later setCoverWidth does not resize
        // it. The cloud and progress state below is refreshed on every bind.
        if (!holder.magazineId.equals(magazineId)) {
            holder.binding.tvTitle.setText(item.getTitle());
            int coverHeight = calculateCoverHeight(position);
            holder.setContentHeight(coverHeight);
            setTitleTextViewMaxLines(holder, item.getTitle(), coverHeight);
            holder.binding.viewImage.setTag(magazineId);
            myLibraryAdapterHelper.displayImage(new GlideImage(item.getFirstPage(), magazineId), holder.binding.viewImage);
            holder.magazineId = magazineId;
        }
        renderCloudIcon(holder, item);

        // Registers the row with the swipe library's item manager, which tracks the open or closed
        // state per position across recycling.
        mItemManger.bindView(holder.itemView, position);
    }

    /**
     * Measures the text at the given pixel size with a throwaway TextView. With UNSPECIFIED specs
     * nothing wraps, so the result is one line's height unless the text contains line breaks,
     * however long the title is.
     */
    public static int getTextViewLineHeight(Context context, String text, int textSize) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        textView.measure(widthMeasureSpec, heightMeasureSpec);
        return textView.getMeasuredHeight();
    }

    private void renderCloudIcon(LibraryItemViewHolder holder, Magazine item) {
        // MY_LIBRARY delegates to the helper's phone variant, which keeps the cloud icon visible
        // beside the progress.
        switch (adapterTag) {
            case RESTORE:
                holder.showCloudIcon();
                Drawable icon = DrawableUtils.getDrawable(mContext, R.drawable.library_restore_dark_circle);
                holder.binding.ivCloud.setImageDrawable(icon);
                break;
            case MY_LIBRARY:
                myLibraryAdapterHelper.checkAndDownloadsPercent(holder, item);
                break;
            case ON_THIS_DEVICE:
                holder.hideCloudIcon();
                break;
        }
    }

    /**
     * Scales the cover's height-to-width ratio to coverWidth; for example, a 1200x1600 page at
     * coverWidth 300 gives prop 1.333 and height 400.
     */
    private int calculateCoverHeight(int position) {
        Magazine item = getItem(position);
        float prop = (float) item.getHeight() / item.getWidth();
        return (int) (coverWidth * prop);
    }

    private void setTitleTextViewMaxLines(LibraryItemViewHolder holder, String text, int coverHeight) {

        // Space left for the title: cover height minus the cloud icon and two side paddings
        int maxVisibleSizeOfText = coverHeight - (int) libraryCloudSize - (int) (redesignMediumSidePadding * 2);

        int lineHeight = getTextViewLineHeight(JaltetixApplication.getContext(), text, (int) textMediumSize);
        // Integer division floors the line count, which is then clamped to 1..3. For example, 200
        // px free with 48 px lines gives 4, capped to 3, while negative space (cover shorter than
        // the icon plus paddings) gives 1.
        int maxLines = maxVisibleSizeOfText / lineHeight;
        if (maxLines < 1) {
            maxLines = 1;
        } else {
            maxLines = Math.min(maxLines, 3);
        }
        holder.binding.tvTitle.setMaxLines(maxLines);
    }

    private boolean isSwipeEnabled() {
        return !RESTORE.equals(adapterTag);
    }

    @Override
    public int getItemCount() {
        return magazines.size();
    }

    /**
     * Throws IndexOutOfBoundsException for positions outside the list.
     */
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

        // Linear search by id that updates only the first match, changing its Magazine in place.
        // The whole list is refreshed because the matching position is not tracked.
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

    @Override
    public void setCoverWidth(int coverWidth) {
        this.coverWidth = coverWidth;
    }

    @Override
    public int getSwipeLayoutResourceId(int i) {
        return R.id.swipe;
    }

    /**
     * Non-static so its click lambdas read the adapter's current itemClickListener and swipe item
     * manager.
     */
    final class LibraryItemViewHolder extends RecyclerView.ViewHolder implements LibraryViewHolder {

        /**
         * Id of the magazine this holder last rendered, compared in onBindViewHolder to skip
         * redundant work.
         */
        private String magazineId;

        private LayoutMyLibraryItemPhoneBinding binding;

        LibraryItemViewHolder(LayoutMyLibraryItemPhoneBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The swipe-revealed delete panel is fixed to a third of the display width, e.g. 360
            // px on a 1080 px display, regardless of the row's own width.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.width = DeviceMetricsUtils.getDisplayWidth() / 3;
            binding.bottomWrapper.setLayoutParams(lp);

            // Clicks report getAdapterPosition at tap time, which is RecyclerView.NO_POSITION (-1)
            // if the row is being removed; listeners receive it unchanged.
            binding.setOnLayoutFrontClickListener(v -> {
                if (itemClickListener != null)
                    itemClickListener.onCoverClick(getAdapterPosition());
            });
            binding.setOnViewImageClickListener(v -> {
                if (itemClickListener != null)
                    itemClickListener.onCoverClick(getAdapterPosition());
            });
            binding.setOnBottomWrapperClickListener(v -> {
                if (itemClickListener != null) {
                    int position = getAdapterPosition();
                    // Closes the swipe panel at this position before the delete is reported.
                    mItemManger.closeItem(position);
                    itemClickListener.onDeleteClick(position);
                }
            });
            binding.setOnIvCloudClickListener(v -> {
                if (itemClickListener != null)
                    itemClickListener.onCloudClick(getAdapterPosition());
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
            binding.downloadProgressLayout.setVisibility(View.VISIBLE);
            binding.viewImage.setAlpha(0.35f);
        }

        @Override
        public void hideDownloadProgress() {
            binding.downloadProgressLayout.setVisibility(View.GONE);
            binding.viewImage.setAlpha(1.0f);
        }

        @Override
        public void setProgress(float downloadsPercent) {
            // Passes the percent unchanged to the progress view; the tablet holder passes 100
            // minus it instead.
            binding.downloadProgressLayout.setAnglePercentage(downloadsPercent);
        }

        /**
         * Edits the height on the existing layout params in place; inflating with the parent
         * supplies those params.
         */
        public void setContentHeight(int contentHeight) {
            itemView.getLayoutParams().height = contentHeight;
        }
    }
}

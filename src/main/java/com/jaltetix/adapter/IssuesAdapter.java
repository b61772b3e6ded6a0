/*
 * Lists magazine issues, with the first one shown large as a header and the rest as thumbnail
 * rows, optionally preceded by a banner row. getItemViewType and onBindViewHolder both shift
 * positions down by one when a banner is set, so the header and items index mIssues the same way
 * with or without it. setData and setBannerData change state and redraw everything. Header and
 * item clicks go to OnItemClickListener, and banner clicks go to OnBannerClickListener. Glide
 * loads every image, and the banner's request is kept so it can be cleared when that row is
 * recycled.
 */
package com.jaltetix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.Target;
import com.jaltetix.JaltetixApplication;
import com.jaltetix.R;
import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.databinding.LayoutBannerBinding;
import com.jaltetix.databinding.LayoutExploreMagazineItemBinding;
import com.jaltetix.databinding.LayoutIssueHeaderBinding;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;

import java.util.List;

public class IssuesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_BANNER_HEADER = -1;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * TYPE_FOOTER is returned for null entries in mIssues and is bound to an empty View.
     */
    private static final int TYPE_FOOTER = 2;
    private OnItemClickListener mOnItemClickListener;
    private OnBannerClickListener mOnBannerClickListener;

    private List<Magazine> mIssues;
    private RequestManager mGlide;
    /**
     * Target of the banner image load, held so onViewRecycled can clear it; only position 0 can be
     * a banner.
     */
    private Target mGlideTarget;
    private int thumbnailWidth;
    private int thumbnailHeight;
    private String bannerUrl;
    private boolean mHasBanner;

    public IssuesAdapter(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        mGlide = Glide.with(JaltetixApplication.getContext());
        // Thumbnail size in pixels, converted from 220 by 312 dp and passed to Glide's override
        // for item covers.
        thumbnailWidth = (int) DeviceMetricsUtils.dpToPx(220);
        thumbnailHeight = (int) DeviceMetricsUtils.dpToPx(312);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions at or past the list size are treated as items without reading an entry. With a
        // banner, the last row's position equals the size and lands here.
        if (mIssues == null || position >= mIssues.size()) {
            return TYPE_ITEM;
        }

        // With a banner, 0 is the banner, 1 is the header showing mIssues[0], and position p of 2
        // or more shows mIssues[p - 1]. Without one, 0 is the header and p of 1 or more shows
        // mIssues[p].
        if (position == 0) {
            return mHasBanner ? TYPE_BANNER_HEADER : TYPE_HEADER;
        }

        if (position == 1 && mHasBanner) {
            return TYPE_HEADER;
        }

        if (mIssues.get(position - (mHasBanner ? 1 : 0)) != null) {
            return TYPE_ITEM;
        }

        if (mIssues.get(position - (mHasBanner ? 1 : 0)) != null)
            throw new RuntimeException("#25769321: ItemViewType unknown");

        // Reached only for a null entry, which becomes an empty footer row.
        return TYPE_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ITEM:
                LayoutExploreMagazineItemBinding magazineItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_explore_magazine_item, parent, false);
                return new IssuesAdapter.IssuesViewHolder(magazineItemBinding);
            case TYPE_HEADER:
                LayoutIssueHeaderBinding headerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_issue_header, parent, false);
                return new IssuesAdapter.HeaderViewHolder(headerBinding, mOnItemClickListener);
            case TYPE_BANNER_HEADER:
                LayoutBannerBinding bannerHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_banner, parent, false);
                return new IssuesAdapter.BannerHeaderViewHolder(bannerHeaderBinding);
            case TYPE_FOOTER:
                // Footer rows are a bare empty View with no binding, and onBindViewHolder leaves
                // them as they are.
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof IssuesAdapter.HeaderViewHolder) {
            displayHeader((IssuesAdapter.HeaderViewHolder) holder);
        } else if (holder instanceof IssuesAdapter.IssuesViewHolder) {
            // Maps the adapter position to the list index. For example, with a banner, position 2
            // shows mIssues[1].
            int newPosition = position - (mHasBanner ? 1 : 0);
            Magazine magazine = mIssues.get(newPosition);

            IssuesAdapter.IssuesViewHolder itemHolder = (IssuesAdapter.IssuesViewHolder) holder;
            itemHolder.binding.tvDate.setText(magazine.getVolume());
            itemHolder.binding.setOnViewImageClickListener(view -> {
                if (mOnItemClickListener != null) {
                    // Passes the list index rather than the adapter position.
                    mOnItemClickListener.onItemClick(position - (mHasBanner ? 1 : 0));
                }
            });

            // Loads the cover scaled to the fixed thumbnail size; dontAnimate skips the crossfade
            // from the placeholder.
            mGlide.load(magazine.getFirstPage())
                    .placeholder(R.drawable.placeholder)
                    .override(thumbnailWidth, thumbnailHeight)
                    .dontAnimate()
                    .into(itemHolder.binding.viewImage);
        } else if (holder instanceof IssuesAdapter.BannerHeaderViewHolder) {
            IssuesAdapter.BannerHeaderViewHolder bannerHolder = (IssuesAdapter.BannerHeaderViewHolder) holder;
            // Each banner bind overwrites mGlideTarget with the newest request.
            mGlideTarget = mGlide.load(bannerUrl).into(bannerHolder.binding.banner);
            bannerHolder.binding.setOnBannerClickListener(view -> {
                if (mOnBannerClickListener != null) {
                    mOnBannerClickListener.onBannerClicked();
                }
            });
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Clears the banner's Glide load when its row is recycled; other holder types go to the
        // default handling.
        if (holder instanceof IssuesAdapter.BannerHeaderViewHolder) {
            if (mGlideTarget != null) {
                Glide.clear(mGlideTarget);
                mGlideTarget = null;
            }
        } else {
            super.onViewRecycled(holder);
        }
    }

    @Override
    public int getItemCount() {
        int itemCount = 0;
        if (mIssues != null) {
            // The banner adds a row only when there is at least one issue, so an empty list gives
            // 0 rows. For example, 3 issues plus a banner give 4 rows.
            itemCount = mIssues.size() + ((mHasBanner && !mIssues.isEmpty()) ? 1 : 0);
        }
        return itemCount;
    }

    public void setData(List<Magazine> magazines) {
        // Keeps the caller's list by reference rather than copying it.
        mIssues = magazines;
        notifyDataSetChanged();
    }

    public void setBannerData(IssuesAdapter.OnBannerClickListener onBannerClickListener, String bannerUrl) {
        this.mOnBannerClickListener = onBannerClickListener;
        this.bannerUrl = bannerUrl;
        // Nothing in this adapter clears mHasBanner, so once set the banner row stays.
        mHasBanner = true;
        notifyDataSetChanged();
    }

    private void displayHeader(IssuesAdapter.HeaderViewHolder headerHolder) {
        if (mIssues != null) {
            // The header always shows the first issue, which the position shift keeps out of the
            // item rows.
            Magazine magazine = mIssues.get(0);

            headerHolder.binding.layoutMagazineTextInfo.tvTitle.setText(magazine.getVolume());
            headerHolder.binding.layoutMagazineTextInfo.tvDescription.setText(magazine.getDesc());

            mGlide.load(magazine.getFirstPageMr())
                    .placeholder(R.drawable.placeholder)
                    .dontAnimate()
                    .into(headerHolder.binding.viewImage);
        }
    }

    /**
     * True for item rows, including positions past the list size; false for banner, header and
     * footer rows.
     */
    public boolean isContentItem(int position) {
        return getItemViewType(position) == TYPE_ITEM;
    }

    @SuppressWarnings("WeakerAccess")
    public interface OnItemClickListener {
        void onHeaderClick();

        void onItemClick(int pos);
    }

    public interface OnBannerClickListener {
        void onBannerClicked();
    }

    private static class IssuesViewHolder extends RecyclerView.ViewHolder {
        private LayoutExploreMagazineItemBinding binding;

        IssuesViewHolder(LayoutExploreMagazineItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.tvDate.setVisibility(View.VISIBLE);
        }
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private OnItemClickListener itemClickListener;
        private LayoutIssueHeaderBinding binding;

        HeaderViewHolder(LayoutIssueHeaderBinding binding, OnItemClickListener clickListener) {
            super(binding.getRoot());
            this.binding = binding;
            itemClickListener = clickListener;
            // The header shows the title and description block and the other-issues label, hides
            // the date, and reports image clicks through onHeaderClick.
            binding.layoutMagazineTextInfo.viewMagazineTextInfo.setVisibility(View.VISIBLE);
            binding.tvOtherIssues.setVisibility(View.VISIBLE);
            binding.layoutMagazineTextInfo.tvDate.setVisibility(View.GONE);
            binding.setOnViewImageClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onHeaderClick();
                }
            });
        }
    }

    private static class BannerHeaderViewHolder extends RecyclerView.ViewHolder {
        private LayoutBannerBinding binding;

        BannerHeaderViewHolder(LayoutBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

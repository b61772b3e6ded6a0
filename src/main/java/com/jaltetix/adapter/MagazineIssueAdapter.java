/*
 * Shows magazine issues as a list of cover thumbnails, one row per Magazine, and marks one row as
 * selected with a translucent overlay. The list comes from setData or setMagazines, but only
 * setMagazines redraws. Each bind shows a placeholder, loads the issue's first page with Glide
 * into the cover image, and hides the placeholder once the image arrives. A tap on a cover reports
 * the row's current adapter position to the OnIssueClickListener.
 */
package com.jaltetix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.jaltetix.R;
import com.jaltetix.bindingAdapters.DrawableModel;
import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.databinding.RowMagazineIssueBinding;

import java.util.List;

public class MagazineIssueAdapter extends RecyclerView.Adapter<MagazineIssueAdapter.MagazineViewHolder> {

    private List<Magazine> mMagazines;

    /**
     * Index of the row that shows the overlay. It starts at 0, so once a list is set the first row
     * is marked until setSelectedMagazine is called.
     */
    private int mSelectedItemPosition;

    private RequestManager mGlide;

    private OnIssueClickListener mItemClickListener;

    private boolean mShouldRemoveOneElement;

    public interface OnIssueClickListener {
        void onIssueClicked(int pos);
    }

    public MagazineIssueAdapter(Context context, OnIssueClickListener itemClickListener, boolean shouldRemoveOneElement) {
        mShouldRemoveOneElement = shouldRemoveOneElement;
        // The request manager is tied to the given context, so loads started in onBindViewHolder
        // follow that context's lifecycle.
        mGlide = Glide.with(context);
        mItemClickListener = itemClickListener;
    }

    @Override
    public MagazineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RowMagazineIssueBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_magazine_issue,
                parent, false);
        return new MagazineViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MagazineViewHolder holder, int position) {
        Magazine magazine = mMagazines.get(position);

        // The placeholder is reset on every bind because a recycled row may still have it hidden
        // from the issue it showed before.
        holder.binding.placeholder.setVisibility(View.VISIBLE);
        holder.binding.placeholder.setImageDrawable(DrawableModel.getIcPlaceholderThumbTab());

        mGlide.load(magazine.getFirstPage())
                .dontAnimate()
                .into(new GlideDrawableImageViewTarget(holder.binding.ivCover) {
                    @Override
                    protected void setResource(GlideDrawable resource) {
                        holder.binding.placeholder.setVisibility(View.GONE);
                        holder.binding.ivCover.setImageDrawable(resource);
                        super.setResource(resource);
                    }
                });

        holder.binding.setOnIvCoverClickListener(v -> {
            if (mItemClickListener != null) {
                // The position is read at click time rather than captured at bind, so the reported
                // index stays right if rows shift after binding.
                mItemClickListener.onIssueClicked(holder.getAdapterPosition());
            }
        });

        // Only the row equal to mSelectedItemPosition shows the overlay. Every other row hides it
        // explicitly, which clears any overlay left over from recycling.
        holder.binding.viewTransparentCover.setVisibility(position != mSelectedItemPosition ? View.GONE : View.VISIBLE);


    }

    /**
     * Ignored until a list is set. Otherwise every row is redrawn, so the overlay moves from the
     * old row to the new one.
     */
    public void setSelectedMagazine(int magazinePosition) {
        if (mMagazines != null) {
            mSelectedItemPosition = magazinePosition;
            notifyDataSetChanged();
         }
    }

    /**
     * Swaps the list without notifying, so the rows change only on the next redraw, for example
     * one triggered by setSelectedMagazine.
     */
    public void setData(List<Magazine> magazines) {
        mMagazines = magazines;
    }

    public void setMagazines(List<Magazine> magazines) {
        mMagazines = magazines;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // When mShouldRemoveOneElement is set the last magazine is not shown: with 5 magazines the
        // list has 4 rows. An empty list with the flag set gives 0.
        return mMagazines == null ? 0 : Math.max(0, mMagazines.size() - (mShouldRemoveOneElement ? 1 : 0));
    }

    /**
     * Changes the count that getItemCount returns but does not notify; a later setMagazines or
     * setSelectedMagazine refreshes the rows.
     */
    public void setShouldRemoveOneElement(boolean shouldRemoveOneElement) {
        mShouldRemoveOneElement = shouldRemoveOneElement;
   }

    public static class MagazineViewHolder extends RecyclerView.ViewHolder {

        private RowMagazineIssueBinding binding;

        public MagazineViewHolder(RowMagazineIssueBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The cover image is given the same overlay view that onBindViewHolder shows only on
            // the selected row.
            binding.ivCover.setTintView(binding.viewTransparentCover);
        }
     }

}

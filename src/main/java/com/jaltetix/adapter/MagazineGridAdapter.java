/*
 * Shows magazines as grid cells of a set width and a height of four thirds of it, with null list
 * entries shown as a progress footer. setItemDimen must run before binding, because cells bound
 * earlier get width and height 0. Glide loads each cover as a bitmap, and a listener picks the
 * scale type from the bitmap's shape once it arrives. Clicks report the holder's current adapter
 * position and the tapped view.
 */
package com.jaltetix.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jaltetix.R;
import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.databinding.LayoutExploreMagazineItemBinding;
import com.jaltetix.databinding.ProgressFooterBinding;

import java.util.ArrayList;
import java.util.List;

public class MagazineGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_FOOTER = 2;
    private static final int TYPE_ITEM = 1;
    private int mInitialItemHeight;
    private int mInitialItemWidth;
    private OnItemClickListener mItemClickListener;
    private List<Magazine> mMagazines;

    public void setItemDimen(int gridItemWidth) {
        this.mInitialItemWidth = gridItemWidth;
        // Example: 300 px wide gives 300 * 4 / 3 = 400 px tall, truncated to an int.
        mInitialItemHeight = (int) (((float) (gridItemWidth * 4)) / 3.0f);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the list and non-null entries are items (1); only a null entry gives the
        // footer type (2).
        if (mMagazines == null || position >= mMagazines.size()) {
            return 1;
        }
        if (mMagazines.get(position) != null) {
            return 1;
        }
        if (mMagazines.get(position) == null) {
            return 2;
        }
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than TYPE_ITEM inflates the progress footer.
        if (viewType == TYPE_ITEM) {
            LayoutExploreMagazineItemBinding magazineItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_explore_magazine_item, parent, false);
            return new MagazineViewHolder(magazineItemBinding, mItemClickListener);
        } else {
            ProgressFooterBinding progressFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.progress_footer, parent, false);
            return new FooterViewHolder(progressFooterBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MagazineViewHolder) {
            MagazineViewHolder magazineHolder = (MagazineViewHolder) holder;
            // Clears the recycled cell's previous cover so it is not shown while the new one
            // loads.
            magazineHolder.binding.viewImage.setImageResource(0);

            String imageUrl = mMagazines.get(position).getFirstPageMr();
            String magazineTitle = mMagazines.get(position).getTitle();

            // The cast requires the image's parent to be a LinearLayout; the cell takes the size
            // computed by setItemDimen.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) magazineHolder.binding.viewImage.getLayoutParams();
            layoutParams.width = mInitialItemWidth;
            layoutParams.height = mInitialItemHeight;
            Glide.with(holder.itemView.getContext())
                    .load(imageUrl)
                    .asBitmap()
                    .placeholder(R.drawable.placeholder)
                    .listener(getRequestListener(magazineHolder.binding.viewImage))
                    .fitCenter()
                    .into(magazineHolder.binding.viewImage);

            magazineHolder.binding.tvDate.setText(magazineTitle);
        }
    }

    /**
     * Both callbacks return false, so Glide still sets the bitmap or error drawable itself; the
     * listener only adjusts the scale type.
     */
    private RequestListener<String, Bitmap> getRequestListener(ImageView imageView) {
        return new RequestListener<String, Bitmap>() {
            @Override
            public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFirstResource, boolean isFromMemoryCache) {
                if (resource != null) {
                    // FIT_END aligns the scaled image to the end of the view and FIT_CENTER
                    // centers it, chosen by isResourcePortrait.
                    imageView.setScaleType(isResourcePortrait(resource) ?
                            ImageView.ScaleType.FIT_END :
                            ImageView.ScaleType.FIT_CENTER);
                }
                return false;
            }

            @Override
            public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }
        };
    }

    private boolean isResourcePortrait(Bitmap bitmap) {
        // True when the width is at least the height: a 600x400 or 500x500 bitmap gives true, and
        // 400x600 gives false.
        return (bitmap.getWidth() < bitmap.getHeight()) ? false : true;
    }

    @Override
    public int getItemCount() {
        return mMagazines == null ? 0 : mMagazines.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mItemClickListener = onItemClickListener;
    }

    public void setData(List<Magazine> magazines) {
        // Keeps the given list by reference without copying, then redraws every cell.
        mMagazines = magazines;
        notifyDataSetChanged();
    }

    /**
     * Copies the entries into the adapter's list, so later changes to newMagazines are not seen. A
     * null argument empties the grid. If the list came from setData, the caller's list is
     * refilled too.
     */
    public void setMagazines(List<Magazine> newMagazines) {
        if (mMagazines == null) {
            mMagazines = new ArrayList<>();
        }
        if (newMagazines != null) {
            List<Magazine> copy = new ArrayList<>(newMagazines);
            mMagazines.clear();
            mMagazines.addAll(copy);
        } else {
            mMagazines.clear();
        }
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, View view);
    }

    public static class MagazineViewHolder extends RecyclerView.ViewHolder {
        private final OnItemClickListener itemClickListener;
        private LayoutExploreMagazineItemBinding binding;

        public MagazineViewHolder(LayoutExploreMagazineItemBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            itemClickListener = onItemClickListener;
            // Reads getAdapterPosition at click time, so the reported position follows later item
            // shifts; it is RecyclerView.NO_POSITION (-1) while the holder has no adapter
            // position.
            binding.setOnViewImageClickListener(view -> {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(getAdapterPosition(), view);
            });
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        private ProgressFooterBinding binding;

        public FooterViewHolder(ProgressFooterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

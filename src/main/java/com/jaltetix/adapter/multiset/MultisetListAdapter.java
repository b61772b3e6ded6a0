/*
 * Shows magazine sets as cells of a host-given size, each with a decoded title over a cover
 * bitmap. The cover is cropped to the cell size, then either blurred with a tint or given rounded
 * corners. The host sets the cell size with setViewSize and the list with setData. Each ViewHolder
 * reads the size when it is built, and each cover reads it when it arrives, so the size should be
 * set before the first layout.
 */
package com.jaltetix.adapter.multiset;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.jaltetix.R;
import com.jaltetix.blurry.Blurry;
import com.jaltetix.data.MagazineSetList;
import com.jaltetix.databinding.MultisetListItemLayoutBinding;
import com.jaltetix.interfaces.OnItemClickListener;
import com.jaltetix.utils.BitmapUtils;
import com.jaltetix.utils.LogUtils;
import com.jaltetix.utils.StringUtils;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;

import java.util.ArrayList;
import java.util.List;

public class MultisetListAdapter extends RecyclerView.Adapter<MultisetListAdapter.ViewHolder> {

    private List<MagazineSetList.Response.Mag> data = new ArrayList<>();
    private final OnItemClickListener onItemClickListener;
    private final Context context;
    private RequestManager glide;
    private boolean isEnabledBlur;
    private int colorBlur;
    private static final int IMAGE_ROUND_DP = 8;
    private int width;
    private int height;

    /**
     * With a null context no image loader is made, blur stays off and the tint stays 0;
     * displayBackground then returns before it uses the loader.
     */
    public MultisetListAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        if (context != null) {
            glide = Glide.with(context);
            isEnabledBlur = context.getResources().getBoolean(R.bool.enable_blur);
            colorBlur = ContextCompat.getColor(context, R.color.blur_transparent);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MultisetListItemLayoutBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.multiset_list_item_layout, parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // getItem throws for a position outside the list; a null entry is not bound, so the holder
        // keeps whatever it showed before.
        MagazineSetList.Response.Mag item = getItem(i);
        if (item != null) {
            viewHolder.bind(item);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The list is kept by reference and every row is rebound.
     */
    public void setData(List<MagazineSetList.Response.Mag> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    private MagazineSetList.Response.Mag getItem(int position) {
        return data.get(position);
    }

    /**
     * Stores the cell size in pixels for layout and cropping. Holders already built keep their old
     * layout size, while covers loaded later use the new one.
     */
    public void setViewSize(int measuredWidth, int measuredHeight) {
        this.width = measuredWidth;
        this.height = measuredHeight;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private MultisetListItemLayoutBinding binding;

        public ViewHolder(MultisetListItemLayoutBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            setContentSize();
        }

        private void setContentSize() {
            // Square cells take the full given width without margins
            if (width == height) {
                // The cast expects the item's layout params to come from a GridLayoutManager. For
                // cells that are not square, the width stays as inflated.
                binding.rootLayout.getLayoutParams().width = width;
                ((GridLayoutManager.LayoutParams) binding.rootLayout.getLayoutParams()).setMargins(0, 0, 0, 0);
            }
            // Height is always forced: width 300 and height 400 give a 400-pixel-tall cell of the
            // inflated width.
            binding.rootLayout.getLayoutParams().height = height;
        }

        private void bind(MagazineSetList.Response.Mag mag) {
            binding.tvMagazineSetTitle.setText(StringUtils.decodeString(mag.getTitle()));
            displayBackground(mag.getCover(), binding.blurringView);
            // getAdapterPosition is read when the click happens, so the listener gets the row's
            // position at that moment, not at bind time.
            binding.setOnItemContainerLayoutClickListener(v -> onItemClickListener.onItemClick(getAdapterPosition(), binding.rootLayout));
        }

        private void displayBackground(final String url, final ImageView imageView) {
            if (context == null || imageView == null) {
                return;
            }

            // Loads the cover as a Bitmap so it can be cropped and rounded here, not set on the
            // view directly.
            glide.load(url).asBitmap().into(new BitmapImageViewTarget(imageView) {

                @Override
                protected void setResource(Bitmap resource) {
                    if (resource == null) {
                        LogUtils.e(String.format("Resource with url:%s not found!", url));
                        return;
                    }

                    float cornerRadius = DeviceMetricsUtils.dpToPx(IMAGE_ROUND_DP);
                    // Cropping to the stored cell size makes the bitmap match the cell before the
                    // corners are rounded or the blur is applied.
                    final Bitmap scaledBmp = BitmapUtils.cropBitmap(resource, width, height);
                    // The blur path applies the colorBlur tint and rounds the corners inside
                    // Blurry, which runs through async(); the other path only rounds the corners.
                    if (isEnabledBlur) {
                        Blurry.with(context)
                                .sampling(1)
                                .color(colorBlur)
                                .async()
                                .capture(scaledBmp)
                                .cornerRadius(cornerRadius)
                                .bmpInto(imageView);
                    } else {
                        imageView.setImageBitmap(BitmapUtils.getRoundedCornerBitmap(scaledBmp, cornerRadius));
                    }
                }
            });
        }
    }
}

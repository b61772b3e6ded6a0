/*
 * Binds each magazine set to an item showing its decoded title and a cover thumbnail, which Glide
 * loads at a fixed size. setData replaces the list by reference and rebinds everything. A tap on
 * the image reports the bound position and the tapped view to the listener, if one was given.
 */
package com.jaltetix.adapter.multiset;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.jaltetix.JaltetixApplication;
import com.jaltetix.R;
import com.jaltetix.data.MagazineSetList;
import com.jaltetix.databinding.LayoutExploreMagazineItemBinding;
import com.jaltetix.interfaces.OnItemClickListener;
import com.jaltetix.utils.StringUtils;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;

import java.util.ArrayList;
import java.util.List;

public class MultisetMatrixAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    private List<MagazineSetList.Response.Mag> data = new ArrayList<>();
    private RequestManager glide;
    private int thumbnailWidth;
    private int thumbnailHeight;

    public MultisetMatrixAdapter(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        // Uses the application context, so loads are not tied to any one screen's lifecycle.
        this.glide = Glide.with(JaltetixApplication.getContext());

        // The thumbnail size is fixed at 220 by 312 dp, converted to pixels; the int cast drops
        // any fraction.
        this.thumbnailWidth = (int) DeviceMetricsUtils.dpToPx(220);
        this.thumbnailHeight = (int) DeviceMetricsUtils.dpToPx(312);
    }

    public void setData(List<MagazineSetList.Response.Mag> data) {
        this.data = data;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutExploreMagazineItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_explore_magazine_item, parent, false);
        return new IssuesViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MagazineSetList.Response.Mag mag = data.get(position);
        IssuesViewHolder issuesViewHolder = (IssuesViewHolder) holder;
        issuesViewHolder.binding.tvDate.setText(StringUtils.decodeString(mag.getTitle()));
        // The lambda keeps the position passed to this bind, not the holder's current adapter
        // position.
        issuesViewHolder.binding.setOnViewImageClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, v);
            }
        });
        displayImage(mag, issuesViewHolder);
    }

    private void displayImage(MagazineSetList.Response.Mag mag, IssuesViewHolder issuesViewHolder) {
        // The placeholder shows until the cover loads. override decodes at the thumbnail size, and
        // dontAnimate drops the transition, so recycled cells switch images at once.
        glide.load(mag.getCover())
                .placeholder(R.drawable.placeholder)
                .override(thumbnailWidth, thumbnailHeight)
                .dontAnimate()
                .into(issuesViewHolder.binding.viewImage);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Static; it only holds the item binding so onBindViewHolder can reach its views.
     */
    private static class IssuesViewHolder extends RecyclerView.ViewHolder {

        private LayoutExploreMagazineItemBinding binding;

        IssuesViewHolder(LayoutExploreMagazineItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}

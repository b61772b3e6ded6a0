/*
 * Shows a row of magazine covers in which the entry at selectedPos is marked by a visible
 * transparent cover view. Binding shows that view only on the selected row and remembers it. A tap
 * on another row hides the remembered view, shows the tapped row's view and reports the new
 * position to the listener. setData sets both the list and the selected position, then rebinds
 * every row.
 */
package com.jaltetix.adapter.multiset;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaltetix.JaltetixApplication;
import com.jaltetix.R;
import com.jaltetix.data.MagazineSetList;
import com.jaltetix.databinding.RowMagazineIssueBinding;
import com.jaltetix.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MagazineSetList.Response.Mag> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * The cover view shown most recently as selected; it is hidden again when a different row is
     * selected.
     */
    private View previousTransparentCover;
    private int selectedPos;

    public RecyclerAdapter(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(List<MagazineSetList.Response.Mag> data, int selectedPos) {

        this.data = data;
        this.selectedPos = selectedPos;
        notifyDataSetChanged();
    }


    @Override
    public MultiSetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowMagazineIssueBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_magazine_issue, parent, false);
        return new MultiSetViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MultiSetViewHolder multiSetViewHolder = (MultiSetViewHolder) holder;
        // pos is read from the holder at bind time, and both click lambdas below capture it.
        final int pos = multiSetViewHolder.getAdapterPosition();
        MagazineSetList.Response.Mag magazineSetList = data.get(pos);
        String thumb = magazineSetList.getCover();
        displayImage(thumb, multiSetViewHolder.binding.ivCover);

        final View viewTransparentCover = multiSetViewHolder.binding.viewTransparentCover;
        showTransparentCover(viewTransparentCover, pos);
        // The whole row and the cover image both lead to the same selection.
        multiSetViewHolder.binding.setOnItemContainerLayoutClickListener(v -> select(viewTransparentCover, pos));
        multiSetViewHolder.binding.setOnIvCoverClickListener(v -> select(viewTransparentCover, pos));
    }

    private void displayImage(final String imageUrl, final ImageView imageView) {
        Glide
                .with(JaltetixApplication.getContext())
                .load(imageUrl)
                .into(imageView);
    }


    /**
     * Example: with selectedPos 2, tapping row 5 hides row 2's cover, shows row 5's and calls
     * onItemClick(5, null). Tapping row 5 again returns here without calling the listener.
     */
    private void select(View transparentCover, int position) {
        if (selectedPos == position) {
            return;
        }

        selectedPos = position;
        showTransparentCover(transparentCover);
        onItemClickListener.onItemClick(selectedPos, null);
    }

    /**
     * Rows other than the selected one have their cover hidden, since a recycled holder may still
     * show it from an earlier row.
     */
    private void showTransparentCover(View transparentCover, int position) {
        if (position == selectedPos) {
            previousTransparentCover = transparentCover;
            transparentCover.setVisibility(View.VISIBLE);
        } else {
            transparentCover.setVisibility(View.GONE);

        }
    }

    /**
     * Moves the visible cover from the remembered view to the given one, then remembers the new
     * one.
     */
    private void showTransparentCover(View transparentCover) {
        if (previousTransparentCover != null) {
            previousTransparentCover.setVisibility(View.GONE);
        }
        transparentCover.setVisibility(View.VISIBLE);
        previousTransparentCover = transparentCover;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private static class MultiSetViewHolder extends RecyclerView.ViewHolder {

        private RowMagazineIssueBinding binding;

        public MultiSetViewHolder(RowMagazineIssueBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}

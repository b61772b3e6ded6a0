/*
 * Shows a fixed list of suggestion rows read from string and typed-array resources, each with a
 * title, description and logo. The constructor loads all data once and checks that the titles and
 * image arrays have the same length. Binding indexes the three arrays by position. Clicks report
 * the row position to the listener.
 */
package com.jaltetix.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.R;
import com.jaltetix.databinding.YouWouldLikeListItemBinding;

public class YouWouldLikeAdapter extends RecyclerView.Adapter<YouWouldLikeAdapter.ContentViewHolder> {

    private OnItemClickListener itemClickListener;
    private String[] mYouWouldLikeTitles;
    private String[] mYouWouldLikeDescriptions;
    private int[] mImgResources;

    public YouWouldLikeAdapter(Context context) {
        mYouWouldLikeTitles = context.getResources().getStringArray(R.array.you_would_like_title_array);
        mYouWouldLikeDescriptions = context.getResources().getStringArray(R.array.you_would_like_description_array);
        TypedArray typedArray = context.getResources().obtainTypedArray(R.array.you_would_like_resource);

        // A length mismatch between titles and images fails construction rather than failing later
        // during binding.
        if (mYouWouldLikeTitles.length != typedArray.length()) {
            throw new IllegalArgumentException("\"You Would Like\" section arrays do not match in size.");
        }

        // Sized by getItemCount, which is the title count, so the loop below fills every slot.
        mImgResources = new int[getItemCount()];

        for (int i = 0; i < mYouWouldLikeTitles.length; i++) {
            // An entry that is not a resource reference yields -1.
            mImgResources[i] = typedArray.getResourceId(i, -1);
        }

        // The TypedArray is recycled once the ids have been copied into the int array.
        typedArray.recycle();
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        YouWouldLikeListItemBinding youWouldLikeListItemBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.you_would_like_list_item, parent, false);

        return new ContentViewHolder(youWouldLikeListItemBinding);
    }

    @Override
    public void onBindViewHolder(ContentViewHolder viewHolder, int position) {
        viewHolder.binding.tvTitle.setText(mYouWouldLikeTitles[position]);
        viewHolder.binding.tvDescription.setText(mYouWouldLikeDescriptions[position]);
        viewHolder.binding.logo.setImageResource(mImgResources[position]);
        // The listener is read when the click happens, so it can be set after binding but must be
        // set before the first click.
        viewHolder.itemView.setOnClickListener((view) -> {
            itemClickListener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return mYouWouldLikeTitles.length;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {

        private YouWouldLikeListItemBinding binding;

        public ContentViewHolder(YouWouldLikeListItemBinding youWouldLikeListItemBinding) {
            super(youWouldLikeListItemBinding.getRoot());

            binding = youWouldLikeListItemBinding;
        }
    }
}

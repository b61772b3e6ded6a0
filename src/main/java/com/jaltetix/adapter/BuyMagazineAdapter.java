/*
 * Shows subscription options as single-choice rows and tracks which one is selected. Each row
 * shows an item's name and price, and its checkbox is checked only for mSelectedPosition. Tapping
 * a row or checking its box moves the selection and redraws every row. The first row ever bound
 * also reports the x position of its price text, once, through IOnRowLayoutListener. Callers read
 * the choice with getSelectedItem or getSelectedItemPosition.
 */
package com.jaltetix.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.R;
import com.jaltetix.bindingAdapters.DrawableModel;
import com.jaltetix.data.inapppurchase.SubscriptionItem;
import com.jaltetix.databinding.RowSubscriptionTypeBinding;

import java.util.List;

public class BuyMagazineAdapter extends RecyclerView.Adapter<BuyMagazineAdapter.ViewHolder> {

    IOnRowLayoutListener mOnRowLayoutListener;
    private List<SubscriptionItem> mSubscriptionItems;
    /**
     * Index of the chosen row. It starts at 0, so the first item counts as selected before any
     * tap.
     */
    private int mSelectedPosition;
    /**
     * Set by the first bind so only one row ever registers the price-position layout listener;
     * nothing resets it.
     */
    private boolean mHasPostedPriceTextViewPosition;

    public BuyMagazineAdapter(List<SubscriptionItem> items, IOnRowLayoutListener rowLayoutListener) {
        mOnRowLayoutListener = rowLayoutListener;
        mSubscriptionItems = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowSubscriptionTypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_subscription_type, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The final copy of the holder's adapter position is what the checked and click listeners
        // below capture.
        position = holder.getAdapterPosition();
        final int newPosition = position;
        SubscriptionItem subscriptionItem = getItem(newPosition);
        holder.binding.tvDuration.setText(subscriptionItem.getName());
        holder.binding.tvPrice.setText(subscriptionItem.getPriceWithSymbol());
        holder.binding.checkboxSubscription.setButtonDrawable(DrawableModel.getSelectorCheckbox());
        holder.binding.checkboxSubscription.setChecked(newPosition == mSelectedPosition);
        // Unchecking is ignored; only a check moves the selection.
        holder.binding.checkboxSubscription.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                checkRadioButton(newPosition);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            checkRadioButton(newPosition);
        });
        if (!mHasPostedPriceTextViewPosition) {
            mHasPostedPriceTextViewPosition = true;
            // Waits for layout so getX returns the laid-out position of the price text within its
            // row. The listener removes itself on its first call, so the offset is reported once.
            holder.binding.tvPrice.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    holder.binding.tvPrice.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (mOnRowLayoutListener != null) {
                        mOnRowLayoutListener.postPriceTextViewOffsetX(holder.binding.tvPrice.getX());
                    }
                }
            });
        }
    }

    private SubscriptionItem getItem(int position) {
        return mSubscriptionItems.get(position);
    }

    public SubscriptionItem getSelectedItem() {
        // Returns null for an empty list, otherwise the item at mSelectedPosition.
        if (mSubscriptionItems.isEmpty()) {
            return null;
        }
        return mSubscriptionItems.get(mSelectedPosition);
    }

    public int getSelectedItemPosition() {
        return mSelectedPosition;
    }

    private void checkRadioButton(int newPosition) {
        // Choosing the row that is already selected does nothing. RecyclerView rejects change
        // notifications made while it computes layout or scrolls, so the full refresh, which
        // unchecks the old row, is posted to a later main-thread message.
        if (mSelectedPosition != newPosition) {
            mSelectedPosition = newPosition;
            new Handler(Looper.getMainLooper()).post(this::notifyDataSetChanged);
        }
    }

    @Override
    public int getItemCount() {
        return mSubscriptionItems != null ? mSubscriptionItems.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private RowSubscriptionTypeBinding binding;

        public ViewHolder(@NonNull RowSubscriptionTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface IOnRowLayoutListener {
        void postPriceTextViewOffsetX(float offsetX);
    }
}

/*
 * Binds the shared message list to rows inflated from the shoutbox_msg_row layout, one row per
 * message. User names take the button colour and messages the text colour. Both colours are fixed
 * when a holder is created, so later colour changes on the view do not reach existing rows. The
 * list is the same object the plugin replaces, so the plugin must call notifyDataSetChanged after
 * each change.
 */
package com.jaltetix.designElements.plugins.shoutBox;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.R;
import com.jaltetix.data.magazinedata.activedata.plugins.ShoutBoxMsg;
import com.jaltetix.databinding.ShoutboxMsgRowBinding;

import java.util.List;

final class ShoutBoxRecyclerViewAdapter extends RecyclerView.Adapter<ShoutBoxRecyclerViewAdapter.ShoutBoxRowViewHolder> {

    private List<ShoutBoxMsg> mShoutBoxMsgs;
    private int mTextColor;
    private int mButtonColor;
    /**
     * Size holder shared with ShoutBoxView, which writes it during measuring.
     */
    private FontSizeObj mFontSizeObj;

    ShoutBoxRecyclerViewAdapter(List<ShoutBoxMsg> shoutBoxMsgs, FontSizeObj fontSizeObj, int textColor, int buttonColor) {
        mShoutBoxMsgs = shoutBoxMsgs;
        mTextColor = textColor;
        mButtonColor = buttonColor;
        mFontSizeObj = fontSizeObj;
    }

    @Override
    public ShoutBoxRowViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        ShoutboxMsgRowBinding shoutboxMsgRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.shoutbox_msg_row, parent, false);
        ShoutBoxRowViewHolder shoutBoxRowViewHolder = new ShoutBoxRowViewHolder(shoutboxMsgRowBinding);
        // Colours are applied once per holder, not on each bind, since every row uses the same
        // ones.
        shoutBoxRowViewHolder.binding.userNameTextView.setTextColor(mButtonColor);
        shoutBoxRowViewHolder.binding.userMsgTextView.setTextColor(mTextColor);
        return shoutBoxRowViewHolder;
    }

    @Override
    public void onBindViewHolder(final ShoutBoxRowViewHolder holder, final int position) {
        holder.binding.userNameTextView.setText(mShoutBoxMsgs.get(position).getUserName());
        holder.binding.userMsgTextView.setText(mShoutBoxMsgs.get(position).getMessage());
    }

    @Override
    public int getItemCount() {
        return mShoutBoxMsgs.size();
    }

    static class ShoutBoxRowViewHolder extends RecyclerView.ViewHolder {
        private ShoutboxMsgRowBinding binding;

        ShoutBoxRowViewHolder(ShoutboxMsgRowBinding shoutboxMsgRowBinding) {
            super(shoutboxMsgRowBinding.getRoot());
            binding = shoutboxMsgRowBinding;
        }
    }

    /**
     * A mutable box, so that one font size written while ShoutBoxView measures is seen by every
     * holder of the reference. It is passed to TextView.setTextSize(float), which reads it as
     * scaled pixels.
     */
    static class FontSizeObj {
        public float mFontSize;
    }
}

/*
 * Lists notification settings as one header row followed by one toggle row per title from
 * resources; row n shows index n - 1 of the title and description arrays. The stored states in
 * mButtonStates start all on and are pushed to the bound toggles after each bind. Any toggle
 * change calls sendSettings, which merges the bound toggles with the stored states and passes the
 * result to NotificationSettingsManager.
 */
package com.jaltetix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.R;
import com.jaltetix.customview.ToggleButton;
import com.jaltetix.databinding.NotificationHeaderLayoutBinding;
import com.jaltetix.databinding.NotificationSettingsListItemBinding;
import com.jaltetix.notifications.NotificationSettingsManager;

import java.util.Arrays;
import java.util.HashMap;

public final class NotificationSettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private String[] mNotificationTitles;
    private String[] mNotificationDescription;
    private String mAppName;
    private String mNotificationHeaderDesc;

    /**
     * Holds one state per title. It needs at least as many entries as there are titles, because
     * getButtonsSelectedStates reads it for every title index.
     */
    private boolean[] mButtonStates;

    /**
     * Maps an array index (position - 1) to the toggle currently bound for that row. Rows that are
     * off screen have no entry.
     */
    private HashMap<Integer, ToggleButton> mButtons;

    public NotificationSettingsAdapter(Context context) {
        mNotificationTitles = context.getResources().getStringArray(R.array.notification_settings_title_array);
        mNotificationDescription = context.getResources().getStringArray(R.array.notification_settings_desc_array);
        mAppName = context.getResources().getString(R.string.app_name);
        mNotificationHeaderDesc = context.getResources().getString(R.string.notification_settings_description);

        mButtonStates = new boolean[mNotificationTitles.length];
        // In the NotificationSettingsAdapter row that have empty title it's set to off.
        Arrays.fill(mButtonStates, true);

        mButtons = new HashMap<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER){
            NotificationHeaderLayoutBinding headerBinding = DataBindingUtil
                    .inflate(inflater, R.layout.notification_header_layout, parent, false);
            HeaderViewHolder holder = new HeaderViewHolder(headerBinding);
            if (!TextUtils.isEmpty(mNotificationHeaderDesc)
                    && !TextUtils.isEmpty(mAppName)
                    && holder.binding.headerText != null) {
                // The header description is a format string that takes the app name; the header
                // text is left as inflated when either string is empty.
                holder.binding.headerText.setText(String.format(mNotificationHeaderDesc, mAppName));
            }
            return holder;
        } else if (viewType == TYPE_ITEM){
            NotificationSettingsListItemBinding rowBinding = DataBindingUtil
                    .inflate(inflater, R.layout.notification_settings_list_item, parent, false);
            return new ContentViewHolder(rowBinding);
        }
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder holders = (ContentViewHolder) holder;
            // Position 0 is the header, so item rows are shifted by one: position 3 shows title
            // index 2.
            String title = mNotificationTitles[position - 1];
            holders.binding.tvNotificationTitle.setText(title);
            holders.binding.tvNotificationDesc.setText(mNotificationDescription[position - 1]);
            // The listener is set again on each bind, so a recycled toggle reports changes for the
            // row it now shows.
            holders.binding.toggleButton.setOnToggleChanged(isOn -> sendSettings());
            // setIndex receives the adapter position, which is one higher than the array index
            // used in mButtons and mButtonStates.
            holders.binding.toggleButton.setIndex(position);

            // A row with an empty title is collapsed and stored as off. Any other row is shown and
            // switched on here, and that is then overwritten by its stored state further down.
            if (TextUtils.isEmpty(title)) {
                holders.binding.toggleButton.setToggleOff();
                mButtonStates[position - 1] = false;
                holders.hideView();
            } else {
                holders.showView();
                holders.binding.toggleButton.setToggleOn();
            }

            // A recycled toggle may still be registered under its previous row's index, so it is
            // removed first to keep each toggle under a single index. For example, a toggle moving
            // from position 3 to position 7 loses key 2 and gains key 6.
            mButtons.values().remove(holders.binding.toggleButton);
            mButtons.put(position - 1, holders.binding.toggleButton);
        }
    
        // States are pushed to the toggles that are currently bound; mButtons holds one toggle
        // per bound index only.
        if (!mButtons.isEmpty()) {
            setStatesToButtons();
        }
    }

    @Override
    public int getItemCount() {
        // One extra row holds the header, so four titles give five rows.
        return mNotificationTitles.length +1;
    }

    /**
     * Builds a fresh array that takes each bound toggle's state and falls back to the stored state
     * for rows with no toggle; the result replaces mButtonStates.
     */
    private boolean[] getButtonsSelectedStates() {
        int count = mNotificationTitles.length;
        boolean[] states = new boolean[count];
        for (int i = 0; i < count; ++i) {
            // Indices without a bound toggle keep their stored state.
            ToggleButton button = mButtons.get(i);
            states[i] = button != null ? button.isToggleOn() : mButtonStates[i];
        }
        mButtonStates = states;
        return mButtonStates;
    }

    public void setButtonStates(boolean[] buttonStates) {
        this.mButtonStates = buttonStates;
    }

    /**
     * Applies each stored state to the toggle bound at that index and skips indices that have no
     * bound toggle.
     */
    private void setStatesToButtons() {
        if (mButtonStates != null && mButtonStates.length > 0) {
            for (int i = 0; i < mButtonStates.length; i++) {
                ToggleButton button = mButtons.get(i);
                if (button == null) {
                    continue;
                }
                if (mButtonStates[i]) {
                    button.setToggleOn(false);
                } else {
                    button.setToggleOff(false);
                }
            }
        }
    }

    /**
     * The states are read from the toggles first, so the manager receives the change that
     * triggered the call.
     */
    private void sendSettings() {
        setButtonStates(getButtonsSelectedStates());
        NotificationSettingsManager.getInstance().sendNotificationSettings(mButtonStates);
    }


    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, and onCreateViewHolder builds a view only for these two
        // types.
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        private NotificationHeaderLayoutBinding binding;

        HeaderViewHolder(NotificationHeaderLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {

        private NotificationSettingsListItemBinding binding;

        private final ViewGroup.LayoutParams mLayoutParams;

        ContentViewHolder(NotificationSettingsListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Saved when the row is created so that showView can restore the size that hideView
            // sets to zero.
            mLayoutParams = binding.getRoot().getLayoutParams();
        }

        void showView() {
            binding.getRoot().setLayoutParams(mLayoutParams);
            binding.getRoot().setVisibility(View.VISIBLE);
            binding.tvNotificationTitle.setVisibility(View.VISIBLE);
            binding.tvNotificationDesc.setVisibility(View.VISIBLE);
            binding.toggleButton.setVisibility(View.VISIBLE);
        }

        void hideView() {
            // Zero-size layout params together with GONE collapse the row so it takes no space in
            // the list.
            binding.getRoot().setLayoutParams(new FrameLayout.LayoutParams(0, 0));
            binding.getRoot().setVisibility(View.GONE);
            binding.tvNotificationTitle.setVisibility(View.GONE);
            binding.tvNotificationDesc.setVisibility(View.GONE);
            binding.toggleButton.setVisibility(View.GONE);
        }
    }

}

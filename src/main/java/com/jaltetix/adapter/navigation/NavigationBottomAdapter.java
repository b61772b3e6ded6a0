/*
 * Shows a list of NavigationMenuModel entries as text rows and reports taps by adapter position.
 * Each row's title passes through StringUtils.decodeString before display. The list is held by
 * reference and replaced through changeItems. The click listener given to the constructor is
 * handed to every view holder as it is created, so a tap becomes a position that the caller can
 * turn back into a model with getItem.
 */
package com.jaltetix.adapter.navigation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.R;
import com.jaltetix.data.common.navmenu.NavigationMenuModel;
import com.jaltetix.databinding.NavigationMenuItemBinding;
import com.jaltetix.utils.StringUtils;

import java.util.List;

public class NavigationBottomAdapter extends RecyclerView.Adapter<NavigationBottomAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; getItemCount, getItem and onBindViewHolder all read it
     * directly, so it must be set before the adapter is attached.
     */
    private List<NavigationMenuModel> navMenuItems;

    private OnItemClickListener itemClickListener;

    public NavigationBottomAdapter(List<NavigationMenuModel> menuItems, OnItemClickListener itemClickListener) {
        setNavMenuItems(menuItems);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        NavigationMenuItemBinding menuItemBinding = DataBindingUtil.inflate(inflater, R.layout.navigation_menu_item, parent, false);
        return new ViewHolder(menuItemBinding, itemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.binding.rowText.setText(StringUtils.decodeString(navMenuItems.get(position).getTitle()));
    }

    @Override
    public int getItemCount() {
        return navMenuItems.size();
    }

    public NavigationMenuModel getItem(int position) {
        return navMenuItems.get(position);
    }

    /**
     * Swaps the list and redraws every row; calling setNavMenuItems alone changes the data without
     * telling the RecyclerView.
     */
    public void changeItems(List<NavigationMenuModel> menuItems) {
        setNavMenuItems(menuItems);
        notifyDataSetChanged();
    }

    public void setNavMenuItems(List<NavigationMenuModel> navMenuItems) {
        this.navMenuItems = navMenuItems;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private NavigationMenuItemBinding binding;

        private final OnItemClickListener itemClickListener;

        public ViewHolder(NavigationMenuItemBinding binding, OnItemClickListener itemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.itemClickListener = itemClickListener;
            // The listener may be null, in which case clicks are ignored. A tap during a layout
            // change, when getAdapterPosition is NO_POSITION, is ignored too.
            itemView.setOnClickListener(v -> {
                if (this.itemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    this.itemClickListener.onItemClicked(getAdapterPosition());
                }
            });
        }
    }

    /**
     * Receives the adapter position of the tapped row, which getItem maps back to its model.
     */
    public interface OnItemClickListener {

        void onItemClicked(int position);
    }
}

/*
 * Builds the navigation drawer list: an optional user or guest header followed by up to three menu
 * rows titled from the main_menu string array. Which entries appear depends on the login and guest
 * flags from SharedPreferenceUtils and on the offline_mode resource flag. loadMainMenuItems turns
 * these into one ordered list that getItemViewType, onCreateViewHolder and onBindViewHolder all
 * read by position. updateInfo refreshes the flags and the header name and email, and
 * selectMenuById marks one row bold by its id. setItemClickListener should be called before rows
 * are created, because each row holder keeps the listener it was given.
 */
package com.jaltetix.adapter.navigation;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.R;
import com.jaltetix.data.MenuItemModel;
import com.jaltetix.databinding.NavigationGuestLayoutBinding;
import com.jaltetix.databinding.NavigationMenuItemBinding;
import com.jaltetix.databinding.NavigationUserLayoutBinding;
import com.jaltetix.datastorage.SharedPreferenceUtils;
import com.jaltetix.utils.DrawableUtils;
import com.jaltetix.utils.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NavigationTopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The header constants are also used as map keys and passed into the header MenuItemModel
     * entries; getItemViewType treats ids 0 and 1 as these headers and every other id as
     * TYPE_ITEM.
     */
    private final static int TYPE_HEADER_USER = 0;
    private final static int TYPE_HEADER_GUEST = 1;
    private final static int TYPE_ITEM = 2;

    private String mFullName;
    private String mUserEmail;

    private List<MenuItemModel> navTitles;

    private Context mContext;

    private OnItemClickListener itemClickListener;

    /**
     * Flags seen at the previous updateInfo call; null until the first call, which forces a menu
     * rebuild.
     */
    private Boolean loggedInState;
    private Boolean guestState;
    private boolean isLoggedIn;
    private boolean isGuestUser;
    /**
     * Id of the row drawn in bold; it stays 0 until selectMenuById is called.
     */
    private int selectedItemId;

    /**
     * Static, so every instance shares it, and each rebuild replaces it.
     */
    private static Map<Integer, MenuItemModel> menuItemMap;

    public NavigationTopAdapter(Context mContext) {
        this.mContext = mContext;
        this.isLoggedIn = SharedPreferenceUtils.isUserLoggedIn();
        this.isGuestUser = SharedPreferenceUtils.isExistsGuestUser();
        loadMainMenuItems();
    }

    private void loadMainMenuItems() {
        String[] navMenuTitles = mContext.getResources().getStringArray(R.array.main_menu);
        // A LinkedHashMap keeps insertion order, so the header, if any, comes first and the rows
        // follow in the order they are added.
        menuItemMap = new LinkedHashMap<>();
        if (isLoggedIn) {
            // menuItemMap.size() is the number of entries added so far. For a guest who is not
            // logged in, online, Guest gets 0, row 2 gets 1, row 3 gets 2 and row 4 gets 3.
            menuItemMap.put(TYPE_HEADER_USER, new MenuItemModel("User", menuItemMap.size(), TYPE_HEADER_USER));
        }
        if (isGuestUser) {
            menuItemMap.put(TYPE_HEADER_GUEST, new MenuItemModel("Guest", menuItemMap.size(), TYPE_HEADER_GUEST));
        }
        // Row 2 appears only online; row 3 only for a logged-in or guest user, or in offline mode;
        // row 4 always. Offline with no user gives just rows 3 and 4.
        if (notOfflineMode()) {
            menuItemMap.put(2, new MenuItemModel(navMenuTitles[0], menuItemMap.size(), 2));
        }
        if (isLoggedIn || isGuestUser || isOfflineMode()) {
            menuItemMap.put(3, new MenuItemModel(navMenuTitles[1], menuItemMap.size(), 3));
        }
        menuItemMap.put(4, new MenuItemModel(navMenuTitles[2], menuItemMap.size(), 4));
        navTitles = new ArrayList<>(menuItemMap.values());
    }

    private boolean notOfflineMode() {
        return !isOfflineMode();
    }


    private boolean isOfflineMode() {
        // A null context counts as online.
        return mContext != null && mContext.getResources().getBoolean(R.bool.offline_mode);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == TYPE_HEADER_USER) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            NavigationUserLayoutBinding navigationUserLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.navigation_user_layout, parent, false);
            viewHolder = new UserHeaderViewHolder(navigationUserLayoutBinding);
        } else if (viewType == TYPE_HEADER_GUEST) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            NavigationGuestLayoutBinding navigationGuestLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.navigation_guest_layout, parent, false);
            viewHolder = new GuestHeaderViewHolder(navigationGuestLayoutBinding);
            // The guest header has nothing to bind, so its icon is set once here rather than in
            // onBindViewHolder.
            Drawable guest_icon = DrawableUtils.getDrawable(mContext, R.drawable.ic_guest);
            ((GuestHeaderViewHolder) viewHolder).binding.ivGuest.setImageDrawable(guest_icon);
        } else if (viewType == TYPE_ITEM) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            NavigationMenuItemBinding menuItemBinding = DataBindingUtil.inflate(inflater, R.layout.navigation_menu_item, parent, false);
            viewHolder = new ViewHolder(menuItemBinding, itemClickListener);
        }
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UserHeaderViewHolder) {
            UserHeaderViewHolder userHeaderViewHolder = (UserHeaderViewHolder) holder;
            // The initial letter is written only when a name exists, since substring(0, 1) needs
            // at least one character.
            if (!TextUtils.isEmpty(mFullName)) {
                userHeaderViewHolder.binding.tvLetter.setText(StringUtils.decodeString(mFullName.substring(0, 1)));
            }
            userHeaderViewHolder.binding.tvFullName.setText(StringUtils.decodeString(mFullName));
            userHeaderViewHolder.binding.tvEmail.setText(StringUtils.decodeString(mUserEmail));
            setHeaderVisibility(userHeaderViewHolder, true);
        } else if (holder instanceof NavigationTopAdapter.ViewHolder) {
            NavigationTopAdapter.ViewHolder viewHolder = (NavigationTopAdapter.ViewHolder) holder;
            viewHolder.binding.rowText.setText(StringUtils.decodeString(navTitles.get(position).getTitle()));
            // Bold or normal is set on every bind, so a recycled row never keeps the bold style of
            // an earlier selection.
            if (navTitles.get(position).getId() == selectedItemId) {
                viewHolder.binding.rowText.setTypeface(null, Typeface.BOLD);
            } else {
                viewHolder.binding.rowText.setTypeface(null, Typeface.NORMAL);
            }
        }
    }

    @Override
    public int getItemCount() {
        return navTitles.size();
    }


    @Override
    public int getItemViewType(int position) {
        int viewType = TYPE_ITEM;
        switch (navTitles.get(position).getId()) {
            case 0:
                viewType = TYPE_HEADER_USER;
                break;
            case 1:
                viewType = TYPE_HEADER_GUEST;
                break;
        }
        return viewType;
    }

    private void setHeaderVisibility(UserHeaderViewHolder userHeaderViewHolder, boolean visible) {
        userHeaderViewHolder.binding.layoutHeader.setVisibility(visible ? View.VISIBLE : View.GONE);
        userHeaderViewHolder.binding.tvLetter.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void updateInfo() {

        isLoggedIn = SharedPreferenceUtils.isUserLoggedIn();
        isGuestUser = SharedPreferenceUtils.isExistsGuestUser();
        // The menu is rebuilt on the first call, and after that only when the login or guest flag
        // differs from the previous call; name, email and the redraw are refreshed every time.
        if (loggedInState == null || (isLoggedIn != loggedInState | guestState.booleanValue() != isGuestUser)) {
            loadMainMenuItems();
        }
        loggedInState = isLoggedIn;
        guestState = isGuestUser;
        mFullName = SharedPreferenceUtils.loadStringFromPreference("FULL_NAME");
        mUserEmail = SharedPreferenceUtils.loadStringFromPreference("USER_EMAIL");
        notifyDataSetChanged();
    }

    public void selectMenuById(int id) {
        this.selectedItemId = id;
        notifyDataSetChanged();

    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private class UserHeaderViewHolder extends RecyclerView.ViewHolder {

        private NavigationUserLayoutBinding binding;

        public UserHeaderViewHolder(NavigationUserLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }


    private class GuestHeaderViewHolder extends RecyclerView.ViewHolder {

        private NavigationGuestLayoutBinding binding;

        public GuestHeaderViewHolder(NavigationGuestLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    private class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private NavigationMenuItemBinding binding;

        /**
         * Fixed at creation, so a later setItemClickListener call does not reach holders that
         * already exist.
         */
        private OnItemClickListener itemClickListener;

        public ViewHolder(NavigationMenuItemBinding binding, OnItemClickListener itemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.itemClickListener = itemClickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION occurs while the item is being removed or the data is being reset, so
            // such taps are dropped.
            int position = this.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Passes the MenuItemModel at the tapped position rather than the index.
            itemClickListener.onItemClick(navTitles.get(position));
        }
    }

    public interface OnItemClickListener {

        void onItemClick(MenuItemModel menuItemModel);
    }
}

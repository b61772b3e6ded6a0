/*
 * Builds the sliding navigation menu from two RecyclerViews in the bound layout. The top list
 * swaps the main content fragment. The bottom settings list opens login, account, notification,
 * about and logout screens through the hosting FragmentChangeActivity. setUpMainMenuList and
 * setUpSettingsMenuList must run before anything touches the two adapters, and updateMenuList
 * later refreshes the header and refills the bottom adapter. The selected top item id and the
 * offline flag survive recreation through the saved-state bundle. Both confirmation prompts report
 * to the same listener, so mDialogStartType records which prompt is open and onDialogApproved acts
 * on it.
 */
package com.jaltetix.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaltetix.R;
import com.jaltetix.activity.FragmentChangeActivity;
import com.jaltetix.activity.PrivateContentActivity;
import com.jaltetix.activity.SlidingFragmentActivity;
import com.jaltetix.adapter.navigation.NavigationBottomAdapter;
import com.jaltetix.adapter.navigation.NavigationTopAdapter;
import com.jaltetix.constants.JaltetixConsts;
import com.jaltetix.data.MenuItemModel;
import com.jaltetix.data.common.navmenu.NavigationMenuBuilder;
import com.jaltetix.data.common.navmenu.NavigationMenuModel;
import com.jaltetix.databinding.NavigationLayoutBinding;
import com.jaltetix.datastorage.SharedPreferenceUtils;
import com.jaltetix.fragment.dialog.MessageDialogFragment;
import com.jaltetix.fragment.dialog.NoConnectionDialog;
import com.jaltetix.fragment.issue.IssuesFragment;
import com.jaltetix.fragment.issue.IssuesTabFragment;
import com.jaltetix.fragment.library.mylibrary.MyLibraryFragment;
import com.jaltetix.fragment.library.thisdevice.OnThisDeviceFragment;
import com.jaltetix.fragment.multiset.AbstractMultisetFragment;
import com.jaltetix.fragment.newsstand.NewsstandFragment;
import com.jaltetix.fragment.settings.AboutFragment;
import com.jaltetix.fragment.settings.ChangePasswordFragment;
import com.jaltetix.fragment.settings.CreateAccountFragment;
import com.jaltetix.fragment.settings.LoginFragment;
import com.jaltetix.fragment.settings.NotificationSettingsFragment;
import com.jaltetix.interfaces.IShowLibrary;
import com.jaltetix.interfaces.OnDialogDismissListener;
import com.jaltetix.interfaces.OnReTryConnectionListener;
import com.jaltetix.manager.FirebaseEventLoggerManager;
import com.jaltetix.manager.JAppSettings;
import com.jaltetix.manager.PurchaseManager;
import com.jaltetix.manager.auth.AuthManager;
import com.jaltetix.utils.FragmentUtils;
import com.jaltetix.utils.NetworkUtils;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;

import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Hilt injects mJAppSettings through the Hilt_NavigationMenuFragment base when the fragment
 * attaches, which is before onCreate reads it in getPaidStatus.
 */
@AndroidEntryPoint(Fragment.class)
public class NavigationMenuFragment extends Hilt_NavigationMenuFragment implements OnDialogDismissListener, OnReTryConnectionListener,
        MessageDialogFragment.OnPromptDialogListener {

    /**
     * Bundle key pairing the write in onSaveInstanceState with the read in onViewCreated.
     */
    private static final String IS_OFFLINE_MODE_KEY = "IS_OFFLINE_MODE_KEY";
    /**
     * Values stored in mDialogStartType so onDialogApproved knows whether the notification prompt
     * or the logout prompt was confirmed.
     */
    private static final int KEY_DIALOG_NOTIFICATION = 1;
    private static final int KEY_LOGOUT = 2;

    /**
     * Direction codes passed to FragmentChangeActivity.addDialogFragment; the settings screens
     * shown here without a code pass 0.
     */
    public static final int LOGIN_DIRECTION = 1;
    public static final int CREATE_ACCOUNT_DIRECTION = 2;
    public static final int SUBSCRIPTION_DIRECTION = 3;

    /**
     * Refreshed from SharedPreferenceUtils in updateMenuList and used there to choose which bottom
     * menu to build.
     */
    private boolean isLoggedIn;

    /**
     * Starts from R.bool.offline_mode in onCreate and is overwritten by the saved-state value when
     * the view is recreated.
     */
    private boolean isOfflineMode;

    private boolean isGuestUser;

    // top menu ids: 2 = my library, 3 = on this device, 4 = newsstand
    private int selectedMenuItemId = 4;

    /**
     * Last content fragment created by a top-menu click or navigateToNewsstand and handed to
     * switchFragment.
     */
    private Fragment fragment;
    /**
     * -1 means no prompt has been shown yet, so onDialogApproved matches no case and does nothing.
     */
    private int mDialogStartType = -1;
    /**
     * From R.bool.custom_app; it decides which newsstand fragment is used and gates the paid
     * status.
     */
    private boolean mCustomApp;
    private String mLoginType;
    private boolean mSocialLogin;
    /**
     * Cached result of getPaidStatus; updateMenuList compares it with a fresh call to detect a
     * change.
     */
    private boolean mRestoreAvailable;
    /**
     * Titles and keys are loaded together from string-array resources, one pair for each user
     * state: logged in, logged out, guest and offline. Each pair is handed to
     * NavigationMenuBuilder.buildNavigationMenuItems.
     */
    private String[] settingsLogInMenuTitles;
    private String[] settingsLogInMenuKeys;
    private String[] settingsLogOutMenuTitles;
    private String[] settingsLogOutMenuKeys;
    private String[] settingsGuestMenuTitles;
    private String[] settingsGuestMenuKeys;

    private String[] settingsOfflineMenuTitles;
    private String[] settingsOfflineMenuKeys;

    @Inject
    public JAppSettings mJAppSettings;

    private NavigationTopAdapter mNavigationTopAdapter;
    private NavigationBottomAdapter mNavigationBottomAdapter;

    private NavigationLayoutBinding binding;

    public static NavigationMenuFragment newFragment() {
        return new NavigationMenuFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mCustomApp must be set before getPaidStatus runs, because the paid status short-circuits
        // on it.
        mCustomApp = (getResources().getBoolean(R.bool.custom_app));
        mRestoreAvailable = getPaidStatus();
        loadMenuResources();
        // May be replaced in onViewCreated by the saved value when there is saved state.
        isOfflineMode = getResources().getBoolean(R.bool.offline_mode);
    }

    private void loadMenuResources() {
        settingsLogInMenuTitles = getResources().getStringArray(R.array.settings_login_menu);
        settingsLogInMenuKeys = getResources().getStringArray(R.array.settings_login_menu_keys);

        settingsLogOutMenuTitles = getResources().getStringArray(R.array.settings_logout_menu);
        settingsLogOutMenuKeys = getResources().getStringArray(R.array.settings_logout_menu_keys);

        settingsGuestMenuTitles = getResources().getStringArray(R.array.settings_guest_menu);
        settingsGuestMenuKeys = getResources().getStringArray(R.array.settings_guest_menu_keys);

        settingsOfflineMenuTitles = getResources().getStringArray(R.array.settings_offline_menu);
        settingsOfflineMenuKeys = getResources().getStringArray(R.array.settings_offline_menu_keys);
    }

    /**
     * True only when both flags hold. For example, with custom_app false the result is false and
     * mJAppSettings is not consulted at all.
     */
    private boolean getPaidStatus() {
        return mCustomApp && mJAppSettings.isRestoreAvailable();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.navigation_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The saved selection is restored before the lists are built so the same top item stays
        // highlighted after rotation; without saved state it stays at the default 4.
        if (savedInstanceState != null) {
            selectedMenuItemId = savedInstanceState.getInt("CONTENT_TAG");
            isOfflineMode = savedInstanceState.getBoolean(IS_OFFLINE_MODE_KEY);
        }
        binding.rvSettings.setHasFixedSize(true);

        setUpMainMenuList();
        setUpSettingsMenuList();
        mNavigationTopAdapter.selectMenuById(selectedMenuItemId);
        // Passes this instance and the same canonical-name tag that showLogoutDialog and
        // showEnableNotificationMsg give their prompts, so a prompt shown under that tag is linked
        // to this fragment instance.
        MessageDialogFragment.refreshMessageDialogFragmentListener(getActivity(), this, getClass().getCanonicalName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the getInt call in onViewCreated.
        outState.putInt("CONTENT_TAG", selectedMenuItemId);
        outState.putBoolean(IS_OFFLINE_MODE_KEY, isOfflineMode);
    }

    @Override
    public void onDialogDismiss() {
        // Skips the work once the fragment is detached, because getParentFragmentManager needs an
        // attached fragment.
        if (getActivity() == null)
            return;

        // "content" is the tag switchFragment uses, so this finds whatever the top menu last
        // placed in the content frame.
        Fragment fragment = getParentFragmentManager().findFragmentByTag("content");
        if (fragment == null) {
            // Only MyLibraryFragment and IssuesFragment are told about the dismissal; any other
            // content fragment is left alone.
            return;
        } else if (fragment instanceof MyLibraryFragment) {
            ((MyLibraryFragment) fragment).onDialogDismiss();
        } else if (fragment instanceof IssuesFragment) {
            ((IssuesFragment) fragment).onDialogDismiss();
        }
    }

    /**
     * Reloads the string arrays, refreshes the paid status and the header, then refills the bottom
     * menu. Call this only after onViewCreated has created both adapters.
     */
    public void updateMenuList() {
        loadMenuResources();

        //update paid status and menu structure
        if (mRestoreAvailable != getPaidStatus()) {
            mRestoreAvailable = getPaidStatus();
            SharedPreferenceUtils.putIsFirstTimeLaunched(false);
            setUpSettingsMenuList();
        }

        //update info in header
        isLoggedIn = SharedPreferenceUtils.isUserLoggedIn();
        isGuestUser = SharedPreferenceUtils.isExistsGuestUser();
        // mLoginType must be assigned before isSocialLogin, which calls equals on it.
        mLoginType = SharedPreferenceUtils.loadStringFromPreference("LOGIN_PROVIDE");
        mSocialLogin = isSocialLogin();
        mNavigationTopAdapter.updateInfo();

        //update items in bottom menu
        if (isLoggedIn) {
            List<NavigationMenuModel> list = new NavigationMenuBuilder(NavigationMenuBuilder.MenuType.LOGGED_OUT)
                    .setCustomApp(mCustomApp)
                    .setSocialLogin(mSocialLogin)
                    .setRestoreAvailable(mRestoreAvailable)
                    .buildNavigationMenuItems(settingsLogOutMenuTitles, settingsLogOutMenuKeys);
            mNavigationBottomAdapter.changeItems(list);
        } else if (isGuestUser) {
            List<NavigationMenuModel> list = new NavigationMenuBuilder(NavigationMenuBuilder.MenuType.GUEST)
                    .setCustomApp(mCustomApp)
                    .setSocialLogin(mSocialLogin)
                    .setRestoreAvailable(mRestoreAvailable)
                    .buildNavigationMenuItems(settingsGuestMenuTitles, settingsGuestMenuKeys);
            mNavigationBottomAdapter.changeItems(list);
        } else if (isOfflineMode) {
            List<NavigationMenuModel> list = new NavigationMenuBuilder(NavigationMenuBuilder.MenuType.GUEST)
                    .setCustomApp(mCustomApp)
                    .setSocialLogin(mSocialLogin)
                    .setRestoreAvailable(mRestoreAvailable)
                    .buildNavigationMenuItems(settingsOfflineMenuTitles, settingsOfflineMenuKeys);
            mNavigationBottomAdapter.changeItems(list);
        } else {
            List<NavigationMenuModel> list = new NavigationMenuBuilder(NavigationMenuBuilder.MenuType.LOGGED_IN)
                    .setCustomApp(mCustomApp)
                    .setSocialLogin(mSocialLogin)
                    .setRestoreAvailable(mRestoreAvailable)
                    .buildNavigationMenuItems(settingsLogInMenuTitles, settingsLogInMenuKeys);
            mNavigationBottomAdapter.changeItems(list);
        }
    }

    /**
     * Builds the top list with a vertical layout, highlights the current selection and installs
     * the click handler.
     */
    private void setUpMainMenuList() {
        binding.rvMain.setHasFixedSize(true);
        mNavigationTopAdapter = new NavigationTopAdapter(getContext());
        binding.rvMain.setAdapter(mNavigationTopAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.rvMain.setLayoutManager(manager);
        mNavigationTopAdapter.selectMenuById(selectedMenuItemId);
        // Each click stores and highlights the new id before switching content. Ids other than 2,
        // 3 and 4 only change the highlight.
        mNavigationTopAdapter.setItemClickListener(model -> {
            selectedMenuItemId = model.getId();
            mNavigationTopAdapter.selectMenuById(selectedMenuItemId);
            switch (selectedMenuItemId) {
                case 2:
                    fragment = MyLibraryFragment.newFragment();
                    switchFragment(fragment);
                    break;
                case 3:
                    fragment = OnThisDeviceFragment.newFragment();
                    switchFragment(fragment);
                    break;
                case 4:
                    navigateToNewsstand();
                    break;
            }

        });
    }

    /**
     * Chooses the newsstand screen. A non-custom app gets NewsstandFragment. A custom app gets
     * AbstractMultisetFragment when R.bool.is_multiset is set, otherwise IssuesTabFragment on
     * tablets and IssuesFragment elsewhere.
     */
    public void navigateToNewsstand() {
        if (mCustomApp) {
            if (getResources().getBoolean(R.bool.is_multiset)) {
                fragment = AbstractMultisetFragment.newFragment();
            } else if (DeviceMetricsUtils.isTablet()) {
                fragment = IssuesTabFragment.newFragment();
            } else {
                fragment = IssuesFragment.newFragment();
            }
        } else {
            fragment = new NewsstandFragment();
        }
        switchFragment(fragment);
    }

    /**
     * Creates the bottom adapter with the logged-in menu. On the first call from onViewCreated
     * mSocialLogin is still false, because only updateMenuList sets it.
     */
    private void setUpSettingsMenuList() {

        List<NavigationMenuModel> list = new NavigationMenuBuilder(NavigationMenuBuilder.MenuType.LOGGED_IN)
                .setCustomApp(mCustomApp)
                .setSocialLogin(mSocialLogin)
                .setRestoreAvailable(mRestoreAvailable)
                .buildNavigationMenuItems(settingsLogInMenuTitles, settingsLogInMenuKeys);
        mNavigationBottomAdapter = new NavigationBottomAdapter(list, mOnItemClickListener);
        binding.rvSettings.setAdapter(mNavigationBottomAdapter);
    }

    /**
     * Bound once when the fragment is constructed and shared by every bottom adapter created here.
     * A missing adapter or item is logged to Firebase and Crashlytics and the click is ignored.
     */
    private final NavigationBottomAdapter.OnItemClickListener mOnItemClickListener = position -> {
        if (mNavigationBottomAdapter == null
                || mNavigationBottomAdapter.getItem(position) == null) {
            FirebaseEventLoggerManager.logToFirebase("NavMenuItemClick", "NavigationMenuModel problem, position: " + position + "item: " + (mNavigationBottomAdapter != null ? mNavigationBottomAdapter.getItem(position) : "null"));
            FirebaseEventLoggerManager.logToFirebaseCrashlytics("NavMenuItemClick", "NavigationMenuModel problem, position: " + position + "item: " + (mNavigationBottomAdapter != null ? mNavigationBottomAdapter.getItem(position) : "null"));
            return;
        }

        switch (mNavigationBottomAdapter.getItem(position).getKey()) {
            case LOGIN:
                showLoginFragment();
                break;
            case CHANGE_PASSWORD:
                showChangePassword();
                break;
            case CREATE_ACCOUNT:
                showCreateAccount();
                break;
            case NOTIFICATION_SETTINGS:
                showNotificationSettingsDialog();
                break;
            case RESTORE_PURCHASES:
                // Restore runs only when the paid status allows it. It goes through onReTry, which
                // checks connectivity first, then closes the sliding menu.
                if (mRestoreAvailable) {
                    NavigationMenuFragment.this.onReTry();
                    if (getActivity() instanceof SlidingFragmentActivity) {
                        ((SlidingFragmentActivity) getActivity()).toggle();
                    }
                }
                break;
            case ABOUT:
                showAboutDialog();
                break;
            case YOU_WOULD_LIKE:
                showYouWouldLikeDialog();
                break;
            case LOGOUT:
                showLogoutDialog();
                break;
        }
    };

    @Override
    public void onDialogApproved() {
        // Acts on whichever prompt set mDialogStartType last.
        switch (mDialogStartType) {
            case KEY_DIALOG_NOTIFICATION: {
                // Targets the platform notification settings activity by class name, passing this
                // app's package and uid as extras.
                Intent intent = new Intent();
                intent.setClassName("com.android.settings", "com.android.settings.Settings$AppNotificationSettingsActivity");
                intent.putExtra("app_package", getContext().getPackageName());
                intent.putExtra("app_uid", getContext().getApplicationInfo().uid);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // This settings screen is not present on every device.
                }
                break;
            }
            case KEY_LOGOUT: {
                logout();
                break;
            }
        }
    }

    /**
     * Only shown while attached. The dialog is given this fragment, so its retry comes back to
     * onReTry.
     */
    private void showNoConnectionDialog() {
        if (getActivity() != null)
            FragmentUtils.showDialog(getActivity(),
                    NoConnectionDialog.newFragment(NavigationMenuFragment.this),
                    NoConnectionDialog.TAG);
    }

    /**
     * The order matters. It shows the content and logs out, then lets the content fragment react
     * through onDialogDismiss. It leaves On This Device if the user is no longer logged in, and
     * finally opens PrivateContentActivity when R.bool.requires_login is set.
     */
    private void logout() {
        FragmentChangeActivity activity = (FragmentChangeActivity) getActivity();
        activity.showContent();
        AuthManager.getInstance().logoutAction();
        onDialogDismiss();
        whenInThisDeviceFragmentNavigateNewsstand();
        if (getResources().getBoolean(R.bool.requires_login)) {
            PrivateContentActivity.launch(activity);
        }
    }

    private void whenInThisDeviceFragmentNavigateNewsstand() {
        // Only the On This Device item (id 3) is left, and only when the logout actually cleared
        // the login.
        if (selectedMenuItemId == 3 && !SharedPreferenceUtils.isUserLoggedIn()) {
            selectedMenuItemId = 4;
            mNavigationTopAdapter.selectMenuById(selectedMenuItemId);
            navigateToNewsstand();
        }
    }

    /**
     * Does nothing without a context. Otherwise the content is replaced in R.id.content_frame
     * under the "content" tag that onDialogDismiss looks up.
     */
    private void switchFragment(Fragment fragment) {
        if (getContext() == null) {
            return;
        }
        FragmentChangeActivity fca = (FragmentChangeActivity) getActivity();
        fca.switchContent(fragment, R.id.content_frame, "content");
    }

    /**
     * Closes the sliding menu, records KEY_LOGOUT, then shows a no/yes prompt. Approving it
     * reaches onDialogApproved, which calls logout.
     */
    private void showLogoutDialog() {
        FragmentChangeActivity activity = (FragmentChangeActivity) getActivity();
        if (activity == null) {
            return;
        }
        activity.getSlidingMenu().showContent(false);
        mDialogStartType = KEY_LOGOUT;
        new MessageDialogFragment()
                .setDialogType(JaltetixConsts.BLUE_DIALOG)
                .setTitle(getResources().getString(R.string.menu_logout))
                .setDescription(getResources().getString(R.string.logout_message_user))
                .setUniqueTag(getClass().getCanonicalName())
                .setOnPromptDialogListener(this)
                .setFirstButtonText(getString(R.string.no))
                .setSecondButtonText(getString(R.string.yes))
                .showDialog(activity.getSupportFragmentManager());
    }

    private void showLoginFragment() {
        LoginFragment fragment = LoginFragment.newFragment();
        // The login screen reports its dismissal back here, and onDialogDismiss forwards it to the
        // current content fragment.
        fragment.setDialogDismissListener(this);
        FragmentChangeActivity fragmentChangeActivity = (FragmentChangeActivity) getActivity();
        fragmentChangeActivity.addDialogFragment(fragment, LOGIN_DIRECTION, true);
    }

    private void showCreateAccount() {
        CreateAccountFragment fragment = CreateAccountFragment.newFragment();
        FragmentChangeActivity fragmentChangeActivity = (FragmentChangeActivity) getActivity();
        fragmentChangeActivity.addDialogFragment(fragment, CREATE_ACCOUNT_DIRECTION, true);
    }

    private void showChangePassword() {
        ChangePasswordFragment changePasswordFragment = ChangePasswordFragment.getInstance();
        FragmentChangeActivity fragmentChangeActivity = (FragmentChangeActivity) getActivity();
        fragmentChangeActivity.addDialogFragment(changePasswordFragment, 0, true);
    }

    private void showNotificationSettingsDialog() {
        boolean isEnabledPush = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
        // When notifications are disabled the settings screen is not opened. A prompt offers to go
        // to the system settings instead.
        if (!isEnabledPush) {
            showEnableNotificationMsg();
            return;
        }
        NotificationSettingsFragment fragment = NotificationSettingsFragment.newFragment();
        FragmentChangeActivity fragmentChangeActivity = (FragmentChangeActivity) getActivity();
        fragmentChangeActivity.addDialogFragment(fragment, 0, true);
    }

    private void showEnableNotificationMsg() {
        mDialogStartType = KEY_DIALOG_NOTIFICATION;
        // Uses String.replace rather than format, so every literal "%s" becomes the app name.
        String message = getString(R.string.message_enable_push_notifications).replace("%s", getString(R.string.app_name));
        new MessageDialogFragment().
                setDialogType(JaltetixConsts.BLUE_DIALOG)
                .setTitle(getString(R.string.action_required))
                .setDescription(message)
                .setFirstButtonText(getString(R.string.cancel))
                .setSecondButtonText(getString(R.string.go_to_settings))
                .setUniqueTag(getClass().getCanonicalName())
                .setOnPromptDialogListener(NavigationMenuFragment.this)
                .showDialog(getActivity().getSupportFragmentManager());
    }

    private void showAboutDialog() {
        AboutFragment aboutFragment = AboutFragment.getInstance();
        FragmentChangeActivity fragmentChangeActivity = (FragmentChangeActivity) getActivity();
        fragmentChangeActivity.addDialogFragment(aboutFragment, 0, true);
    }

    private void showYouWouldLikeDialog() {
        YouWouldLikeFragment fragment = YouWouldLikeFragment.newFragment();
        FragmentChangeActivity fragmentChangeActivity = (FragmentChangeActivity) getActivity();
        fragmentChangeActivity.addDialogFragment(fragment, 0, true);
    }

    /**
     * Reached from the restore item and from the no-connection dialog. Without a connection the
     * dialog is shown again, so each retry repeats the check.
     */
    @Override
    public void onReTry() {
        if (NetworkUtils.isNotConnected()) {
            showNoConnectionDialog();
        } else {
            PurchaseManager.getInstance().restorePurchases(getContext());
        }
    }

    private boolean isSocialLogin() {
        // True only when the stored provider equals one of the two fixed strings; mLoginType must
        // be non-null here.
        return mLoginType.equals("facebook") || mLoginType.equals("twitter");
    }

    @Override
    public void onDismiss() {
        // Works only when the hosting activity implements IShowLibrary; otherwise nothing happens.
        if (getActivity() instanceof IShowLibrary) {
            ((IShowLibrary) getActivity()).navigateToLibrary();
        }
    }

    /**
     * Highlights the On This Device item without switching content; notifyDataSetChanged redraws
     * the top list.
     */
    public void selectedMenuPositionToOnThisDevice() {
        mNavigationTopAdapter.selectMenuById(3);
        mNavigationTopAdapter.notifyDataSetChanged();
    }
}

/*
 * Hosts the main screen: the sliding menu behind, the content frame in front and the dialog frame
 * for pages shown over both. On a fresh start onCreate builds the menu and the newsstand. On every
 * creation it subscribes to config-version and app-update events, may show the discontinued
 * notice, loads the stored session and acts on the launching intent; onNewIntent and a successful
 * retry repeat that last step. Content pages sit under the "content" tag. Back presses go to the
 * dialog page, then the open menu, then the content, then the activity, while activity results
 * skip the menu.
 */
package com.jaltetix.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.jaltetix.LocaleManager;
import com.jaltetix.R;
import com.jaltetix.constants.FragmentConsts;
import com.jaltetix.constants.IntentConstants;
import com.jaltetix.data.appConfig.AppConfig;
import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.databinding.ContentFrameBinding;
import com.jaltetix.datastorage.SharedPreferenceUtils;
import com.jaltetix.fragment.NavigationMenuFragment;
import com.jaltetix.fragment.UpdateFragment;
import com.jaltetix.fragment.dialog.NoConnectionDialog;
import com.jaltetix.fragment.library.thisdevice.OnThisDeviceFragment;
import com.jaltetix.fragment.subscriber.DiscontinueAnnouncementFragment;
import com.jaltetix.interfaces.IActivityCallbacks;
import com.jaltetix.interfaces.IShowLibrary;
import com.jaltetix.interfaces.OnMagazineMetadataReceived;
import com.jaltetix.interfaces.OnReTryConnectionListener;
import com.jaltetix.interfaces.OnToolbarListener;
import com.jaltetix.interfaces.OnToolbarTitleListener;
import com.jaltetix.manager.DeepLinkManager;
import com.jaltetix.manager.LibraryManager;
import com.jaltetix.manager.PurchaseManager;
import com.jaltetix.manager.auth.AccountLogin;
import com.jaltetix.network.calls.Data;
import com.jaltetix.network.calls.GetDataCallback;
import com.jaltetix.notifications.NotificationResultReceiver;
import com.jaltetix.rx.RxBus;
import com.jaltetix.rx.RxEventsBox;
import com.jaltetix.utils.FragmentUtils;
import com.jaltetix.utils.NetworkUtils;

import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import okhttp3.ResponseBody;

/**
 * The launcher: the navigation menu slides beside the content frame, whose default content is the
 * newsstand; the settings pages open over it in the dialog frame.
 */
@AndroidEntryPoint(SlidingFragmentActivity.class)
public class FragmentChangeActivity extends Hilt_FragmentChangeActivity implements IShowLibrary, OnReTryConnectionListener,
        OnToolbarListener, OnToolbarTitleListener
{
    /**
     * Every content page is placed under this tag, so onBackPressed and onActivityResult can find
     * the current one.
     */
    private static final String CONTENT_TAG = "content";

    private ContentFrameBinding mBinding;
    private NotificationResultReceiver mNotificationResultReceiver;
    /**
     * Set when the discontinued notice came due after the state was saved; onPostResume shows it
     * then.
     */
    private boolean mDiscontinueAnnouncementPending;

    @Override
    protected void attachBaseContext(Context base)
    {
        // The context LocaleManager returns is put in place before any resource is read, so the
        // whole activity uses it.
        super.attachBaseContext(LocaleManager.INSTANCE.changeLocale(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.content_frame);
        setSupportActionBar(mBinding.toolbar);
        // The title is drawn by toolbarTitle through onToolbarTitleChanged, not by the action bar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setToolbarIcon(R.drawable.ic_menu);
        mBinding.toolbar.setNavigationOnClickListener(v -> onToolbarNavigation());

        setBehindContentView(R.layout.menu_frame);
        // After a restore the fragment manager brings back the menu and its content itself, so
        // they are built only on a fresh start.
        if (savedInstanceState == null)
        {
            NavigationMenuFragment menu = NavigationMenuFragment.newFragment();
            // commitNow attaches the menu at once, so navigateToNewsstand below can act on it in
            // the same call.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.menu_frame, menu, FragmentConsts.NAVIGATION_MENU_TAG)
                    .commitNow();
            // The menu's default item, the newsstand.
            menu.navigateToNewsstand();
        }
        // When the requires_login resource is true, a logged-out user is sent to
        // PrivateContentActivity; this activity is not finished and stays beneath it.
        if (getResources().getBoolean(R.bool.requires_login) && !SharedPreferenceUtils.isUserLoggedIn())
        {
            PrivateContentActivity.launch(this);
        }

        // Any API answer whose app-config-version differs from the stored one brings the config again.
        RxBus.getDefault().register(RxEventsBox.AppConfigVersionUpdateAvailableEvent.class, event -> fetchAppConfig(event.getVersion()));
        // Update events may arrive off the main thread, and showUpdate touches fragments, so it
        // runs on the UI thread.
        RxBus.getDefault().register(RxEventsBox.AppUpdateAvailableEvent.class, event -> runOnUiThread(() -> showUpdate(event)));

        showDiscontinueAnnouncement();
        loadSession();
        handleIntent(getIntent());
    }

    @Override
    protected void onPostResume()
    {
        super.onPostResume();
        // The flag is cleared before the call, so a notice postponed again sets it afresh.
        if (mDiscontinueAnnouncementPending)
        {
            mDiscontinueAnnouncementPending = false;
            showDiscontinueAnnouncement();
        }
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onDestroy()
    {
        // Ends both RxBus subscriptions made in onCreate; the receiver exists only if a push or
        // link needed it.
        RxBus.getDefault().unRegisterAll(this);
        if (mNotificationResultReceiver != null)
        {
            mNotificationResultReceiver.destroy();
        }
        super.onDestroy();
    }

    public void switchContent(Fragment fragment, int containerId, String tag)
    {
        setToolbarIcon(R.drawable.ic_menu);
        // commitAllowingStateLoss lets a switch requested after the state was saved go through,
        // though the change may be lost if the activity is recreated.
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss();
        // showContent slides the menu away, so choosing an item in it reveals the new page.
        showContent();
    }

    /**
     * A page opened from the sliding menu closes the menu first, so it shows over the content.
     */
    @Override
    public void addDialogFragment(Fragment fragment, int direction, boolean isLeftSlidingMenu)
    {
        if (isLeftSlidingMenu)
        {
            showContent();
        }
        super.addDialogFragment(fragment, direction, isLeftSlidingMenu);
    }

    /**
     * The menu shows the current account (user, guest or none) each time it opens.
     */
    @Override
    public void showMenu()
    {
        // The lookup returns null when no menu is attached, and the update is then skipped.
        NavigationMenuFragment menu = (NavigationMenuFragment) FragmentUtils.findByTag(this, FragmentConsts.NAVIGATION_MENU_TAG);
        if (menu != null)
        {
            menu.updateMenuList();
        }
        super.showMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // The content fragments show or hide the search item.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.menu_search)
        {
            startActivity(new Intent(this, SearchActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void setToolbarIcon(int iconId)
    {
        mBinding.toolbar.setNavigationIcon(iconId);
    }

    @Override
    public void onToolbarTitleChanged(String title)
    {
        mBinding.toolbarTitle.setText(title);
    }

    @Override
    public void onToolbarVisibilityChanged(boolean isMenuIndicatorShowed)
    {
        // true shows the menu icon and false the back arrow; onToolbarNavigation decides by the
        // back stack, not by the icon.
        setToolbarIcon(isMenuIndicatorShowed ? R.drawable.ic_menu : R.drawable.ic_back);
    }

    /**
     * On a tablet in landscape the explore column beside the toolbar takes the rest of the width.
     */
    @Override
    public void onToolbarSizeChanged(int size)
    {
        // The width is set in pixels on the existing layout params, and requestLayout applies it;
        // setDefaultSize restores MATCH_PARENT.
        mBinding.toolbar.getLayoutParams().width = size;
        mBinding.toolbar.requestLayout();
    }

    @Override
    public void setDefaultSize()
    {
        mBinding.toolbar.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        mBinding.toolbar.requestLayout();
    }

    /**
     * The free space On This Device shows; null hides it.
     */
    @Override
    public void setToolbarRightText(String text)
    {
        mBinding.toolbarStorageInfo.setText(text);
        mBinding.toolbarStorageInfo.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void navigateToLibrary()
    {
        NavigationMenuFragment menu = (NavigationMenuFragment) FragmentUtils.findByTag(this, FragmentConsts.NAVIGATION_MENU_TAG);
        if (menu != null)
        {
            menu.selectedMenuPositionToOnThisDevice();
        }
        // The menu is marked On This Device first, so it matches the page that replaces the
        // content.
        switchContent(OnThisDeviceFragment.newFragment(), R.id.content_frame, CONTENT_TAG);
    }

    @Override
    public void onReTry()
    {
        // While still offline, the old dialog is removed and a new one shown with this activity as
        // its listener, so pressing retry again comes back here.
        if (NetworkUtils.isNotConnected())
        {
            FragmentUtils.removeByTag(this, NoConnectionDialog.TAG, true);
            FragmentUtils.showDialog(this, NoConnectionDialog.newFragment(this), NoConnectionDialog.TAG);
        }
        else
        {
            // Once online, the launching intent is replayed, so a push or link that could not load
            // offline is opened now.
            handleIntent(getIntent());
        }
    }

    @Override
    public void onDismiss()
    {
        // Dismissing the no-connection dialog leads to the On This Device page.
        navigateToLibrary();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Results go to the dialog's page first, then to the content, as MagazineIssuesActivity does.
        boolean consumed = false;
        Fragment dialog = getSupportFragmentManager().findFragmentByTag(DIALOG_TAG);
        Fragment content = getSupportFragmentManager().findFragmentByTag(CONTENT_TAG);
        if (dialog instanceof IActivityCallbacks)
            consumed = ((IActivityCallbacks) dialog).onDelegateActivityResult(requestCode, resultCode, data);
        if (!consumed && content instanceof IActivityCallbacks)
            consumed = ((IActivityCallbacks) content).onDelegateActivityResult(requestCode, resultCode, data);
        if (!consumed)
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed()
    {
        if (onDialogBackPressed())
        {
            return;
        }
        // An open menu closes on back before the content sees the press.
        if (getSlidingMenu().isMenuShowing())
        {
            showContent();
            return;
        }
        Fragment content = getSupportFragmentManager().findFragmentByTag(CONTENT_TAG);
        // A content page that handled back itself (closed a sub-page, left delete mode) returns false.
        if (content instanceof IActivityCallbacks && !((IActivityCallbacks) content).onBackPressed())
        {
            return;
        }
        super.onBackPressed();
    }

    private void onToolbarNavigation()
    {
        // Sub-pages (a set's issues, a selected issue, restore) stand on the activity's back stack.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0)
        {
            // With sub-pages stacked, the toolbar button acts as back; otherwise it opens or
            // closes the menu.
            onBackPressed();
        }
        else
        {
            toggle();
        }
    }

    private void fetchAppConfig(int version)
    {
        Data.fetchAppConfig(new GetDataCallback<AppConfig>()
        {
            @Override
            public void onSuccess(AppConfig result)
            {
                // The config is stored with the version the event carried, and the notice is
                // checked again against the newly stored preferences.
                Data.storeApplicationConfigs(result, version);
                showDiscontinueAnnouncement();
            }

            // Errors and failures leave the stored config as it was.
            @Override
            public void onError(int code, ResponseBody errorBody)
            {
            }

            @Override
            public void onFailure(Throwable t)
            {
            }
        });
    }

    private void showDiscontinueAnnouncement()
    {
        // Showing a dialog fragment after the state is saved would throw, so the notice waits for
        // onPostResume.
        if (getSupportFragmentManager().isStateSaved())
        {
            mDiscontinueAnnouncementPending = true;
            return;
        }
        // The notice also uses DIALOG_TAG, so it is shown only when the flag is set and no other
        // page holds that tag.
        if (SharedPreferenceUtils.loadBooleanFromPreference("IS_DISCONTINUED")
                && getSupportFragmentManager().findFragmentByTag(DIALOG_TAG) == null)
        {
            DiscontinueAnnouncementFragment.newInstance(true, SharedPreferenceUtils.loadStringFromPreference("DISCONTINUED_DATE"))
                    .show(getSupportFragmentManager(), DIALOG_TAG);
        }
    }

    private void showUpdate(RxEventsBox.AppUpdateAvailableEvent event)
    {
        // The dialog frame holds a DialogManagerFragment; an open notice is its shown page.
        Fragment dialog = getSupportFragmentManager().findFragmentByTag(DIALOG_TAG);
        // dialog is null when no page is open; a DialogManagerFragment's shown page is its child
        // tagged dialog_content.
        Fragment page = dialog == null ? null : dialog.getChildFragmentManager().findFragmentByTag("dialog_content");
        // A second update event while an UpdateFragment is shown does not stack another.
        if (event.isAvailableForDisplay() && !isFinishing() && !(page instanceof UpdateFragment))
        {
            addDialogFragment(UpdateFragment.newFragment(event.getUpdateType()), 0, false);
        }
    }

    private void loadSession()
    {
        // A stored user gets the subscription info and a library sync before the intent is
        // handled; purchases are restored only when the first-launch check returns true.
        if (SharedPreferenceUtils.isExitsUser())
        {
            AccountLogin.getInstance().loadSubscriptionInfo();
            LibraryManager.getInstance().syncLibrary();
        }
        if (SharedPreferenceUtils.isFirstTimeLaunchedAndSetFalse())
        {
            PurchaseManager.getInstance().restorePurchases(this);
        }
    }

    /**
     * A push opens its issue, a share link the issue it names, and "request_show_library" the library.
     */
    private void handleIntent(Intent intent)
    {
        if (intent == null)
        {
            return;
        }
        // The push extra wins over a link, and the library flag is checked last, so at most one of
        // the three acts per intent; an empty issueID falls through to the link.
        String issueId = intent.getStringExtra("issueID");
        Uri link = intent.getData();
        if (!TextUtils.isEmpty(issueId))
        {
            getNotificationResultReceiver().getMagazineMetaData(issueId);
        }
        else if (link != null && link.getLastPathSegment() != null)
        {
            // The link's share id is turned into a magazine, which then opens through the same
            // receiver as a push; a failed lookup is ignored.
            DeepLinkManager.getInstance().fetchMagazineMetadataByShareId(shareId(link), new OnMagazineMetadataReceived()
            {
                @Override
                public void magazineMetadataReceived(Magazine magazine)
                {
                    getNotificationResultReceiver().getMagazineMetaData(magazine.getId());
                }

                @Override
                public void onError()
                {
                }
            });
        }
        else if (intent.getBooleanExtra(IntentConstants.REQUEST_SHOW_LIBRARY, false))
        {
            navigateToLibrary();
        }
    }

    /**
     * The share id ends an issue's short URL; a shared page adds "/p<n>" after it.
     */
    private static String shareId(Uri link)
    {
        // getLastPathSegment was checked non-null above, so the list has at least one segment. For
        // /mag/XYZ123/p5, last is 2 and p5 matches, so XYZ123 is returned. For /XYZ123, last is 0
        // and the single segment is returned even if it looks like p5.
        List<String> segments = link.getPathSegments();
        int last = segments.size() - 1;
        return last > 0 && segments.get(last).matches("p\\d+") ? segments.get(last - 1) : segments.get(last);
    }

    private NotificationResultReceiver getNotificationResultReceiver()
    {
        // Created on the first push or link that needs it; its callbacks show the dialog frame
        // while it loads and hide it afterwards.
        if (mNotificationResultReceiver == null)
        {
            mNotificationResultReceiver = new NotificationResultReceiver(this);
            mNotificationResultReceiver.setCallBack(new NotificationResultReceiver.CallBack()
            {
                @Override
                public void showLoading()
                {
                    mBinding.dialogFrame.setVisibility(View.VISIBLE);
                }

                @Override
                public void hideLoading()
                {
                    mBinding.dialogFrame.setVisibility(View.GONE);
                }
            });
        }
        return mNotificationResultReceiver;
    }
}

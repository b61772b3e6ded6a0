/*
 * Hosts a portrait-only screen that lists a magazine's issues. It reads the magazine, set id and
 * title from the launching intent, shows the title in the toolbar's own text view and adds an
 * issues fragment to the content frame. Activity results go first to fragments tagged "settings"
 * or "content", and only results no fragment handles reach the superclass. When a connection retry
 * finds no network, a no-connection dialog is shown; dismissing it or asking for the library opens
 * FragmentChangeActivity and finishes this activity.
 */
package com.jaltetix.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.jaltetix.R;
import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.fragment.dialog.NoConnectionDialog;
import com.jaltetix.fragment.issue.IssuesFragment;
import com.jaltetix.interfaces.IActivityCallbacks;
import com.jaltetix.interfaces.IShowLibrary;
import com.jaltetix.interfaces.OnActivityResultListener;
import com.jaltetix.interfaces.OnReTryConnectionListener;
import com.jaltetix.interfaces.OnToolbarTitleListener;
import com.jaltetix.utils.DeviceUtils;
import com.jaltetix.utils.FragmentUtils;
import com.jaltetix.utils.NetworkUtils;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseConnectionActivity.class)
public class MagazineIssuesActivity extends Hilt_MagazineIssuesActivity implements OnToolbarTitleListener, OnReTryConnectionListener, IShowLibrary, OnActivityResultListener
{
    private String mSetId;
    private String mMagazineTitle;
    private Magazine mMagazine;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Setup is skipped while the device is still landscape, so the fragment and toolbar are
        // built only once the activity runs in portrait.
        if (DeviceUtils.isLandscape(this))
        {
            return;
        }
        displayMagazineIssuesFragment();
        setupToolbar();
    }

    @Override
    public void delegateOnActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Results handed in from elsewhere go through the same fragment dispatch as results
        // delivered to this activity.
        onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        boolean consumed = false;
        // delegate result activity to fragments
        Fragment settings = getSupportFragmentManager().findFragmentByTag("settings");
        Fragment content = getSupportFragmentManager().findFragmentByTag("content");
        // The settings fragment has priority and receives every request code, while the content
        // fragment only receives codes 1313 and 1414.
        if (settings instanceof IActivityCallbacks)
            consumed = ((IActivityCallbacks)settings).onDelegateActivityResult(requestCode, resultCode, data);
        else if (content instanceof IActivityCallbacks)
        {
            switch (requestCode)
            {
                case 1313:
                case 1414:
                    consumed = ((IActivityCallbacks)content).onDelegateActivityResult(requestCode, resultCode, data);
                    break;
            }
        }
        // Unhandled results, including any code other than those two when only the content
        // fragment is present, fall through to the default handling.
        if (!consumed)
        {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onReTry()
    {
        // Nothing happens while connected, so a retry that succeeds leaves the screen unchanged.
        if (!NetworkUtils.isConnected())
        {
            // remove previously displayed dialog
            FragmentUtils.removeByTag(this, NoConnectionDialog.TAG, true);
            // display dialog if network is disconnected
            FragmentUtils.showDialog(this, NoConnectionDialog.newFragment(this), NoConnectionDialog.TAG);
        }
    }

    @Override
    public void onToolbarTitleChanged(String title)
    {
        displayTitle(title);
    }

    private void displayTitle(String title)
    {
        // The action bar's own title is cleared in setupToolbar, so this text view is the only
        // visible title.
        getBinding().toolbarTitle.setText(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if (id == android.R.id.home)
        {
            onBackPressed();
            displayTitle(mMagazine.getSetTitle());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Fragments can change the title through onToolbarTitleChanged, so going back restores the
        // magazine's set title.
        displayTitle(mMagazine.getSetTitle());
    }

    private void setupToolbar()
    {
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Both titles are cleared so the toolbar does not show the app label next to the
            // custom title view.
            actionBar.setTitle(null);
            actionBar.setWindowTitle(null);
            actionBar.setHomeAsUpIndicator(R.drawable.back);
        }
    }

    private void displayMagazineIssuesFragment()
    {
        // The intent must be read first, because the title and set id it fills in are used right
        // after.
        handleIntent();
        displayTitle(mMagazineTitle);
        // When the set id is empty, no connection check runs and no fragment is added.
        if (!TextUtils.isEmpty(mSetId))
        {
            onReTry();
            // check if magazine issues fragment is already displayed
            IssuesFragment fragment = (IssuesFragment) FragmentUtils.findByTag(this, "magazineIssues");
            // After recreation, a fragment that is already attached under this tag is reused
            // instead of adding a second copy.
            if (fragment == null)
                // display magazine issues fragment
                replaceFragment(IssuesFragment.newFragment(mMagazine), "magazineIssues", R.id.content_frame, false);
        }
    }

    private void handleIntent()
    {
        Intent intent = getIntent();
        if (intent != null)
        {
            mMagazine = intent.getParcelableExtra("MAGAZINE");
            mSetId = intent.getStringExtra("SET_ID");
            mMagazineTitle = intent.getStringExtra("MAGAZINE_TITLE");
        }
    }

    @Override
    public void onDismiss()
    {
        navigateToLibrary();
    }

    @Override
    public void navigateToLibrary()
    {
        // The extra tells FragmentChangeActivity to show the library, and clear-top removes the
        // activities stacked above an existing instance.
        startActivity(new Intent(this, FragmentChangeActivity.class)
                .putExtra("request_show_library", true)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}

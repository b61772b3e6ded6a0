package com.jaltetix.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.jaltetix.JaltetixApplication;
import com.jaltetix.R;
import com.jaltetix.datastorage.SharedPreferenceUtils;
import com.jaltetix.fragment.library.UnlockMagazineEvent;
import com.jaltetix.fragment.settings.DialogManagerFragment;
import com.jaltetix.fragment.settings.MagazinesPasswordFragment;
import com.jaltetix.interfaces.DialogFragmentListener;
import com.jaltetix.interfaces.IActivityCallbacks;
import com.jaltetix.interfaces.IMagazinePrivacyCheckListener;
import com.jaltetix.interfaces.IPrivateMagazineResultListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base of the activities that show the settings pages (login, sign-up, about ...) over their content:
 * each page is hosted by a DialogManagerFragment in the layout's dialog_frame, tagged "dialog".
 * A password-protected issue asks for its password on such a page.
 */
public abstract class ParentSupportDialogActivity extends AppCompatActivity implements DialogFragmentListener, IMagazinePrivacyCheckListener
{
    /**
     * There is only one dialog page at a time: each add replaces whatever holds this tag in
     * dialog_frame.
     */
    public static final String DIALOG_TAG = "dialog";

    /**
     * Set while a password page is open and cleared after one success.
     */
    private IPrivateMagazineResultListener mPrivateMagazineResultListener;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Grids, dialogs and the reader's spreads follow the orientation the screen starts in.
        JaltetixApplication.setPageOrientation(getResources().getConfiguration().orientation);
        // The orientation is recorded before super.onCreate, so fragments restored there already
        // see it.
        super.onCreate(savedInstanceState);
        // Needed for onUnlockMagazineEvent and unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy()
    {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void addDialogFragment(Fragment fragment, int direction, boolean isLeftSlidingMenu)
    {
        DialogManagerFragment dialogManager = new DialogManagerFragment();
        dialogManager.addDialogContent(fragment);
        dialogManager.setDirection(direction);
        // The frame is made visible before the page is committed into it.
        showDialogFrame(true);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.dialog_frame, dialogManager, DIALOG_TAG)
                .commitAllowingStateLoss();
    }

    @Override
    public void removeDialogFragment()
    {
        Fragment dialog = getSupportFragmentManager().findFragmentByTag(DIALOG_TAG);
        if (dialog != null)
        {
            getSupportFragmentManager().beginTransaction().remove(dialog).commitAllowingStateLoss();
        }
        // The frame hides even when there was no dialog.
        showDialogFrame(false);
    }

    @Override
    public void showDialog(DialogFragment fragment)
    {
        // Tagged by class name, so two dialogs of one class share a tag.
        fragment.show(getSupportFragmentManager(), fragment.getClass().getSimpleName());
    }

    @Override
    public void checkMagazinePrivacy(IPrivateMagazineResultListener resultListener, String magazineId)
    {
        // An issue opened once before skips the password and succeeds at once.
        if (SharedPreferenceUtils.wasMagazineAccessed(magazineId))
        {
            resultListener.onPrivateMagazinePasswordCheckSuccess();
            return;
        }
        // Only the latest request is kept; an earlier waiting listener is replaced.
        mPrivateMagazineResultListener = resultListener;
        // Passing true makes FragmentChangeActivity close its sliding menu first.
        addDialogFragment(MagazinesPasswordFragment.newFragment(magazineId), 0, true);
    }

    /**
     * The password page posts its result on the event bus; status 1 unlocks the issue.
     */
    @Subscribe
    public void onUnlockMagazineEvent(UnlockMagazineEvent event)
    {
        // Other statuses leave the listener set, so a later try on the same page still reaches it.
        if (event.status == 1 && mPrivateMagazineResultListener != null)
        {
            mPrivateMagazineResultListener.onPrivateMagazinePasswordCheckSuccess();
            // Cleared so a later unlock event doesn't fire it again.
            mPrivateMagazineResultListener = null;
        }
    }

    /**
     * Back goes to the dialog's page first. A page that handles back keeps it (true); one that
     * doesn't (a forced update) leaves the press to the activity; any other page is closed.
     * Returns true when the dialog took the press.
     */
    protected boolean onDialogBackPressed()
    {
        Fragment dialog = getSupportFragmentManager().findFragmentByTag(DIALOG_TAG);
        if (dialog == null)
        {
            return false;
        }
        Fragment page = dialog.getChildFragmentManager().findFragmentByTag("dialog_content");
        if (page instanceof IActivityCallbacks)
        {
            return ((IActivityCallbacks) page).onBackPressed();
        }
        removeDialogFragment();
        return true;
    }

    private void showDialogFrame(boolean show)
    {
        // Null in a layout without a dialog frame, which then has nothing to show or hide.
        View frame = findViewById(R.id.dialog_frame);
        if (frame != null)
        {
            frame.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}

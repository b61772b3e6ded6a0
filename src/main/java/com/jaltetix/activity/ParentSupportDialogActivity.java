package com.jaltetix.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.jaltetix.JaltetixApplication;
import com.jaltetix.R;
import com.jaltetix.fragment.settings.DialogManagerFragment;
import com.jaltetix.interfaces.DialogFragmentListener;
import com.jaltetix.interfaces.IActivityCallbacks;

/**
 * Base of the activities that show the settings pages (login, sign-up, about ...) over their content:
 * each page is hosted by a DialogManagerFragment in the layout's dialog_frame, tagged "dialog".
 */
public abstract class ParentSupportDialogActivity extends AppCompatActivity implements DialogFragmentListener
{
    public static final String DIALOG_TAG = "dialog";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Grids, dialogs and the reader's spreads follow the orientation the screen starts in.
        JaltetixApplication.setPageOrientation(getResources().getConfiguration().orientation);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void addDialogFragment(Fragment fragment, int direction, boolean isLeftSlidingMenu)
    {
        DialogManagerFragment dialogManager = new DialogManagerFragment();
        dialogManager.addDialogContent(fragment);
        dialogManager.setDirection(direction);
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
        showDialogFrame(false);
    }

    @Override
    public void showDialog(DialogFragment fragment)
    {
        fragment.show(getSupportFragmentManager(), fragment.getClass().getSimpleName());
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
        View frame = findViewById(R.id.dialog_frame);
        if (frame != null)
        {
            frame.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}

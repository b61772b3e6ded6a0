/*
 * Sets the content_frame layout and listens on the RxBus for network-state events only between
 * onResume and onPause. A lost network reported while the activity is not finishing replaces any
 * shown no-connection dialog with a new one. A subclass that implements OnReTryConnectionListener
 * gets a dialog built with itself as the listener; any other gets a plain dialog. replaceFragment
 * swaps a fragment into any container and can put the change on the back stack under the same tag.
 */
package com.jaltetix.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jaltetix.R;
import com.jaltetix.databinding.ContentFrameBinding;
import com.jaltetix.fragment.dialog.NoConnectionDialog;
import com.jaltetix.interfaces.OnReTryConnectionListener;
import com.jaltetix.rx.RxBus;
import com.jaltetix.rx.RxEventsBox;
import com.jaltetix.utils.FragmentUtils;

/**
 * Base of the screens that show one content fragment under a toolbar and tell the user when the
 * network is lost; pages such as the log-in asked for by a purchase show over it (dialog_frame).
 */
public abstract class BaseConnectionActivity extends ParentSupportDialogActivity
{
    /**
     * Set in onCreate and null before it.
     */
    private ContentFrameBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.content_frame);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Registered on every resume and dropped in onPause, so a hidden screen shows no dialog;
        // runOnUiThread moves the fragment work to the main thread whatever thread the bus
        // delivers on.
        RxBus.getDefault().register(RxEventsBox.NetworkStateEvent.class, event -> runOnUiThread(() -> {
            if (!event.isAvailable() && !isFinishing())
            {
                showNoConnectionDialog();
            }
        }));
    }

    @Override
    protected void onPause()
    {
        // Ends the subscription made in onResume before the activity leaves the foreground.
        RxBus.getDefault().unRegisterAll(this);
        super.onPause();
    }

    public ContentFrameBinding getBinding()
    {
        return mBinding;
    }

    public void replaceFragment(Fragment fragment, String tag, int containerId, boolean addToBackStack)
    {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag);
        if (addToBackStack)
        {
            transaction.addToBackStack(tag);
        }
        // Unlike commitAllowingStateLoss, commit throws once the state has been saved, so this
        // must be called while the activity is active.
        transaction.commit();
    }

    private void showNoConnectionDialog()
    {
        // Removing the old dialog first keeps a single one under the tag when the network drops
        // more than once.
        FragmentUtils.removeByTag(this, NoConnectionDialog.TAG, true);
        if (this instanceof OnReTryConnectionListener)
        {
            FragmentUtils.showDialog(this, NoConnectionDialog.newFragment((OnReTryConnectionListener) this), NoConnectionDialog.TAG);
        }
        else
        {
            FragmentUtils.showDialog(this, NoConnectionDialog.newFragment(), NoConnectionDialog.TAG);
        }
    }
}

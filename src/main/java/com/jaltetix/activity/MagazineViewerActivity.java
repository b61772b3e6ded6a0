/*
 * Opens one issue in the reader. launch packs the issue's data into intent extras, and on a fresh
 * start onCreate reads them back into a MagazineViewerFragment tagged VIEWER_TAG. A broadcast
 * receiver, registered in onCreate and unregistered in onDestroy, shows the download percentage
 * for this issue in the toolbar. The page fragments call back for progress, title, percentage and
 * the no-connection dialog. Activity results go to the Facebook callback manager and then to the
 * reader fragment.
 */
package com.jaltetix.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.jaltetix.R;
import com.jaltetix.constants.IntentConstants;
import com.jaltetix.customview.ProgressViewStub;
import com.jaltetix.data.magazinedata.MagazineViewerActivityDto;
import com.jaltetix.data.magazinedata.SubscriptionPackage;
import com.jaltetix.databinding.ContainerLayoutBinding;
import com.jaltetix.fragment.dialog.NoConnectionDialog;
import com.jaltetix.fragment.reader.MagazineViewerFragment;
import com.jaltetix.fragment.reader.page.fragment.PageFragment;
import com.jaltetix.interfaces.OnToolbarChangeListener;
import com.jaltetix.utils.FragmentUtils;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The reader: hosts MagazineViewerFragment, tagged "magazineviewer", under a toolbar with the
 * issue's title and its download percentage.
 */
@AndroidEntryPoint(ParentSupportDialogActivity.class)
public class MagazineViewerActivity extends Hilt_MagazineViewerActivity implements PageFragment.CallBack, OnToolbarChangeListener
{
    private static final String VIEWER_TAG = "magazineviewer";
    /**
     * Each key is written in launch and read in onCreate; the download receiver also reads the
     * magazine id.
     */
    private static final String EXTRA_MAGAZINE_ID = "MAGAZINE_ID";
    private static final String EXTRA_LAYOUT_TYPE = "LAYOUT_TYPE";
    private static final String EXTRA_IN_APP_PRICE = "IN_APP_PRICE";
    private static final String EXTRA_SUBSCRIPTION_STATUS = "SUBSCRIPTION_STATUS";
    private static final String EXTRA_PACKAGES = "IAP_SUBSCRIPTION_PACKAGES";
    private static final String EXTRA_ON_THIS_DEVICE = "ON_THIS_DEVICE";

    private ContainerLayoutBinding mBinding;
    private ProgressViewStub mProgressViewStub;
    /**
     * One manager lasts for the activity's lifetime; share results reach it through
     * onActivityResult.
     */
    private final CallbackManager mFacebookCallbackManager = CallbackManager.Factory.create();

    /**
     * Shows the download percentage the content loader sends for this issue.
     */
    private final BroadcastReceiver mDownloadReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Broadcasts carry the progress of any issue, and only the issue this reader was
            // opened with updates the toolbar; TextUtils.equals treats two nulls as equal.
            if (TextUtils.equals(intent.getStringExtra(IntentConstants.STORED_MAGAZINE_ID), getIntent().getStringExtra(EXTRA_MAGAZINE_ID)))
            {
                // The float is truncated, so 42.9 shows as 42; a missing extra shows 0.
                updatePercentValue((int) intent.getFloatExtra(IntentConstants.STORED_MAGAZINE_DOWNLOAD_PERCENT, 0));
            }
        }
    };

    public static void launch(Context context, MagazineViewerActivityDto dto)
    {
        // Without the flag the issue opens as not on the device.
        launch(context, dto, false);
    }

    /**
     * Opens the issue; one of the library downloaded far enough opens from the device when offline.
     */
    public static void launch(Context context, MagazineViewerActivityDto dto, boolean onThisDevice)
    {
        Intent intent = new Intent(context, MagazineViewerActivity.class)
                .putExtra(EXTRA_MAGAZINE_ID, dto.getMagazineId())
                .putExtra(EXTRA_LAYOUT_TYPE, dto.getLayoutType())
                .putExtra(EXTRA_IN_APP_PRICE, dto.getInAppPrice())
                .putExtra(EXTRA_SUBSCRIPTION_STATUS, dto.getSubscriptionStatus())
                .putExtra(EXTRA_ON_THIS_DEVICE, onThisDevice);
        if (dto.getIapSubscriptionPackages() != null)
        {
            // The packages are copied into an ArrayList because the extra takes only that type;
            // with null packages no extra is added and onCreate reads null.
            intent.putParcelableArrayListExtra(EXTRA_PACKAGES, new ArrayList<>(dto.getIapSubscriptionPackages()));
        }
        if (dto.isFlagForward())
        {
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        }
        // A result is requested only from an Activity and only without
        // FLAG_ACTIVITY_FORWARD_RESULT, which the platform rejects together with a request code.
        // Otherwise the start is plain, and a forwarded result goes back to the caller's own
        // caller.
        if (dto.isWithResult() && !dto.isFlagForward() && context instanceof Activity)
        {
            ((Activity) context).startActivityForResult(intent, IntentConstants.MAGAZINE_REQUEST_CODE);
        }
        else
        {
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.container_layout);
        mProgressViewStub = ProgressViewStub.create(mBinding.layoutRoot);
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_back);
        mBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // The action is the package name plus UPDATE_MAGAZINE_STATE_ACTION, so a broadcast must
        // use that same string to reach the receiver.
        IntentFilter download = new IntentFilter(getPackageName() + "." + IntentConstants.UPDATE_MAGAZINE_STATE_ACTION);
        // RECEIVER_NOT_EXPORTED exists from API 33 and keeps other apps from reaching the
        // receiver; older versions use the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            registerReceiver(mDownloadReceiver, download, Context.RECEIVER_NOT_EXPORTED);
        }
        else
        {
            registerReceiver(mDownloadReceiver, download);
        }
        // On recreation the fragment manager restores the reader, so the extras are read only on a
        // fresh start.
        if (savedInstanceState == null)
        {
            Intent intent = getIntent();
            ArrayList<SubscriptionPackage> packages = intent.getParcelableArrayListExtra(EXTRA_PACKAGES);
            MagazineViewerFragment fragment = new MagazineViewerFragment()
                    .setMagazineId(intent.getStringExtra(EXTRA_MAGAZINE_ID))
                    .setInAppPrice(intent.getDoubleExtra(EXTRA_IN_APP_PRICE, 0))
                    .setSubscriptionStatus(intent.getStringExtra(EXTRA_SUBSCRIPTION_STATUS))
                    .setIapSubscriptionPackages(packages)
                    .setOnThisDeviceState(intent.getBooleanExtra(EXTRA_ON_THIS_DEVICE, false));
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment, VIEWER_TAG)
                    .commit();
        }
    }

    public CallbackManager getFacebookCallbackManager()
    {
        return mFacebookCallbackManager;
    }

    public FacebookCallback<Sharer.Result> getFacebookCallback()
    {
        return new FacebookCallback<Sharer.Result>()
        {
            @Override
            public void onSuccess(Sharer.Result result)
            {
                hideProgress();
            }

            @Override
            public void onCancel()
            {
                hideProgress();
            }

            @Override
            public void onError(FacebookException error)
            {
                hideProgress();
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // The Facebook manager sees every result, including ones that are not its own.
        mFacebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        // Results of the screens the activity started (subscribe, log in) go to the reader.
        Fragment viewer = getSupportFragmentManager().findFragmentByTag(VIEWER_TAG);
        if (viewer != null)
        {
            viewer.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy()
    {
        // Pairs with registerReceiver in onCreate, so the receiver stops before the activity is
        // gone.
        unregisterReceiver(mDownloadReceiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed()
    {
        if (onDialogBackPressed())
        {
            return;
        }
        // A screen over the reader (contents, search, share) closes after the caller that pressed
        // back has finished with it.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0)
        {
            // Each press pops one stacked screen, and only an empty stack leaves the reader.
            getSupportFragmentManager().popBackStack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void showProgress()
    {
        mProgressViewStub.showProgress();
    }

    @Override
    public void hideProgress()
    {
        mProgressViewStub.hideProgress();
    }

    @Override
    public void showNoConnectionDialog()
    {
        FragmentUtils.removeByTag(this, NoConnectionDialog.TAG, true);
        FragmentUtils.showDialog(this, NoConnectionDialog.newFragment(), NoConnectionDialog.TAG);
    }

    @Override
    public void updateViewWish(long justityAspect)
    {
        // The reader's toolbar doesn't follow the page's aspect.
    }

    @Override
    public View getToolbarLayout()
    {
        return mBinding.toolbarWrapper;
    }

    @Override
    public void updatePercentValue(int pageNumber)
    {
        // Called with the truncated percentage from mDownloadReceiver; percent_value formats it.
        mBinding.tvPercent.setText(getString(R.string.percent_value, pageNumber));
    }

    @Override
    public void onTitleChanged(String title)
    {
        mBinding.tvTitle.setText(title);
    }

    @Override
    public void onPercentVisibilityChanged(boolean visibility)
    {
        // Hiding uses GONE, so the title takes the freed toolbar space.
        mBinding.tvPercent.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }
}

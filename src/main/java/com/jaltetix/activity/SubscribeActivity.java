package com.jaltetix.activity;

import static com.jaltetix.data.magazinedata.MagazineSubscriptionStatusEnum.SUBSCRIPTION_STATUS_PAID_FULL_ACCESS;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.jaltetix.R;
import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.data.magazinedata.MagazineViewerActivityDto;
import com.jaltetix.data.magazinedata.SubscriptionPackage;
import com.jaltetix.fragment.BuyMagazineFragment;
import com.jaltetix.interfaces.IActivityCallbacks;
import com.jaltetix.interfaces.OnSubscriptionListener;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The subscribe screen: the single issue and the set's packages (BuyMagazineFragment) over the
 * screen that opened it. Its result tells the opener what was bought: 1414 to the reader (page type
 * 1), 1313 to the issues list (page type 2).
 */
@AndroidEntryPoint(ParentSupportDialogActivity.class)
public class SubscribeActivity extends Hilt_SubscribeActivity implements OnSubscriptionListener
{
    private static final String EXTRA_MAGAZINE = "MAGAZINE";
    private static final String EXTRA_PAGE_TYPE = "PAGE_TYPE";
    private static final String EXTRA_PRODUCT_TYPE = "product_type";

    public static void launch(Context context, Magazine magazine, int pageType, boolean withResult)
    {
        Intent intent = new Intent(context, SubscribeActivity.class)
                .putExtra(EXTRA_MAGAZINE, magazine)
                .putExtra(EXTRA_PAGE_TYPE, pageType);
        // Only an activity can receive a result. Request code 1414 is used for page type 1 and
        // 1313 otherwise. Opened from any other context, the screen starts without a result, and
        // the opener learns nothing of the purchase.
        if (withResult && context instanceof Activity)
        {
            ((Activity) context).startActivityForResult(intent, pageType == 1 ? 1414 : 1313);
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
        DataBindingUtil.setContentView(this, R.layout.subscriptions_main_layout);
        if (savedInstanceState == null)
        {
            // The magazine extra is required: the package choice below reads it at once.
            Magazine magazine = getIntent().getParcelableExtra(EXTRA_MAGAZINE);
            // A missing page type counts as 2, the issues list.
            int pageType = getIntent().getIntExtra(EXTRA_PAGE_TYPE, 2);
            // Direction 3: a log-in page opened from the purchase page returns to it and buys on.
            // A full-access set sells its full-access packages, any other its set packages.
            ArrayList<SubscriptionPackage> packages = magazine.getSubscriptionStatusEnum() == SUBSCRIPTION_STATUS_PAID_FULL_ACCESS
                    ? (ArrayList<SubscriptionPackage>) magazine.getIapFullAccessSubscriptionPackages()
                    : magazine.getIapSubscriptionPackages();
            addDialogFragment(BuyMagazineFragment.newFragment(magazine, magazine.getInAppPrice(), pageType, packages), 3, false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of the log-in screens go to the page on top.
        Fragment dialog = getSupportFragmentManager().findFragmentByTag(DIALOG_TAG);
        // Only a top page that implements IActivityCallbacks receives the result; any other page
        // drops it.
        if (dialog instanceof IActivityCallbacks)
        {
            ((IActivityCallbacks) dialog).onDelegateActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void removeDialogFragment()
    {
        // The purchase page is all this screen shows: closing it closes the screen.
        super.removeDialogFragment();
        finish();
    }

    @Override
    public void navigateFromReader(String menuItemName)
    {
        // The chosen menu item's name goes back to the opener as the product type.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_PRODUCT_TYPE, menuItemName));
        finish();
    }

    @Override
    public void navigateFromSubscription(MagazineViewerActivityDto magazineViewerActivityDto)
    {
        // The result is set before finish so that the opener still receives it.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_PRODUCT_TYPE, magazineViewerActivityDto.getPaidProductType()));
        // The reader starts before this screen finishes, so it takes this screen's place.
        MagazineViewerActivity.launch(this, magazineViewerActivityDto);
        finish();
    }

    @Override
    public void onBackPressed()
    {
        // Back first goes to the top page. The screen closes only when no page handles it.
        if (!onDialogBackPressed())
        {
            super.onBackPressed();
        }
    }
}

/*
 * Drives the purchase of one magazine issue. buy() either starts an in-app purchase through
 * PurchaseManager, registering this object as its listener, or, when no user is stored, shows a
 * login dialog whose completion calls buy() again. PurchaseManager answers through the three
 * PurchasesListener callbacks. Success records the issue as bought, confirms the purchase and
 * opens the reader; an error shows a red dialog; an owned item either offers a restore dialog or
 * is consumed and bought again. The host activity holds the dialogs, reached through
 * instanceof-checked casts to DialogFragmentListener and FragmentActivity.
 */
package com.jaltetix.manager;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.Purchase;
import com.jaltetix.JaltetixApplication;
import com.jaltetix.R;
import com.jaltetix.activity.MagazineViewerActivity;
import com.jaltetix.constants.JaltetixConsts;
import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.data.magazinedata.MagazineViewerActivityDto;
import com.jaltetix.datastorage.SharedPreferenceUtils;
import com.jaltetix.fragment.dialog.MessageDialogFragment;
import com.jaltetix.fragment.settings.LoginFragment;
import com.jaltetix.interfaces.DialogFragmentListener;
import com.jaltetix.interfaces.OnActivityResultListener;
import com.jaltetix.interfaces.PurchasesListener;
import com.jaltetix.manager.resourcemanager.MagazineResInfo;
import com.jaltetix.utils.AppUtils;
import com.jaltetix.utils.DeviceUtils;
import com.jaltetix.utils.LogUtils;

import java.util.List;

public class BuySingleIssueManager implements PurchasesListener {

    /**
     * Host for every dialog and the viewer launch; which interfaces it implements decides which
     * dialog paths can run at all.
     */
    private final Activity activity;
    private final String appId;
    private final Magazine selectedMagazine;
    /**
     * Set from the magazine id and used as the key for both addBoughtIds and confirmPurchase after
     * a successful purchase.
     */
    private String selectedProductMagazineId;

    /**
     * Shared by both message dialogs: dismissing or cancelling either one asks the host to remove
     * its current dialog fragment.
     */
    MessageDialogFragment.OnDismissDialogListener onDismissDialogListener =
            new MessageDialogFragment.OnDismissDialogListener() {
                @Override
                public void onDialogDismissed() {
                    removeDialogFragment();
                }

                @Override
                public void onDialogCanceled() {
                    removeDialogFragment();
                }
            };


    private BuySingleIssueManager(Magazine selectedMagazine, Activity activity) {
        this.selectedMagazine = selectedMagazine;
        this.activity = activity;
        selectedProductMagazineId = selectedMagazine.getId();
        // Read once from application resources to pick the product id scheme; onItemAlreadyOwned
        // reads the same resource again through the activity.
        appId = JaltetixApplication.getContext().getString(R.string.app_id);
    }

    public static BuySingleIssueManager newInstance(Magazine selectedMagazine, Activity activity) {
        return new BuySingleIssueManager(selectedMagazine, activity);
    }

    /**
     * The listener is set before buySingleIssue so the purchase result reaches this instance;
     * buy() is re-entered after login and after consuming an owned purchase.
     */
    public void buy() {
        if (SharedPreferenceUtils.isExitsUser()) {
            String issueProductId = getIssueProductId();
            PurchaseManager.getInstance().setPurchaseListener(this);
            PurchaseManager.getInstance().buySingleIssue(activity, issueProductId);
        } else {
            showLoginFragment();
        }
    }

    private String getIssueProductId() {
        // Price is rounded up to a whole number, e.g. 2.49 gives ceil 3.0, then "3", so the id
        // ends in ".single.3"; it is computed even when the custom-app branch ignores it.
        String price = Integer.toString((int) Math.ceil(selectedMagazine.getInAppPrice()));
        if (AppUtils.isCustomApp(appId)) {
            return selectedMagazine.getIapProductId();
        } else {
            return "com.jaltetix.jaltetix.single." + price;
        }
    }

    private void showLoginFragment() {
        // When the host does not implement DialogFragmentListener nothing is shown and the
        // purchase attempt ends silently.
        if (activity instanceof DialogFragmentListener) {
            // Orientation stays locked while the login dialog is up and is restored only in the
            // completion listener below.
            DeviceUtils.lockOrientation(activity);
            LoginFragment loginFragment = LoginFragment.newFragment();
            // On login completion the orientation is restored, buy() runs again, and only then is
            // the login dialog removed.
            loginFragment.setOnLoginCompleteListener(() -> {
                DeviceUtils.restoreOrientation(activity);
                buy();
                removeDialogFragment();
            });
            loginFragment.setCloseDialogOnBackClick(true);
            ((DialogFragmentListener) activity).addDialogFragment(
                    loginFragment, 3, true);
        }
    }

    private void navigateToReader() {
        removeDialogFragment();
        // The viewer is started with a DTO built from the selected magazine and marked
        // withResult(true).
        MagazineViewerActivity.launch(activity,
                MagazineViewerActivityDto.of(selectedMagazine).withResult(true));
    }

    private void showBuyMagazineErrorDialog() {
        if (activity instanceof FragmentActivity) {
            String description = activity.getString(R.string.buy_magazine_error_message);
            String title = activity.getString(R.string.error);

            MessageDialogFragment messageDialogFragment = new MessageDialogFragment()
                    .setDialogType(JaltetixConsts.RED_DIALOG)
                    .setTitle(title)
                    .setDescription(description)
                    .setUniqueTag(getClass().getCanonicalName())
                    .setFirstButtonText(activity.getString(R.string.ok))
                    .setOnDismissDialogListener(onDismissDialogListener);

            messageDialogFragment.showDialog(((FragmentActivity) activity).getSupportFragmentManager());
        }
    }

    private void showRestoreIssueDialog() {
        // Skipped when the activity is finishing, so no dialog is attached to a closing activity.
        if (activity instanceof FragmentActivity && !activity.isFinishing()) {
            MessageDialogFragment messageDialogFragment = new MessageDialogFragment()
                    .setDialogType(JaltetixConsts.BLUE_DIALOG)
                    .setTitle(activity.getString(R.string.caution))
                    .setDescription(activity.getString(R.string.restore_confirmation_message))
                    .setUniqueTag(getClass().getCanonicalName())
                    .setOnPromptDialogListener(() -> {
                        // The prompt action feeds the host's delegateOnActivityResult with request
                        // code 0, RESULT_OK and an Intent carrying extra "item_already_owned" set
                        // to 101, as if an activity result had arrived.
                        Intent data = new Intent();
                        data.putExtra("item_already_owned", 101);
                        if (activity instanceof OnActivityResultListener) {
                            ((OnActivityResultListener) activity).delegateOnActivityResult(0,
                                    Activity.RESULT_OK, data);
                        }
                    })
                    .setOnDismissDialogListener(onDismissDialogListener)
                    .setFirstButtonText(activity.getString(R.string.close))
                    .setSecondButtonText(activity.getString(R.string.restore));
            messageDialogFragment.showDialog(((FragmentActivity) activity).getSupportFragmentManager());
        }
    }

    private void removeDialogFragment() {
        if (activity instanceof DialogFragmentListener) {
            ((DialogFragmentListener) activity).removeDialogFragment();
        }
    }

    @Override
    public void onPurchaseSuccess(List<? extends Purchase> purchases) {
        // Order: the id is recorded as bought, then only the first Purchase in the list is
        // confirmed as "inapp", then the reader opens.
        MagazineResInfo.getInstance().addBoughtIds(selectedProductMagazineId);
        PurchaseManager.getInstance()
                .confirmPurchase(purchases.get(0), selectedProductMagazineId, "inapp");
        navigateToReader();
    }

    @Override
    public void onError(String errorResponse) {
        showBuyMagazineErrorDialog();
    }

    @Override
    public void onItemAlreadyOwned(Purchase purchase) {
        // An owned-item result that arrives while the activity is closing is only logged, with no
        // dialog and no new purchase.
        if (activity.isFinishing()) {
            LogUtils.d("onItemAlreadyOwned() activity is finishing!");
            return;
        }

        if (AppUtils.isCustomApp(activity.getString(R.string.app_id))) {
            showRestoreIssueDialog();
        } else {
            // Non-custom apps consume the old purchase, then buy() starts a fresh one, and the
            // event is logged to analytics.
            PurchaseManager.getInstance().consumePurchase(purchase);
            buy();

            FirebaseEventLoggerManager.logToFirebase("onItemAlreadyOwned",
                    "Jaltetix app is not supports restore functionality, needs to consume old purchase!");
        }
    }
}

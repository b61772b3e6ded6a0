/*
 * Lists the purchase options for one magazine, which are its subscription packages and a
 * single-issue product, and starts a Google Play billing flow for the row the user picks. onCreate
 * reads the magazine, price, direction and packages from the arguments. onViewCreated builds the
 * list and calls addProducts, which fills subscriptionItems by subscription status and asks
 * PurchaseManager for product details; the returned prices are copied onto matching rows on the
 * main thread. The purchase button goes through subscribeProduct, either to login or to
 * buySingleIssue or buySubscription, which register this fragment as the purchase listener.
 * onPurchaseSuccess records the bought ids, confirms the first purchase and hands off to the
 * hosting activity, and a local broadcast received while started rebuilds the list.
 */
package com.jaltetix.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.jaltetix.R;
import com.jaltetix.adapter.BuyMagazineAdapter;
import com.jaltetix.bindingAdapters.DrawableModel;
import com.jaltetix.constants.JaltetixConsts;
import com.jaltetix.customview.DividerItemDecoration;
import com.jaltetix.data.inapppurchase.SubscriptionItem;
import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.data.magazinedata.MagazineSubscriptionStatusEnum;
import com.jaltetix.data.magazinedata.MagazineViewerActivityDto;
import com.jaltetix.data.magazinedata.SubscriptionPackage;
import com.jaltetix.databinding.LayoutSubscriptionsBinding;
import com.jaltetix.datastorage.SharedPreferenceUtils;
import com.jaltetix.fragment.dialog.MessageDialogFragment;
import com.jaltetix.fragment.settings.DialogManagerFragment;
import com.jaltetix.fragment.settings.LoginFragment;
import com.jaltetix.interfaces.OnSubscriptionListener;
import com.jaltetix.interfaces.PurchasesListener;
import com.jaltetix.manager.FirebaseEventLoggerManager;
import com.jaltetix.manager.JAppSettings;
import com.jaltetix.manager.PurchaseManager;
import com.jaltetix.manager.resourcemanager.MagazineResInfo;
import com.jaltetix.utils.AppUtils;
import com.jaltetix.utils.DeviceUtils;
import com.jaltetix.utils.DrawableUtils;
import com.jaltetix.utils.LogUtils;
import com.jaltetix.utils.MagazineUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Dialog to purchase a Magazine and to show InApp purchases / SubscriptionPackages
 */
@AndroidEntryPoint(Fragment.class)
public class BuyMagazineFragment extends Hilt_BuyMagazineFragment implements
        MessageDialogFragment.OnPromptDialogListener,
        PurchasesListener {

    /**
     * Bundle key under which onSaveInstanceState stores the adapter's selected row.
     */
    public static final String BUNDLE_SELECTED_POSITION = "bundle_selected_position";
    /**
     * Argument keys written by newFragment and read back in onCreate.
     */
    public static final String KEY_MAGAZINE = "key_magazine";
    public static final String KEY_IN_APP_PRICE = "key_in_app_price";
    public static final String KEY_DIRECTION_FROM = "key_direction_from";
    public static final String TAG = "com.jaltetix.fragment.BuyMagazineFragment";
    /**
     * PRODUCT_MAGAZINE and PRODUCT_MAGAZINE_SET are the values of selectedProductType;
     * onPurchaseSuccess compares against PRODUCT_MAGAZINE_SET to choose between the set id with
     * "subs" and the magazine id with "inapp".
     */
    public static final String PAID_PRODUCT_TYPE = "product_type";
    public static final String PRODUCT_MAGAZINE = "magazine";
    public static final String PRODUCT_MAGAZINE_SET = "magazineSet";
    /**
     * onDialogApproved puts this extra, with value 101, into the activity result when the user
     * chooses to restore an item that is already owned.
     */
    public static final String KEY_ITEM_ALREADY_OWNED = "item_already_owned";
    public static final int KEY_ITEM_ALREADY_OWNED_VALUE = 101;

    /**
     * Filled by BuyMagazineFragment_MembersInjector and read only in buySubscription.
     */
    @Inject
    public JAppSettings mJAppSettings;

    private LayoutSubscriptionsBinding binding;
    /**
     * Backing data handed to the adapter. addProducts clears and refills it, and
     * syncSubscriptionItemsPrice edits prices in place, so the adapter sees changes only after
     * notifyDataSetChanged.
     */
    private final List<SubscriptionItem> subscriptionItems = Collections.synchronizedList(new ArrayList<SubscriptionItem>());
    private BuyMagazineAdapter mAdapter;
    /**
     * Both switch statements run from onViewCreated need this to be non-null, which holds only
     * when the magazine argument was present.
     */
    private MagazineSubscriptionStatusEnum mSubscriptionStatus;
    private String mAppId;
    private String selectedProductMagazineId;
    private String selectedProductSetId;
    private Magazine mSelectedMagazine;
    private int mLatestIssueState;
    /**
     * Price taken from the arguments. It decides whether full-access magazines also get a
     * single-issue row, while the single-issue row itself prices from
     * mSelectedMagazine.getInAppPrice().
     */
    private double mInAppPrice = 0;
    /**
     * Set by buySingleIssue or buySubscription before billing starts; onPurchaseSuccess calls
     * equals on it, so it must be set first.
     */
    private String selectedProductType;
    private String mCurrencyText;
    private List<SubscriptionPackage> iapSubscriptionPackages;
    private String selectedLayoutType;

    /**
     * 1 routes to navigateFromReader and 2 to navigateFromSubscription; any other value makes
     * navigateToMagazineViewer do nothing.
     */
    private int mDirectionFrom;

    /**
     * Packs every input into the arguments bundle, so onCreate can rebuild state when the system
     * recreates the fragment. The package list is stored under a literal key that onCreate
     * repeats.
     */
    public static BuyMagazineFragment newFragment(Magazine selectedMagazine, double inAppPrice, int directionFrom,
                                                  ArrayList<SubscriptionPackage> magazineIAPSubscriptionPackages) {

        BuyMagazineFragment fragment = new BuyMagazineFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_MAGAZINE, selectedMagazine);
        args.putDouble(KEY_IN_APP_PRICE, inAppPrice);
        args.putInt(KEY_DIRECTION_FROM, directionFrom);
        args.putParcelableArrayList("MAGAZINE_IAP_SUBSCRIPTION_PACKAGES", magazineIAPSubscriptionPackages);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // getArguments is non-null only when the fragment was built through newFragment.
        mSelectedMagazine = args.getParcelable(KEY_MAGAZINE);
        // Without a magazine, the ids, status, layout type and issue state stay null or zero.
        if (mSelectedMagazine != null) {
            selectedProductMagazineId = mSelectedMagazine.getId();
            selectedProductSetId = mSelectedMagazine.getSetID();
            mSubscriptionStatus = mSelectedMagazine.getSubscriptionStatusEnum();
            selectedLayoutType = mSelectedMagazine.getLayoutType();
            mLatestIssueState = mSelectedMagazine.getLatestIssueState();
        }
        mInAppPrice = args.getDouble(KEY_IN_APP_PRICE);
        mDirectionFrom = args.getInt(KEY_DIRECTION_FROM);
        // May be null, and addSubscriptionProducts checks for that.
        iapSubscriptionPackages = args.getParcelableArrayList("MAGAZINE_IAP_SUBSCRIPTION_PACKAGES");
        mAppId = getString(R.string.app_id);
        mCurrencyText = getString(R.string.currency);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_subscriptions, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so list rebuilds from
        // "filter_update_id_set" happen only while the fragment is started.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(
                mMessageReceiver, new IntentFilter("filter_update_id_set"));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        // The adapter reports an x position for the selected row, and the header's price label is
        // moved to it.
        mAdapter = new BuyMagazineAdapter(subscriptionItems, selectedPosition ->
                binding.layoutSubscriptionHeader.headerLabelPrice.setX(selectedPosition));
        binding.setOnBtnPurchaseClickListener(v -> subscribeProduct());
        binding.rvSubscription.addItemDecoration(
                new DividerItemDecoration(
                        1, DrawableModel.getShapeDivider())
        );
        binding.rvSubscription.setHasFixedSize(true);
        binding.rvSubscription.setAdapter(mAdapter);
        // Runs after binding is inflated because it writes into binding.footerText.
        updateFooterMessage();
        // Re-links a MessageDialogFragment tagged with this class's canonical name, the tag that
        // showRestoreIssueDialog sets, to this fragment so approval reaches this instance.
        MessageDialogFragment.refreshMessageDialogFragmentListener(getActivity(), this, getClass().getCanonicalName());
        // Runs after the adapter is attached because the price callbacks call
        // mAdapter.notifyDataSetChanged.
        addProducts();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // mAdapter exists only after onViewCreated.
        outState.putInt(BUNDLE_SELECTED_POSITION, mAdapter.getSelectedItemPosition());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mMessageReceiver);
    }

    /**
     * Paid and disabled statuses get the latest-issue text, full access gets the full-access text,
     * and both get the Google charge note. Other statuses add nothing, and custom apps append the
     * auto-renew text, so the footer can end up empty.
     */
    private void updateFooterMessage() {
        StringBuilder builder = new StringBuilder();

        switch (mSubscriptionStatus) {
            case SUBSCRIPTION_STATUS_PAID:
            case SUBSCRIPTION_STATUS_DISABLED:
                builder.append(getString(R.string.subscriptions_description_latest));
                builder.append(getString(R.string.subscriptions_description_charge_google));
                break;
            case SUBSCRIPTION_STATUS_PAID_FULL_ACCESS:
                builder.append(getString(R.string.subscriptions_description_full_access));
                builder.append(getString(R.string.subscriptions_description_charge_google));
                break;
            default:
                break;
        }

        if (AppUtils.isCustomApp(mAppId)) {
            builder.append(getString(R.string.subscriptions_description_auto_renewable));
        }

        binding.footerText.tvSubscriptionsFooter.setText(builder);
    }

    private void setupToolbar() {
        Drawable drawable = DrawableUtils.getDrawable(getContext(), R.drawable.ic_dialog_close);
        binding.toolbar.setNavigationIcon(drawable);
        // Closing finishes the whole activity rather than popping this fragment.
        binding.toolbar.setNavigationOnClickListener(view -> getActivity().finish());
    }

    /**
     * Shown only while attached. The second button ("restore") leads to onDialogApproved through
     * the listener set here.
     */
    private void showRestoreIssueDialog() {
        if (getActivity() != null) {
            new MessageDialogFragment()
                    .setDialogType(JaltetixConsts.BLUE_DIALOG)
                    .setTitle(getResources().getString(R.string.caution))
                    .setDescription(getResources().getString(R.string.restore_confirmation_message))
                    .setUniqueTag(BuyMagazineFragment.this.getClass().getCanonicalName())
                    .setOnPromptDialogListener(BuyMagazineFragment.this)
                    .setFirstButtonText(getResources().getString(R.string.close))
                    .setSecondButtonText(getResources().getString(R.string.restore))
                    .showDialog(getActivity().getSupportFragmentManager());
        }
    }

    @Override
    public void onDialogApproved() {
        // Returns RESULT_OK with KEY_ITEM_ALREADY_OWNED = 101 to the activity's caller, then
        // closes the activity.
        Intent intent = new Intent();
        intent.putExtra(KEY_ITEM_ALREADY_OWNED, KEY_ITEM_ALREADY_OWNED_VALUE);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    private void addProducts() {
        LogUtils.d(String.format(
                "addSubscriptionProducts(): selectedMagazine: %s, subscriptionSetIds: %s",
                mSelectedMagazine, MagazineResInfo.getInstance().getSubscriptionIds()));

        // Clearing first keeps a rebuild triggered by the broadcast from duplicating rows.
        subscriptionItems.clear();

        // PAID lists subscriptions and then the single issue. DISABLED lists only the single
        // issue. FULL_ACCESS lists subscriptions plus the single issue only when mInAppPrice > 0,
        // and any other status leaves the list empty.
        switch (mSubscriptionStatus) {
            case SUBSCRIPTION_STATUS_PAID:
                addSubscriptionProducts();
                addSingleIssueProduct();
                break;
            case SUBSCRIPTION_STATUS_DISABLED:
                addSingleIssueProduct();
                break;
            case SUBSCRIPTION_STATUS_PAID_FULL_ACCESS:
                addSubscriptionProducts();
                if (mInAppPrice > 0) {
                    addSingleIssueProduct();
                }
                break;
        }
    }

    private void addSingleIssueProduct() {
        LogUtils.d(String.format(
                "addSingleIssueProduct(): selectedMagazine: %s, boughtIds: %s",
                mSelectedMagazine, MagazineResInfo.getInstance().getBoughtIds()));

        // Adds nothing when detached or when MagazineUtils says the issue is not payable.
        if (getActivity() != null && MagazineUtils.isIssuePayable(mSelectedMagazine)) {
            LogUtils.d(String.format(
                    "addSingleIssueProduct(): selectedMagazine: %s is payable.", mSelectedMagazine));

            // Non-custom apps map prices to fixed product ids by rounding up, so 2.49 becomes
            // "com.jaltetix.jaltetix.single.3".
            double inAppPriceRoundedUp = Math.ceil(mSelectedMagazine.getInAppPrice());
            SubscriptionItem item = new SubscriptionItem();
            // The ceiled double is cast to int so the id carries "3" rather than "3.0".
            String roundedUpPrice = Integer.toString((int) inAppPriceRoundedUp);
            String productId;
            if (AppUtils.isNotCustomApp(mAppId)) {
                productId = "com.jaltetix.jaltetix.single." + roundedUpPrice;
            } else {
                // Custom apps use the product id supplied with the magazine, which may be blank.
                productId = mSelectedMagazine.getIapProductId();
            }

            if (StringUtils.isNotBlank(productId)) {
                // The shown price starts as the currency text plus the raw double, for example
                // 2.49 becomes currency + "2.49". Later price sync does not replace it, because
                // one-time products return no subscription offers and so no base plan can match.
                item.setPriceWithSymbol(getString(R.string.currency) + mSelectedMagazine.getInAppPrice());
                item.setProductId(productId);
                item.setSingleIssueName(getResources().getString(R.string.single_issue));
                item.setSingleIssue(true);
                subscriptionItems.add(item);
                // Requests details for this one id as type "inapp".
                syncProductDetailsFromGooglePlay(productId, "inapp");
            } else {
                LogUtils.e("ProductID got NULL from server");
            }
        }
    }

    /**
     * Builds the rows first, then makes one details request for the package prefix of the first
     * id. For example, "com.jaltetix.jaltetix.subscription.5" becomes a query for
     * "com.jaltetix.jaltetix.subscription". Non-custom apps query as "inapp" and custom apps as
     * "subs".
     */
    private void addSubscriptionProducts() {
        LogUtils.d("addSubscriptionProducts()");

        if (iapSubscriptionPackages != null) {
            List<String> productIds = setupSubscriptionsViewItemsList(iapSubscriptionPackages);

            if (CollectionUtils.isNotEmpty(productIds)) {
                String subscriptionName = AppUtils.isNotCustomApp(mAppId) ? "inapp" : "subs";
                syncProductDetailsFromGooglePlay(extractSubscriptionPackage(productIds), subscriptionName);
            }
        }
    }

    /**
     * Returns everything before the last dot of the first id, assuming all ids share that prefix.
     * An id with no dot makes substring(0, -1) throw.
     */
    private String extractSubscriptionPackage(List<String> productIdList) {
        String productId = productIdList.get(0);
        return productId.substring(0, productId.lastIndexOf("."));
    }

    /**
     * Returns the text after the last dot, for example "…subscription.5" gives "5". An id with no
     * dot is returned whole, because lastIndexOf gives -1 and the substring starts at 0.
     */
    private String extractBasePlane(String productId) {
        return productId.substring(productId.lastIndexOf(".") + 1);
    }

    /**
     * The result arrives through a Kotlin Continuation, and resumeWith posts to the main looper so
     * the adapter is updated on the UI thread whatever thread resumes it. A response that is not
     * ProductDetails is dropped, and rows keep their locally built prices.
     */
    private void syncProductDetailsFromGooglePlay(String productId, String productType){
        try {
            PurchaseManager.getInstance().getInAppProductDataList(productId, productType, new Continuation<ProductDetails>() {
                @Override
                public CoroutineContext getContext() {
                    return EmptyCoroutineContext.INSTANCE;
                }
                @Override
                public void resumeWith(Object response) {
                    if (response instanceof ProductDetails) {
                        new Handler(Looper.getMainLooper())
                                .post(()-> syncSubscriptionItemsPrice((ProductDetails) response));
                    }
                }
            });
        } catch (Exception e) {
            LogUtils.i("GetSubsProductData failed: " + e.getMessage());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Maps each offer's base plan id to the formatted price of its first pricing phase, then gives
     * each row whose last id segment matches a plan that price. For example, plan "5" updates row
     * "…subscription.5", and rows with no matching plan keep their text.
     */
    private void syncSubscriptionItemsPrice(ProductDetails productDetailsResult){
        Map<String, String> priceMap = new HashMap<>();
        // One-time products carry no subscription offers
        List<ProductDetails.SubscriptionOfferDetails> offerDetailsList =
                productDetailsResult.getSubscriptionOfferDetails();
        if (offerDetailsList != null) {
            for (ProductDetails.SubscriptionOfferDetails offerDetails : offerDetailsList) {
                priceMap.put(offerDetails.getBasePlanId(),
                        offerDetails.getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
            }
        }

        for (SubscriptionItem item : subscriptionItems) {
            String priceWithSymbol = priceMap.get(extractBasePlane(item.getProductId()));
            if (priceWithSymbol != null) {
                item.setPriceWithSymbol(priceWithSymbol);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Makes one row per package and returns the ids in the same order. Non-custom apps derive a
     * fixed id from the ceiled price, so 4.10 gives "com.jaltetix.jaltetix.subscription.5", while
     * custom apps use the package's own id. Packages with a blank id are logged and skipped.
     */
    private List<String> setupSubscriptionsViewItemsList(final List<SubscriptionPackage> iapSubscriptionPackages) {
        List<String> productIdList = new ArrayList<>();
        for (SubscriptionPackage sp : iapSubscriptionPackages) {
            double inAppPriceRoundedUp = Math.ceil(sp.getSubscriptionPrice());
            SubscriptionItem item = new SubscriptionItem();
            String roundedUpPrice = Integer.toString((int) inAppPriceRoundedUp);
            String productId;

            if (AppUtils.isNotCustomApp(mAppId)) {
                productId = "com.jaltetix.jaltetix.subscription." + roundedUpPrice;
            } else {
                productId = sp.getProductId();
            }

            if (StringUtils.isNotBlank(productId)) {
                productIdList.add(productId);
                item.setProductId(productId);
                item.setNameFromCycle(getResources(), sp.getCycle());
                item.setIapSubscriptionPackageId(sp.getId());
                item.setPriceWithSymbol(mCurrencyText + sp.getSubscriptionPrice());
                // In non-custom apps, subscription rows are flagged as single issue, so
                // subscribeProduct buys them as one-time products, matching the "inapp" query
                // above.
                item.setSingleIssue(AppUtils.isNotCustomApp(mAppId));
                subscriptionItems.add(item);
            } else {
                LogUtils.e("ProductID got NULL from server");
            }
        }
        return productIdList;
    }

    /**
     * Rebuilds the rows on the "filter_update_id_set" broadcast and closes the activity when the
     * adapter reports no items.
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            addProducts();
            if (mAdapter.getItemCount() == 0) {
                getActivity().finish();
            }
        }
    };

    /**
     * Subscribe Product
     */
    private void subscribeProduct() {
        // Requires an existing user; otherwise login is shown, and completing it calls this method
        // again.
        if (SharedPreferenceUtils.isExitsUser() && mAdapter != null) {
            SubscriptionItem selectedItem = mAdapter.getSelectedItem();

            // With no row selected, the button just closes the activity.
            if (selectedItem == null) {
                getActivity().finish();
                return;
            }

            boolean isSetId = selectedItem.isSingleIssue();
            String productId = selectedItem.getProductId();
            if (isSetId) {
                buySingleIssue(productId);
            } else {
                buySubscription(productId);
            }
        } else {
            showLoginFragment();
        }
    }

    private void buySingleIssue(String itemId) {
        // Stores the product type before billing starts, because onPurchaseSuccess depends on it.
        this.selectedProductType = PRODUCT_MAGAZINE;
        PurchaseManager.getInstance().setPurchaseListener(this);
        PurchaseManager.getInstance().buySingleIssue(getActivity(), itemId);
    }

    private void buySubscription(String subscriptionId) {
        this.selectedProductType = PRODUCT_MAGAZINE_SET;
        PurchaseManager.getInstance().setPurchaseListener(this);

        // The subscription flow is used only in custom apps where mJAppSettings allows restore.
        // Everything else buys the same id as a one-time product, but selectedProductType stays
        // PRODUCT_MAGAZINE_SET, so onPurchaseSuccess still confirms with the set id and "subs".
        if (AppUtils.isCustomApp(mAppId) && mJAppSettings.isRestoreAvailable()) {
            if (!PurchaseManager.getInstance().isSubscriptionSupported()) {
                // When the device lacks subscription support, the method returns without any
                // message to the user.
                LogUtils.e("Billing: Subscription not supported!");
                return;
            }

            PurchaseManager.getInstance().buySubscription(getActivity(), subscriptionId);
        } else {
            PurchaseManager.getInstance().buySingleIssue(getActivity(), subscriptionId);
        }
    }

    /**
     * Switches onto the magazine viewer.
     */
    private void navigateToMagazineViewer() {
        switch (mDirectionFrom) {
            case 1:
                navigateFromReader();
                break;
            case 2:
                navigateFromSubscription();
                break;
        }
    }

    private void navigateFromSubscription() {
        if (getActivity() != null && getActivity() instanceof OnSubscriptionListener) {
            MagazineViewerActivityDto magazineViewerActivityDto = new MagazineViewerActivityDto();
            magazineViewerActivityDto.setMagazineId(selectedProductMagazineId);
            magazineViewerActivityDto.setLayoutType(selectedLayoutType);
            magazineViewerActivityDto.setInAppPrice(mInAppPrice);
            magazineViewerActivityDto.setSubscriptionStatus(mSubscriptionStatus.getValue());
            magazineViewerActivityDto.setLatestIssueState(mLatestIssueState);
            // Copies the packages into a HashSet, so the package argument must be non-null on this
            // path.
            magazineViewerActivityDto.setIapSubscriptionPackages(new HashSet<>(iapSubscriptionPackages));
            magazineViewerActivityDto.setPaidProductType(selectedProductType);

            ((OnSubscriptionListener) getActivity()).navigateFromSubscription(magazineViewerActivityDto);
        }
    }

    private void navigateFromReader() {
        if (getActivity() != null && getActivity() instanceof OnSubscriptionListener) {
            ((OnSubscriptionListener) getActivity()).navigateFromReader(selectedProductType);
        }
    }

    private void showLoginFragment() {
        // Orientation stays locked while the login page is shown and is restored in
        // completePurchaseAction. The parent fragment must be a DialogManagerFragment for the cast
        // to succeed.
        DeviceUtils.lockOrientation(getActivity());
        LoginFragment fragment = LoginFragment.newFragment();
        fragment.setOnLoginCompleteListener(this::completePurchaseAction);
        ((DialogManagerFragment) getParentFragment()).flipPage(fragment, "");
    }

    private void completePurchaseAction() {
        // Retries the purchase with the now-logged-in user before unlocking orientation.
        subscribeProduct();
        DeviceUtils.restoreOrientation(getActivity());
    }

    @Override
    public void onPurchaseSuccess(List<? extends Purchase> purchases) {
        LogUtils.d("onPurchaseSuccess(), Purchased: " + purchases);
        FirebaseEventLoggerManager.logToFirebase("onPurchaseSuccess()", "Purchase: " + purchases);
        String itemId;
        String billingType;
        // A set purchase confirms with the set id and "subs", and anything else confirms with the
        // magazine id and "inapp".
        if (selectedProductType.equals(PRODUCT_MAGAZINE_SET)) {
            itemId = selectedProductSetId;
            billingType = "subs";
        } else {
            itemId = selectedProductMagazineId;
            billingType = "inapp";
        }
        // The magazine id is recorded as bought in both cases, and the set id is recorded only for
        // set purchases.
        MagazineResInfo.getInstance().addBoughtIds(selectedProductMagazineId);
        if (selectedProductType.equals(PRODUCT_MAGAZINE_SET)) {
            MagazineResInfo.getInstance().addSubscriptionSetId(selectedProductSetId);
        }
        FirebaseEventLoggerManager.logToFirebase("onPurchaseSuccess()",
                "itemId: " + itemId + " BoughtIds: "
                        + MagazineResInfo.getInstance().getBoughtIds()
                        + " SubscriptionIds: " + MagazineResInfo.getInstance().getSubscriptionIds());
        // Only the first purchase in the list is confirmed, so an empty list would throw here.
        PurchaseManager.getInstance().confirmPurchase(purchases.get(0), itemId, billingType);
        navigateToMagazineViewer();
    }

    @Override
    public void onItemAlreadyOwned(Purchase purchase) {
        // An already-owned item leads to the restore prompt instead of navigation.
        showRestoreIssueDialog();
    }

    /**
     * Notifies that the purchase is completed.
     */
    public interface IPurchaseCompleteListener {
        void completePurchase();
    }

    @Override
    public void onError(String message) {
        // do nothing
    }
}

/*
 * Drives buying an issue, buying a set's package and restoring subscriptions through the app's own
 * screens, with the stub server and a BillingClient whose static hooks set prices and approve the
 * next purchase. Before each test the billing state and the saved bought and subscription ids are
 * emptied, and the size of the server's request log is recorded, so requested() sees only this
 * test's requests. Helpers reach the screens as a user does (search, the Tech Monthly cover,
 * Subscribe), fill in the log-in page that the screen's dialog shows, and click views by their
 * text. After each test the main looper is drained and the ids are cleared again.
 */
package com.jaltetix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.jaltetix.AppStart;
import com.jaltetix.databinding.ActivitySearchBinding;
import com.jaltetix.databinding.LayoutExploreMagazineItemBinding;
import com.jaltetix.databinding.LayoutSubscriptionsBinding;
import com.jaltetix.databinding.LoginGuestBinding;
import com.jaltetix.databinding.LoginLayoutBinding;
import com.jaltetix.fragment.settings.LoginFragment;
import com.jaltetix.manager.resourcemanager.MagazineResInfo;
import com.jaltetix.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Buying an issue, subscribing and restoring purchases, with the billing stand-in: it answers
 * unpaid unless the test itself approves the purchase.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest
{
    /**
     * Starts the server once for the class, before any screen that loads from it is built.
     */
    @BeforeClass
    public static void startServer() throws Exception
    {
        StubServer.startForApp();
    }

    /** Requests before this test's. */
    private static int sEarlier;

    @Before
    public void emptyStore()
    {
        // Clears prices and approvals left by an earlier test, so the store answers unpaid again.
        BillingClient.reset();
        // Empties the saved ids, so any "202" or "20" found later must come from this test.
        MagazineResInfo.getInstance().clearIds();
        // An offset into the server's request log; requested() scans only entries from here on.
        sEarlier = StubServer.requests().size();
    }

    /** What was bought here must not show in other tests: the account's last loads land here first. */
    @After
    public void forgetAccount() throws InterruptedException
    {
        // The pause lets background account loads finish, and idle() then runs the callbacks they
        // posted; clearing the ids before that would let a late callback add ids back.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        MagazineResInfo.getInstance().clearIds();
    }

    @Test
    public void buyingAnIssueAsksToLogInThenOpensItOnlyOnceTheStorePaid() throws Exception
    {
        // openTechMonthly returns once Subscribe and All issues are shown, so the all-issues rows
        // are ready to tap.
        MagazineIssuesActivity issues = openTechMonthly();
        tapIssue(issues, "2");
        AppStart.runUntil(issues, shown -> shown.contains("Buy"));
        // With no account yet, Buy opens the log-in page in the dialog; logIn fills it in and
        // waits for it to close.
        clickText(issues, "Buy");
        logIn(issues, "reader@example.org", "secret1");
        // The store answers unpaid: the issue stays locked and nothing is registered.
        assertNull(shadowOf(issues).getNextStartedActivity());
        // No registration call reaches the server while the store answers unpaid.
        assertFalse(requested("payment/reg-purchases"));
        assertFalse(MagazineResInfo.getInstance().getBoughtIds().contains("202"));

        // The price is given in micros, so 1_990_000 micros is 1.99 in USD, matching "$1.99".
        BillingClient.setOneTimePrice("com.jaltetix.jaltetix.single", "$1.99", 1_990_000, "USD");
        // The approval covers one purchase, so it must come before this Buy.
        BillingClient.approveNextPurchase();
        // The account is now logged in, so this Buy goes straight to the store and, once paid,
        // opens the reader.
        clickText(issues, "Buy");
        assertEquals(MagazineViewerActivity.class.getName(), shadowOf(issues).getNextStartedActivity().getComponent().getClassName());
        assertTrue(requested("payment/reg-purchases"));
        // "202" is the bought issue's id in the saved bought ids.
        assertTrue(MagazineResInfo.getInstance().getBoughtIds().contains("202"));
    }

    @Test
    public void anIssueTheStoreStillHoldsIsConsumedAndBoughtAgain() throws Exception
    {
        // Before any screen opens, the store already holds the single-issue product, as it would
        // after a purchase on another install.
        ownInStore("com.jaltetix.jaltetix.single", BillingClient.ProductType.INAPP);
        BillingClient.setOneTimePrice("com.jaltetix.jaltetix.single", "$1.99", 1_990_000, "USD");
        MagazineIssuesActivity issues = openTechMonthly();
        tapIssue(issues, "2");
        AppStart.runUntil(issues, shown -> shown.contains("Buy"));
        // The approval is queued before Buy, because the purchase runs during the log-in step that
        // follows.
        BillingClient.approveNextPurchase();
        clickText(issues, "Buy");
        // The store reports it owned: this app consumes the old purchase and buys again.
        logIn(issues, "outsider@example.org", "secret3");
        assertEquals(MagazineViewerActivity.class.getName(), shadowOf(issues).getNextStartedActivity().getComponent().getClassName());
        // The new purchase is registered with the server like a first one.
        assertTrue(requested("payment/reg-purchases"));
    }

    @Test
    public void subscribingListsTheIssueAndTheSetsPackagesAndRegistersThePaidSet() throws Exception
    {
        // Opens the subscribe screen from Tech Monthly's latest issue; it returns once "Single
        // issue" shows.
        SubscribeActivity subscribe = openSubscribe();
        List<String> rows = AppStart.shownTexts(subscribe.getWindow().getDecorView());
        // The list shows the set's package price, the single issue and another package price.
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("$2.99", "Single issue", "$2.49")));
        // page() gives the dialog's content fragment; its binding holds the purchase button.
        LayoutSubscriptionsBinding page = DataBindingUtil.getBinding(page(subscribe).getView());
        page.btnPurchase.performClick();
        // The log-in runs inside the same dialog, after which the purchase is tried.
        logIn(subscribe, "outsider@example.org", "secret3");
        // No price or approval has been set yet, so the purchase fails: the screen stays open and
        // nothing is registered.
        assertFalse(subscribe.isFinishing());
        assertFalse(requested("payment/reg-purchases"));

        // The set's package, first on the list: this app sells it as a one-time product, bought
        // and registered as the issue is.
        BillingClient.setOneTimePrice("com.jaltetix.jaltetix.subscription", "$2.99", 2_990_000, "USD");
        // The approval covers only the next purchase, the click on the following line.
        BillingClient.approveNextPurchase();
        page.btnPurchase.performClick();
        // A paid purchase finishes the screen with a result.
        assertTrue(subscribe.isFinishing());
        // The result Intent names the bought product's type in the "product_type" extra.
        assertEquals("magazine", shadowOf(subscribe).getResultIntent().getStringExtra("product_type"));
        assertTrue(requested("payment/reg-purchases"));
    }

    @Test
    public void aNewGuestGetsTheStoresSubscriptionsRestored() throws Exception
    {
        // The store holds a SUBS product before the app starts, so a restore has something to
        // find.
        ownInStore("tm_sub_1month", BillingClient.ProductType.SUBS);
        SubscribeActivity subscribe = openSubscribe();
        ((LayoutSubscriptionsBinding) DataBindingUtil.getBinding(page(subscribe).getView())).btnPurchase.performClick();
        // Idling lets the log-in page reach the dialog before its text is searched.
        shadowOf(Looper.getMainLooper()).idle();
        // The first "Continue as guest" on the log-in page switches to the guest page; the second,
        // on the guest page, registers the guest.
        AppStart.clickText(page(subscribe).getView(), "Continue as guest");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DataBindingUtil.getBinding(page(subscribe).getView()) instanceof LoginGuestBinding);
        AppStart.clickText(page(subscribe).getView(), "Continue as guest");

        // Restoring runs after the guest is registered; the wait ends once "20", the set's id, is
        // among the subscription ids.
        AppStart.runUntil(subscribe, shown -> MagazineResInfo.getInstance().getSubscriptionIds().contains("20"));
        // The guest registration and the restore both had to reach the server during this test.
        assertTrue(requested("POST /jcsip/mobile/v1/user/guest/reg"));
        assertTrue(requested("POST /jcsip/mobile/v1/payment/purchase/restore"));
        assertTrue(MagazineResInfo.getInstance().getSubscriptionIds().contains("20"));
    }

    /** The issues of Tech Monthly, opened from a search result's cover as a user does. */
    private static MagazineIssuesActivity openTechMonthly() throws InterruptedException
    {
        // The same path as a user's: search "Tech", wait for a nonzero result count, then tap the
        // first cover.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ActivitySearchBinding binding = DataBindingUtil.getBinding(search.<ViewGroup>findViewById(android.R.id.content).getChildAt(0));
        binding.searchBoxLayout.searchViewWidget.setQuery("Tech", true);
        AppStart.runUntil(search, shown -> shown.stream().anyMatch(t -> t.endsWith("results") && !t.startsWith("0")));
        LayoutExploreMagazineItemBinding cover = DataBindingUtil.getBinding(AppStart.find(search.getWindow().getDecorView(), RecyclerView.class).getChildAt(0));
        // Runs the pending bindings so the cover's click listener is attached before the click.
        cover.executePendingBindings();
        cover.viewImage.performClick();
        // The captured Intent is built into the issues activity by hand, since Robolectric does
        // not launch it.
        Intent started = shadowOf(search).getNextStartedActivity();
        MagazineIssuesActivity issues = Robolectric.buildActivity(MagazineIssuesActivity.class, started).setup().get();
        // Waits for the latest issue's Subscribe button and the all-issues header, so callers can
        // click either right away.
        AppStart.runUntil(issues, shown -> shown.contains("Subscribe") && shown.contains("All issues"));
        return issues;
    }

    /** The subscribe screen that the latest issue's Subscribe button opens. */
    private static SubscribeActivity openSubscribe() throws InterruptedException
    {
        MagazineIssuesActivity issues = openTechMonthly();
        // This helper idles the main looper after the click, so the started Intent is recorded by
        // the next line.
        clickText(issues, "Subscribe");
        SubscribeActivity subscribe = Robolectric.buildActivity(SubscribeActivity.class, shadowOf(issues).getNextStartedActivity()).setup().get();
        // "Single issue" shows once the product rows have loaded.
        AppStart.runUntil(subscribe, shown -> shown.contains("Single issue"));
        return subscribe;
    }

    /** Taps the cover of the set's issue of the volume in the list of all issues. */
    public static void tapIssue(MagazineIssuesActivity issues, String volume)
    {
        // The first RecyclerView in the window is the issues list.
        RecyclerView list = AppStart.find(issues.getWindow().getDecorView(), RecyclerView.class);
        // A fixed 2000-pixel scroll brings the all-issues rows into the layout; only attached
        // children are searched below.
        list.scrollBy(0, 2000);
        // Every attached row whose date matches is clicked, not only the first.
        for (int i = 0; i < list.getChildCount(); i++)
        {
            Object item = DataBindingUtil.getBinding(list.getChildAt(i));
            // contentEquals compares the date text's characters exactly with the volume, such as
            // "2".
            if (item instanceof LayoutExploreMagazineItemBinding && volume.contentEquals(((LayoutExploreMagazineItemBinding) item).tvDate.getText()))
            {
                ((LayoutExploreMagazineItemBinding) item).executePendingBindings();
                ((LayoutExploreMagazineItemBinding) item).viewImage.performClick();
            }
        }
        // Runs what the click posted, so the issue shown on top has changed when this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the account into the log-in page over the screen and waits until it has gone. */
    private static void logIn(FragmentActivity activity, String email, String password) throws InterruptedException
    {
        // Idling first lets the dialog add its log-in page, whose binding is read next.
        shadowOf(Looper.getMainLooper()).idle();
        // Precondition: the dialog shows the log-in page; its view's binding gives the account and
        // password fields.
        LoginLayoutBinding login = DataBindingUtil.getBinding(page(activity).getView());
        login.layoutAccountTextInput.etAccount.setText(email);
        login.etPassword.setText(password);
        login.layoutButton.btnSubmit.performClick();
        // The wait also ends once the dialog has closed, because page() then returns null and null
        // is not a LoginFragment.
        AppStart.runUntil(activity, shown -> !(page(activity) instanceof LoginFragment));
    }

    /** The page the screen's dialog shows (purchase, log-in), or null. */
    private static Fragment page(FragmentActivity activity)
    {
        // The dialog fragment is found by its tag, and the page inside it is found by the tag
        // "dialog_content" in its child manager.
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(ParentSupportDialogActivity.DIALOG_TAG);
        return dialog == null ? null : dialog.getChildFragmentManager().findFragmentByTag("dialog_content");
    }

    /** What a product bought on another install leaves: the store's own flow, paid by this test. */
    private static void ownInStore(String productId, String productType)
    {
        // A separate client from the app's, built only to leave a purchase in the store.
        BillingClient store = BillingClient.newBuilder(RuntimeEnvironment.getApplication()).build();
        // The setup callbacks are empty because nothing here waits on the connection's result.
        store.startConnection(new BillingClientStateListener()
        {
            @Override
            public void onBillingSetupFinished(BillingResult result)
            {
            }

            @Override
            public void onBillingServiceDisconnected()
            {
            }
        });
        // Queries the product, then in the callback approves and launches a billing flow for the
        // first product returned; no activity is passed.
        store.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(
                QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build()))
                .build(), (result, details) -> {
            // Approves right before the launch, so this flow and no later one is the paid
            // purchase.
            BillingClient.approveNextPurchase();
            store.launchBillingFlow(null, BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(
                    BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details.get(0)).build())).build());
        });
    }

    private static boolean requested(String request)
    {
        List<String> requests = StubServer.requests();
        // Only requests logged after sEarlier count, and a substring match lets a path stand for
        // the whole request line.
        return requests.subList(sEarlier, requests.size()).stream().anyMatch(r -> r.contains(request));
    }

    private static void clickText(FragmentActivity activity, String text)
    {
        // Searches from the window's root view, so dialog views laid over the screen are not
        // covered.
        clickText(activity.getWindow().getDecorView(), text);
        // Idles so the click's effects, such as a started Intent or a shown page, are done before
        // the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickText(View view, String text)
    {
        // A view that is not visible is skipped along with its whole subtree, so hidden buttons
        // with the same text are not clicked.
        if (view.getVisibility() != View.VISIBLE)
        {
            return;
        }
        // Only a TextView whose whole text matches is clicked; a longer text containing the word
        // does not count.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()))
        {
            // The search goes on after a click, so every visible match is clicked.
            view.performClick();
        }
        else if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                clickText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}

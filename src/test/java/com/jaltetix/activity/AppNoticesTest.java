/*
 * Runs the launcher activity under Robolectric against one stub server and checks what follows
 * from pushes, links and server-driven settings. The server is started once for the class, so each
 * test that changes a server setting through StubServer.setApp sets it back in finally; otherwise
 * the change would reach the tests that run after it. Activities launched through launchUntil or
 * assertOpensIssue102 are kept in controller, and closeApp takes them down after each test.
 * Screens are waited for with AppStart.runUntil, which idles the main looper and polls the shown
 * texts between short sleeps.
 */
package com.jaltetix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.RemoteMessage;
import com.jaltetix.AppStart;
import com.jaltetix.R;
import com.jaltetix.data.banner.BannerData;
import com.jaltetix.databinding.AboutLayoutBinding;
import com.jaltetix.databinding.CreateAccountBinding;
import com.jaltetix.databinding.FragmentUpdateLayoutBinding;
import com.jaltetix.datastorage.SharedPreferenceUtils;
import com.jaltetix.fragment.UpdateFragment;
import com.jaltetix.fragment.settings.CreateAccountFragment;
import com.jaltetix.fragment.subscriber.DiscontinueAnnouncementFragment;
import com.jaltetix.manager.apiconnectionmanager.retrofit.JCSIPApi;
import com.jaltetix.manager.auth.AccountLogin;
import com.jaltetix.notifications.JaltetixMessagingService;
import com.jaltetix.rx.RxEventsBox;
import com.jaltetix.stubserver.StubServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/**
 * What reaches the launcher from outside or from the server's answers: pushes, share links, update
 * and discontinue notices, the app config and the language.
 */
@RunWith(RobolectricTestRunner.class)
public class AppNoticesTest
{
    /**
     * The stub server's base URL, used to build cover, share-link and banner URLs that point at
     * the stub server.
     */
    private static String host;
    /**
     * The activity launched by the running test, for closeApp to take down; JUnit makes a new test
     * instance for each test, so it starts null every time.
     */
    private ActivityController<FragmentChangeActivity> controller;

    @BeforeClass
    public static void startServer() throws Exception
    {
        host = StubServer.startForApp();
    }

    @After
    public void closeApp()
    {
        // Stays null when the test built its own activity or launched none.
        if (controller != null)
        {
            // Takes the activity through pause, stop and destroy in that order, as the system does
            // when a screen closes.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void aPushPostsANotificationWhoseTapOpensItsIssue() throws Exception
    {
        // The push carries an issue id, a type and a cover URL on the stub server as data, with a
        // title and body as its notification part.
        Robolectric.setupService(JaltetixMessagingService.class).onMessageReceived(new RemoteMessage(
                Map.of("issueID", "102", "notificationType", "NEW_ISSUE", "cover", host + "/files/cover_10.png"),
                new RemoteMessage.Notification("City Weekly", "Issue 2 is out")));
        // get(0) fails with an index error when the push posted no notification.
        Notification notification = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class))
                .getAllNotifications().get(0);
        assertEquals("City Weekly", notification.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(notification.getLargeIcon());

        // The saved intent is the one the notification's tap would send; it must open the viewer
        // for issue 102.
        assertOpensIssue102(shadowOf(notification.contentIntent).getSavedIntent());
    }

    @Test
    public void closingTheAppBeforeANotificationsIssueComesKeepsItUp() throws Exception
    {
        // A tap intent made by hand that carries only the issue id, as a notification's does.
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), FragmentChangeActivity.class).putExtra("issueID", "102");
        // create() only, not setup(), so the screen is never started or resumed before it is
        // destroyed.
        ActivityController<FragmentChangeActivity> app = Robolectric.buildActivity(FragmentChangeActivity.class, tap).create();
        // Closed at once: the issue's details come after the screen is gone.
        app.destroy();
        // Gives the reply for the issue time to arrive before the looper runs what it posted.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity gives null when nothing was started after the screen had gone.
        assertNull(shadowOf(app.get()).getNextStartedActivity());
    }

    @Test
    public void aSharedPageLinkOpensItsIssue() throws Exception
    {
        Context app = RuntimeEnvironment.getApplication();
        // A browsable VIEW link to a share path on the stub server, as a browser sends it.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(host + "/share/cw2/p3")).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolved through the manifest's intent filters, so the assertion below shows the
        // launcher is registered for these links.
        ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(FragmentChangeActivity.class.getName(), target.activityInfo.name);

        // setClassName makes the link explicit for the activity it resolved to.
        assertOpensIssue102(link.setClassName(app, target.activityInfo.name));
        assertTrue(StubServer.requests().contains("GET /jcsip/mobile/v1/magazine/id/cw2"));
    }

    @Test
    public void anAvailableUpdateShowsANoticeThatCloses() throws Exception
    {
        // Offers a version the app treats as newer; finally puts the usual value back.
        StubServer.setApp("latest_version", "3.5.0");
        try
        {
            FragmentChangeActivity activity = launchUntil(shown -> shown.contains("A new version is available"));
            // The notice is a page inside the "dialog" frame; its binding gives access to its
            // toolbar.
            FragmentUpdateLayoutBinding notice = DataBindingUtil.getBinding(dialogPage(activity).getView());
            // Clicks every ImageButton in the toolbar, which is how the notice's close button is
            // reached.
            for (int i = 0; i < notice.toolbar.getChildCount(); i++)
            {
                if (notice.toolbar.getChildAt(i) instanceof ImageButton)
                {
                    notice.toolbar.getChildAt(i).performClick();
                }
            }

            // Waits for the notice to go, then checks that no "Update" text is left on screen.
            assertFalse(AppStart.runUntil(activity, shown -> !shown.contains("A new version is available")).contains("Update"));
            // Closing stores the earliest time, in milliseconds, at which the notice may show
            // again; it must lie in the future.
            assertTrue(SharedPreferenceUtils.loadLongFromPreference("UPDATE_DISPLAY_TIME") > System.currentTimeMillis());

            // Closed, it stays away for three days, although each answer still offers the update.
            int answers = StubServer.requests().size();
            AppStart.clickMenuItem(activity, "Newsstand");
            // The wait ends only after at least two more requests have been answered and "News" is
            // shown, so the check runs after answers that offered the update again.
            assertFalse(AppStart.runUntil(activity, shown -> StubServer.requests().size() > answers + 1 && shown.contains("News"))
                    .contains("A new version is available"));
        }
        finally
        {
            StubServer.setApp("latest_version", "3.4.2");
        }
    }

    @Test
    public void aForcedUpdateStaysAndAccountsAreNotMade() throws Exception
    {
        // A minimum version the app treats as above its own makes the update forced.
        StubServer.setApp("min_version", "3.5.0");
        try
        {
            FragmentChangeActivity activity = launchUntil(shown -> shown.contains("A new version is available"));
            // With no navigation icon the forced notice has no close button.
            assertNull(((FragmentUpdateLayoutBinding) DataBindingUtil.getBinding(dialogPage(activity).getView())).toolbar.getNavigationIcon());
            Fragment notice = dialogPage(activity);
            // Later answers with the update header leave the open notice in place.
            JCSIPApi.getJcsipEndpoints().fetchExploreMagazines(10).execute();
            shadowOf(Looper.getMainLooper()).idle();
            // The same instance: the later answer neither replaced nor reopened the notice.
            assertSame(notice, dialogPage(activity));
            activity.onBackPressed();
            assertTrue(dialogPage(activity) instanceof UpdateFragment);

            AppStart.clickMenuItem(activity, "Create account");
            // Waits until the sign-up page sits in the dialog frame and has a view, since its
            // binding is read from that view.
            AppStart.runUntil(activity, shown -> dialogPage(activity) instanceof CreateAccountFragment && dialogPage(activity).getView() != null);
            CreateAccountBinding form = DataBindingUtil.getBinding(dialogPage(activity).getView());
            form.etFullName.setText("Nora Reader");
            form.layoutAccountTextInput.etAccount.setText("nora@example.org");
            form.etNewPassword.setText("Harbour77");
            form.etRetypeNewPassword.setText("Harbour77");
            form.checkboxNotification.setChecked(true);
            form.layoutButton.btnSubmit.performClick();
            // A one-element array, because the lambda may not change a local int.
            int[] rounds = {0};
            // ++ runs only once the POST has arrived, so the wait goes on for 21 more rounds (1 to
            // 21, and 21 > 20 ends it), giving any follow-up sign-in request time to appear.
            AppStart.runUntil(activity, shown -> StubServer.requests().contains("POST /Frontend/WebService/createAccount") && ++rounds[0] > 20);
            assertTrue(StubServer.requests().contains("POST /Frontend/WebService/createAccount"));
            // The server made the account, but the app doesn't sign in with it.
            assertFalse(StubServer.requests().contains("POST /auth/auth"));
        }
        finally
        {
            StubServer.setApp("min_version", "3.0.0");
            // The last update answer decides for the whole process; the next one allows again.
            new RxEventsBox.AppUpdateAvailableEvent("available", true, false);
            // The sign-up page stays AccountLogin's listener after it has gone.
            AccountLogin.getInstance().setLoginCompleteListener(null);
        }
    }

    @Test
    public void aDiscontinuedAppShowsANoticeThatCannotBeDismissed() throws Exception
    {
        // Marks the app as discontinued and gives the date the notice shows; finally clears both.
        StubServer.setApp("properties.discontinued", 1);
        StubServer.setApp("properties.discontinue_date", "2027-03-31");
        try
        {
            // Here the notice is the "dialog" fragment itself, not a page inside the frame.
            launchUntil(shown -> controller.get().getSupportFragmentManager().findFragmentByTag("dialog") instanceof DiscontinueAnnouncementFragment);
            DiscontinueAnnouncementFragment notice = (DiscontinueAnnouncementFragment) controller.get().getSupportFragmentManager().findFragmentByTag("dialog");
            // The notice has its own window, so its texts are read from that window's decor view,
            // not the activity's.
            List<String> texts = AppStart.shownTexts(notice.requireDialog().getWindow().getDecorView());
            assertTrue(texts.toString(), texts.contains("This app is being discontinued") && texts.contains("Open the web newsstand"));
            assertTrue(texts.toString(), texts.contains("2027-03-31"));
            assertFalse(texts.contains("Dismiss and continue"));
            // Not cancelable: back and touches outside do not dismiss it.
            assertFalse(notice.isCancelable());
        }
        finally
        {
            StubServer.setApp("properties.discontinued", 0);
            StubServer.setApp("properties.discontinue_date", "");
        }
    }

    @Test
    public void theAppConfigsColoursLogoAndBannerApplyAndANewVersionIsFetchedAgain() throws Exception
    {
        // Waits until the app has stored the config version the server reports.
        FragmentChangeActivity activity = launchUntil(shown -> SharedPreferenceUtils.loadIntFromPreference("APP_CONFIG_VERSION") == 3);
        BannerData banner = SharedPreferenceUtils.loadObjectFromPreference("PREF_APP_CONFIG_BANNER_DATA", BannerData.class);
        // The URL is the failure message; it must point at the stub server's banner file followed
        // by a query.
        assertTrue(banner.getImages().getThisDeviceSize(), banner.getImages().getThisDeviceSize().startsWith(host + "/files/banner.png?"));
        assertEquals(Color.parseColor("#2471a3"), termsColourInAbout(activity));
        ImageView logo = activity.findViewById(R.id.imageView);
        // The logo is loaded asynchronously, so its drawable is awaited.
        AppStart.runUntil(activity, shown -> logo.getDrawable() != null);
        assertNotNull(logo.getDrawable());
        // Closes About, which termsColourInAbout leaves open.
        activity.removeDialogFragment();

        // A new config version with another colour; finally restores both.
        StubServer.setApp("config_version", 4);
        StubServer.setApp("properties.colors.colorStr5", "#117a65");
        try
        {
            // Any answer with the new version brings the config again, e.g. the newsstand's.
            AppStart.clickMenuItem(activity, "Newsstand");
            // The stored version moves to 4 once an answer reporting it has been handled.
            AppStart.runUntil(activity, shown -> SharedPreferenceUtils.loadIntFromPreference("APP_CONFIG_VERSION") == 4);
            assertEquals(Color.parseColor("#117a65"), termsColourInAbout(activity));
        }
        finally
        {
            StubServer.setApp("config_version", 3);
            StubServer.setApp("properties.colors.colorStr5", "#2471a3");
        }
    }

    /**
     * The qualifier sets the device language to German, which the app does not offer.
     */
    @Test
    @Config(qualifiers = "de")
    public void anUnsupportedSystemLanguageGivesEnglishSentWithEachCall() throws Exception
    {
        FragmentChangeActivity activity = launchUntil(shown -> shown.contains("News"));
        assertEquals("en", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // headersOf gives the headers of that request, with lower-case names.
        assertEquals("en", StubServer.headersOf("GET /jcsip/mobile/v1/magazine/typesWithTransCategories").get("accept-language"));
        assertEquals("en", StubServer.headersOf("GET /jcsip/mobile/v1/magazine/explore").get("accept-language"));
    }

    /**
     * Fully sets up the activity with the intent, keeps it for teardown and waits until it starts
     * another activity; peek leaves the start recorded so getNextStartedActivity can read it.
     */
    private void assertOpensIssue102(Intent intent) throws Exception
    {
        controller = Robolectric.buildActivity(FragmentChangeActivity.class, intent).setup();
        AppStart.runUntil(controller.get(), shown -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MagazineViewerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("102", started.getStringExtra("MAGAZINE_ID"));
    }

    private FragmentChangeActivity launchUntil(java.util.function.Predicate<List<String>> done) throws Exception
    {
        controller = AppStart.launch();
        AppStart.runUntil(controller.get(), done);
        return controller.get();
    }

    /**
     * Opens About from the menu, waits for its description, then reads the terms text's colour
     * from the page's binding; About stays open.
     */
    private int termsColourInAbout(FragmentChangeActivity activity) throws Exception
    {
        AppStart.clickMenuItem(activity, "About");
        List<String> texts = AppStart.runUntil(activity, shown -> shown.contains("A small newsstand served by the stub server."));
        assertTrue(texts.toString(), texts.contains("A small newsstand served by the stub server."));
        return ((AboutLayoutBinding) DataBindingUtil.getBinding(dialogPage(activity).getView())).tvTermsOfService.getCurrentTextColor();
    }

    /**
     * The page the dialog frame shows.
     */
    private static Fragment dialogPage(FragmentChangeActivity activity)
    {
        // "dialog" is the frame; its child manager holds the shown page as "dialog_content". Null
        // when no frame is attached.
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("dialog");
        return dialog == null ? null : dialog.getChildFragmentManager().findFragmentByTag("dialog_content");
    }
}

/*
 * Launches the app through AppStart against the stub server and opens one settings-menu page per
 * test. Each test checks what the page shows, what it sends to the server, what it keeps in
 * preferences and which activities it starts. openFromMenu stores the launched controller so
 * closeApp can pause, stop and destroy the activity after every test. Waiting goes through
 * AppStart.runUntil, which runs the app until a condition holds and returns the texts it shows.
 */
package com.jaltetix.fragment;

import static com.jaltetix.AppStart.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;

import com.jaltetix.AppStart;
import com.jaltetix.activity.FragmentChangeActivity;
import com.jaltetix.customview.ToggleButton;
import com.jaltetix.datastorage.SharedPreferenceUtils;
import com.jaltetix.stubserver.StubServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The settings menu's pages: notification settings, about with its legal pages, "you would like".
 */
@RunWith(RobolectricTestRunner.class)
public class MenuPagesTest
{
    /**
     * Set by openFromMenu; it stays null when a test fails before launching, which closeApp
     * checks.
     */
    private ActivityController<FragmentChangeActivity> controller;

    @BeforeClass
    public static void startServer() throws Exception
    {
        StubServer.startForApp();
    }

    @After
    public void closeApp()
    {
        if (controller != null)
        {
            // Runs the activity through the end of its lifecycle, so nothing left running by one
            // test carries over into the next.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void notificationSettingsSendATurnedOffSwitchAndKeepItOnceAccepted() throws Exception
    {
        FragmentChangeActivity activity = openFromMenu("Notification settings");
        List<String> texts = AppStart.runUntil(activity, shown -> shown.contains("App updates"));
        assertTrue(texts.toString(), texts.contains("New issues") && texts.contains("Subscription expiring"));

        // Turning the switch off sends the change to the server first; the stored first parameter
        // changes only after that.
        find(activity.findViewById(android.R.id.content), ToggleButton.class).performClick();
        // Waits until the stored first setting becomes false, meaning the server's acceptance has
        // been saved.
        AppStart.runUntil(activity, shown -> !SharedPreferenceUtils.getNotificationSettingsParams()[0]);
        assertTrue(StubServer.requests().contains("POST /jcsip/mobile/v1/device/notificationSettings"));
        assertFalse(SharedPreferenceUtils.getNotificationSettingsParams()[0]);
        // The third setting, which was not touched, keeps its true value.
        assertTrue(SharedPreferenceUtils.getNotificationSettingsParams()[2]);
    }

    @Test
    public void aSettingTheServerRefusesIsNotKept() throws Exception
    {
        FragmentChangeActivity activity = openFromMenu("Notification settings");
        AppStart.runUntil(activity, shown -> shown.contains("App updates"));
        // Now a guest the server doesn't know: its calls are refused.
        SharedPreferenceUtils.putGuestUserData("g404", true);
        SharedPreferenceUtils.putExistsGuestUser(true);

        find(activity.findViewById(android.R.id.content), ToggleButton.class).performClick();
        int[] rounds = {0};
        // Waits for the POST and then 20 more rounds, so a late reply still has time to change the
        // stored value. The one-element array lets the lambda keep a count.
        AppStart.runUntil(activity, shown -> StubServer.requests().contains("POST /jcsip/mobile/v1/device/notificationSettings") && ++rounds[0] > 20);
        // The refused request still carried a jwt header.
        assertNotNull(StubServer.headersOf("POST /jcsip/mobile/v1/device/notificationSettings").get("jwt"));
        // The first setting stays true because the server refused the change.
        assertTrue(SharedPreferenceUtils.getNotificationSettingsParams()[0]);
    }

    @Test
    public void withSystemNotificationsOffTheMenuOffersTheSystemSettings() throws Exception
    {
        // System notifications are turned off before launch, so the page offers the dialog instead
        // of its switches.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        FragmentChangeActivity activity = openFromMenu("Notification settings");
        AppStart.runUntil(activity, shown -> ShadowDialog.getLatestDialog() != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppStart.shownTexts(dialog).toString(), AppStart.shownTexts(dialog).contains("Action required"));

        AppStart.clickText(dialog, "Go to settings");
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The started intent names the per-app notification settings screen and passes the app's
        // package as an extra.
        assertEquals("com.android.settings.Settings$AppNotificationSettingsActivity", started.getComponent().getClassName());
        assertEquals(activity.getPackageName(), started.getStringExtra("app_package"));
    }

    @Test
    public void goToSettingsOnADeviceWithoutThatScreenKeepsTheAppOpen() throws Exception
    {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        FragmentChangeActivity activity = openFromMenu("Notification settings");
        AppStart.runUntil(activity, shown -> ShadowDialog.getLatestDialog() != null);
        // This device's settings app has no per-app notification screen.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        AppStart.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Go to settings");
        // The failed start must be handled without finishing the activity.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionAndTheServersTermsOfService() throws Exception
    {
        FragmentChangeActivity activity = openFromMenu("About");
        List<String> texts = AppStart.runUntil(activity, shown -> shown.contains("Terms of Service"));
        // The version text shows on the about page.
        assertTrue(texts.toString(), texts.contains("Version 3.4.2"));

        AppStart.clickText(activity.findViewById(android.R.id.content), "Terms of Service");
        // The terms are shown with loadDataWithBaseURL; the wait ends once a WebView has loaded
        // data.
        AppStart.runUntil(activity, shown -> shadowOf(find(activity.findViewById(android.R.id.content), WebView.class)).getLastLoadDataWithBaseURL() != null);
        WebView web = find(activity.findViewById(android.R.id.content), WebView.class);
        String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("Read the magazines for your own use."));
        // The page's style is injected as a script, so the page runs scripts.
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void offlineThePrivacyPolicyComesFromTheAppsAssets() throws Exception
    {
        FragmentChangeActivity activity = openFromMenu("About");
        AppStart.runUntil(activity, shown -> shown.contains("Privacy Policy"));
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network makes the app see itself as offline before the link is tapped.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        AppStart.clickText(activity.findViewById(android.R.id.content), "Privacy Policy");
        AppStart.runUntil(activity, shown -> shown.contains("Privacy Policy"));
        WebView web = find(activity.findViewById(android.R.id.content), WebView.class);
        // Offline, the policy page loads from the app's bundled asset instead of the server.
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void youWouldLikeListsTheAppsAndOpensTheStore() throws Exception
    {
        FragmentChangeActivity activity = openFromMenu("You would also like");
        List<String> texts = AppStart.runUntil(activity, shown -> shown.contains("Rate the app in the Play Store"));
        assertTrue(texts.toString(), texts.contains("Rate the app in the Play Store"));

        AppStart.clickText(activity.findViewById(android.R.id.content), "Rate the app in the Play Store");
        // Rating opens the store listing with an ACTION_VIEW intent on a market URI.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=com.jaltetix.apps.jaltetix", started.getDataString());
    }

    private FragmentChangeActivity openFromMenu(String item) throws Exception
    {
        // Every test launches the app afresh and keeps the controller so closeApp can tear it
        // down.
        controller = AppStart.launch();
        AppStart.clickMenuItem(controller.get(), item);
        return controller.get();
    }
}

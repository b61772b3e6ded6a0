/*
 * Robolectric tests of the library features against the stub server. They cover adding,
 * downloading and deleting an issue from the reader's radial menu, the My Library and On this
 * device lists, and restoring removed issues. Tests sign in through AuthManager and reach screens
 * through AppStart's start and menu helpers or through search. They check LibraryManager's state,
 * the cached files and StubServer's request log. After each test, settle waits until the request
 * log stops growing, so calls still under way do not spill into the next test.
 */
package com.jaltetix.fragment.library;

import static com.jaltetix.AppStart.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jaltetix.AppStart;
import com.jaltetix.R;
import com.jaltetix.activity.FragmentChangeActivity;
import com.jaltetix.activity.MagazineIssuesActivity;
import com.jaltetix.activity.MagazineViewerActivity;
import com.jaltetix.activity.ParentSupportDialogActivity;
import com.jaltetix.activity.SearchActivity;
import com.jaltetix.constants.FragmentConsts;
import com.jaltetix.contentLoader.ContentLoader;
import com.jaltetix.customview.circular_menu.CircularMenu;
import com.jaltetix.customview.circular_menu.CircularMenuItem;
import com.jaltetix.databinding.ActivitySearchBinding;
import com.jaltetix.databinding.LayoutExploreMagazineItemBinding;
import com.jaltetix.databinding.LayoutMyLibraryItemPhoneBinding;
import com.jaltetix.fragment.dialog.MessageDialogFragment;
import com.jaltetix.fragment.reader.CircularMenuItemsEnum;
import com.jaltetix.fragment.settings.LoginFragment;
import com.jaltetix.interfaces.LoginListener;
import com.jaltetix.manager.LibraryManager;
import com.jaltetix.manager.apiconnectionmanager.retrofit.JCSIPApi;
import com.jaltetix.manager.auth.AccountLogin;
import com.jaltetix.manager.auth.AuthManager;
import com.jaltetix.manager.resourcemanager.MagazineResInfo;
import com.jaltetix.data.auth.AuthErrorResponse;
import com.jaltetix.stubserver.StubServer;
import com.jaltetix.utils.MagazineStateEnum;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest
{
    /**
     * The path prefix of the magazine endpoints as they appear in the request log, after the HTTP
     * method and a space.
     */
    private static final String API = "/jcsip/mobile/v1/magazine/";

    @BeforeClass
    public static void startServer() throws Exception
    {
        StubServer.startForApp();
    }

    /**
     * Lets the calls the app still has under way end here rather than in the next test.
     */
    @After
    public void settle() throws Exception
    {
        // Repeats until no new request arrives during a 300 ms sleep followed by a looper idle.
        // The restore test also calls this itself to wait for the server's answer.
        int count;
        do
        {
            count = StubServer.requests().size();
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
        }
        while (count != StubServer.requests().size());
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void readerAddsDownloadsAndDeletesTheIssue() throws Exception
    {
        // Signing in first lets the reader's library actions go through rather than ask for a
        // login.
        signIn("reader@example.org", "secret1");
        MagazineViewerActivity reader = openIssue("City Weekly", "Read");
        // Opening the issue fetches all of it; the toolbar shows how far.
        assertTrue(AppStart.runUntil(reader, shown -> shown.contains("100%")).contains("100%"));
        // The first tap adds the issue to the library. 103 is the id of the issue the search
        // opens.
        tapLibraryItem(reader);
        waitFor(() -> LibraryManager.getInstance().getMagazineState("103") == MagazineStateEnum.IN_LIBRARY);
        assertTrue(StubServer.requests().contains("POST " + API + "addItemToLibrary/103"));

        // A second tap on the same item downloads the issue into a folder named by its id under
        // the cache path.
        tapLibraryItem(reader);
        waitFor(() -> LibraryManager.getInstance().getMagazineState("103") == MagazineStateEnum.DOWNLOADED);
        File copy = new File(ContentLoader.getCachePath(), "103");
        assertTrue(copy.list().length > 0);

        // A third tap asks to delete the download. Once confirmed, the issue is back to only being
        // in the library.
        tapLibraryItem(reader);
        tapYes(reader);
        assertEquals(MagazineStateEnum.IN_LIBRARY, LibraryManager.getInstance().getMagazineState("103"));
        // Passes when the folder is gone or left empty.
        assertFalse(copy.exists() && copy.list().length > 0);
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void readerAsksAGuestToLogInFirst() throws Exception
    {
        // No signIn here, so the library item must open the login dialog instead of adding.
        MagazineViewerActivity reader = openIssue("Tech", "Preview");
        tapLibraryItem(reader);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = reader.getSupportFragmentManager().findFragmentByTag(ParentSupportDialogActivity.DIALOG_TAG);
        // The login page sits among the dialog fragment's child fragments, not the activity's own.
        assertTrue(dialog.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LoginFragment));
        assertFalse(StubServer.requests().stream().anyMatch(r -> r.contains("addItemToLibrary/203")));
    }

    @Test
    public void myLibraryListsOpensAndRemovesIssues() throws Exception
    {
        signIn("reader@example.org", "secret1");
        FragmentChangeActivity activity = openMenuItem("My Library");
        // runUntil waits for one title, then the other is checked in the same snapshot of shown
        // texts.
        List<String> texts = AppStart.runUntil(activity, shown -> shown.contains("Tech Monthly 1"));
        assertTrue(texts.toString(), texts.contains("City Weekly 1"));

        row(activity, "Tech Monthly 1").viewImage.performClick();
        Intent read = shadowOf(activity).getNextStartedActivity();
        assertEquals(MagazineViewerActivity.class.getName(), read.getComponent().getClassName());
        // Tapping the cover starts the reader with the issue id in the MAGAZINE_ID extra.
        assertEquals("201", read.getStringExtra("MAGAZINE_ID"));

        // The bottom part of the row asks to remove the issue, and tapYes confirms.
        row(activity, "City Weekly 1").bottomWrapper.performClick();
        tapYes(activity);
        texts = AppStart.runUntil(activity, shown -> !shown.contains("City Weekly 1"));
        assertFalse(texts.toString(), texts.contains("City Weekly 1"));
        assertTrue(StubServer.requests().contains("POST " + API + "removeIssueFromLibrary/101"));
    }

    @Test
    public void aPaidIssueNotBoughtOpensFromMyLibraryAsItsPreview() throws Exception
    {
        // What an earlier test's account bought or subscribed to stays in the app's memory.
        MagazineResInfo.getInstance().clearIds();
        signIn("browser@example.org", "secret4");
        FragmentChangeActivity activity = openMenuItem("My Library");
        AppStart.runUntil(activity, shown -> shown.contains("Tech Monthly 2"));
        row(activity, "Tech Monthly 2").viewImage.performClick();
        MagazineViewerActivity reader = Robolectric.buildActivity(MagazineViewerActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The reader's pager holds one page per item its adapter offers, so the count shows how
        // many pages were opened.
        ViewPager pager = reader.findViewById(R.id.explore_pager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        // Preview pages 1-2 of its 4.
        assertEquals(2, pager.getAdapter().getCount());
    }

    @Test
    public void onThisDeviceOpensADownloadedIssueOfflineAndDeletesIt() throws Exception
    {
        signIn("reader@example.org", "secret1");
        FragmentChangeActivity activity = openMenuItem("My Library");
        AppStart.runUntil(activity, shown -> shown.contains("Tech Monthly 1"));
        // The cloud icon downloads the issue. Its state then moves to DOWNLOADED.
        row(activity, "Tech Monthly 1").ivCloud.performClick();
        waitFor(() -> LibraryManager.getInstance().getMagazineState("201") == MagazineStateEnum.DOWNLOADED);

        // A fresh start activity opens the other list. The first activity is not reused.
        activity = openMenuItem("On this device");
        List<String> texts = AppStart.runUntil(activity, shown -> shown.contains("Tech Monthly 1"));
        // Some row's text ends with " Free", the price label this issue shows.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith(" Free")));

        // Going offline before opening means the reader can only show the downloaded copy.
        setNetwork(false);
        row(activity, "Tech Monthly 1").viewImage.performClick();
        MagazineViewerActivity reader = Robolectric.buildActivity(MagazineViewerActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        texts = AppStart.runUntil(reader, shown -> shown.contains("Tech Monthly 1"));
        assertTrue(texts.toString(), texts.contains("Tech Monthly 1"));

        row(activity, "Tech Monthly 1").bottomWrapper.performClick();
        tapYes(activity);
        texts = AppStart.runUntil(activity, shown -> !shown.contains("Tech Monthly 1"));
        assertFalse(texts.toString(), texts.contains("Tech Monthly 1"));
        // Deleting the only download leaves no id on the device.
        assertTrue(LibraryManager.getInstance().getOnThisDeviceIds().isEmpty());
    }

    @Test
    public void restoredItemIsBackInMyLibrary() throws Exception
    {
        signIn("reader@example.org", "secret1");
        FragmentChangeActivity activity = openMenuItem("My Library");
        AppStart.runUntil(activity, shown -> shown.contains("Tech Monthly 1"));
        // clickMenuItem returns true only when the activity handled the menu item.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_restore));
        List<String> texts = AppStart.runUntil(activity, shown -> shown.contains("City Weekly 2"));
        assertTrue(texts.toString(), texts.contains("Restore"));
        // The restore list is loaded through this query and shows a "Restore" text.
        assertTrue(StubServer.requests().contains("GET " + API + "library?restorable"));

        // The cloud icon here restores the issue, which then leaves the restore list.
        row(activity, "City Weekly 2").ivCloud.performClick();
        AppStart.runUntil(activity, shown -> !shown.contains("City Weekly 2"));
        assertTrue(StubServer.requests().contains("POST " + API + "restoreItemToLibrary/102"));
        // Back returns to My Library. shownAtEnd scrolls to the list's end, where the restored row
        // may sit beyond what is shown.
        activity.onBackPressed();
        waitFor(() -> shownAtEnd(activity).contains("City Weekly 2"));
    }

    @Test
    public void leavingTheRestoreScreenBeforeTheServerAnswersStillRestores() throws Exception
    {
        signIn("browser@example.org", "secret4");
        // The account removed its issue earlier, so it is the one restorable.
        JCSIPApi.getJcsipEndpoints().removeIssueFromLibrary("202").execute();
        FragmentChangeActivity activity = openMenuItem("My Library");
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_restore));
        AppStart.runUntil(activity, shown -> shown.contains("Tech Monthly 2"));

        row(activity, "Tech Monthly 2").ivCloud.performClick();
        // Back is pressed straight after the tap, before the server has answered.
        activity.onBackPressed();
        waitFor(() -> StubServer.requests().contains("POST " + API + "restoreItemToLibrary/202"));
        // Waits for the restore answer to be handled before the state is read.
        settle();
        assertEquals(MagazineStateEnum.IN_LIBRARY, LibraryManager.getInstance().getMagazineState("202"));
    }

    /**
     * Logs in through the app's own login call, as its login page does.
     */
    private static void signIn(String email, String password) throws Exception
    {
        // No login page is open here; a page left by an earlier test must not hear of this login.
        AccountLogin.getInstance().setLoginCompleteListener(null);
        // A one-element array lets the anonymous listener set a flag that the waitFor lambda
        // reads.
        boolean[] done = new boolean[1];
        AuthManager.getInstance().login(email, password, new LoginListener()
        {
            @Override
            public void onSuccess(String accessToken)
            {
                done[0] = true;
            }

            @Override
            public void onFail(AuthErrorResponse error)
            {
                // A failed login throws with the error's message instead of leaving the flag
                // unset.
                throw new AssertionError(error.getMessage());
            }
        });
        waitFor(() -> done[0]);
    }

    private static FragmentChangeActivity openMenuItem(String item) throws Exception
    {
        FragmentChangeActivity activity = AppStart.launch().get();
        AppStart.tapMenuButton(activity);
        // Below an account's header the items are scrolled into view first.
        View menu = activity.getSupportFragmentManager().findFragmentByTag(FragmentConsts.NAVIGATION_MENU_TAG).getView();
        RecyclerView items = find(menu, RecyclerView.class);
        // Scrolls from the last position towards the first until the item's text is shown. If it
        // is shown already, no scroll happens.
        for (int i = items.getAdapter().getItemCount() - 1; i >= 0 && !AppStart.shownTexts(menu).contains(item); i--)
        {
            items.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AppStart.clickText(menu, item);
        // Idling lets the fragment change from the tap take effect before the activity is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Searches the newsstand for the words, taps the first cover and reads or previews its latest issue.
     */
    private static MagazineViewerActivity openIssue(String words, String button) throws Exception
    {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The search activity's binding is read from the root view under the content frame.
        ActivitySearchBinding binding = DataBindingUtil.getBinding(search.<ViewGroup>findViewById(android.R.id.content).getChildAt(0));
        // Passing true submits the query, which starts the search.
        binding.searchBoxLayout.searchViewWidget.setQuery(words, true);
        // Waits for a count text such as "3 results". A text starting with "0" does not end the
        // wait.
        AppStart.runUntil(search, shown -> shown.stream().anyMatch(t -> t.endsWith("results") && !t.startsWith("0")));
        LayoutExploreMagazineItemBinding cover = DataBindingUtil.getBinding(find(search.getWindow().getDecorView(), RecyclerView.class).getChildAt(0));
        // Runs pending data binding so the cover row is bound before it is clicked.
        cover.executePendingBindings();
        cover.viewImage.performClick();
        MagazineIssuesActivity issues = Robolectric.buildActivity(MagazineIssuesActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        // "All issues" shows that the issue screen has loaded, so its "Read" or "Preview" button
        // can be clicked.
        AppStart.runUntil(issues, shown -> shown.contains("All issues"));
        AppStart.clickText(issues.getWindow().getDecorView(), button);
        MagazineViewerActivity reader = Robolectric.buildActivity(MagazineViewerActivity.class, shadowOf(issues).getNextStartedActivity()).setup().get();
        // An enabled radial menu shows that the reader is ready for tapLibraryItem.
        waitFor(() -> find(reader.getWindow().getDecorView(), CircularMenu.class).isEnabled());
        return reader;
    }

    /**
     * Opens the reader's radial menu and taps its library item, as a finger would.
     */
    private static void tapLibraryItem(MagazineViewerActivity reader) throws Exception
    {
        CircularMenu menu = find(reader.getWindow().getDecorView(), CircularMenu.class);
        // The toggle's area is read through reflection from the menu's private field.
        RectF toggle = (RectF) field(menu, "mOriginalCenterRect");
        tap(menu, toggle.centerX(), toggle.centerY());
        // Half a second of looper time lets the menu open before its items are placed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The screen draws the opened menu, which places its items.
        menu.draw(new Canvas(Bitmap.createBitmap(menu.getWidth(), menu.getHeight(), Bitmap.Config.ARGB_8888)));
        // The items map is keyed by each item's tag, so the library item is looked up by its enum
        // tag.
        Map<?, ?> items = (Map<?, ?>) field(menu, "mMenuItems");
        Rect icon = ((CircularMenuItem) items.get(CircularMenuItemsEnum.LIBRARY_MENU_ITEM.getTag())).getIcon().getBounds();
        // Taps the centre of the library icon's bounds, which drawing has just set.
        tap(menu, icon.exactCenterX(), icon.exactCenterY());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void tap(View view, float x, float y)
    {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down, at the same point, so the view reads a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static Object field(Object owner, String name) throws Exception
    {
        // getDeclaredField looks only at the runtime class itself, not its superclasses, and
        // throws NoSuchFieldException otherwise.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * The list row that shows the title.
     */
    private static LayoutMyLibraryItemPhoneBinding row(FragmentChangeActivity activity, String title)
    {
        // Only rows attached to the RecyclerView are searched, so a title scrolled out of view is
        // reported as missing.
        RecyclerView list = find(activity.getSupportFragmentManager().findFragmentByTag("content").getView(), RecyclerView.class);
        for (int i = 0; i < list.getChildCount(); i++)
        {
            LayoutMyLibraryItemPhoneBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            if (title.contentEquals(row.tvTitle.getText()))
            {
                return row;
            }
        }
        throw new AssertionError("No row " + title);
    }

    /**
     * What the content list shows once scrolled to its end.
     */
    private static List<String> shownAtEnd(FragmentChangeActivity activity)
    {
        RecyclerView list = find(activity.getSupportFragmentManager().findFragmentByTag("content").getView(), RecyclerView.class);
        // Scrolling to the last position and then idling lets the list lay out and bind its final
        // rows before their texts are read.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        return AppStart.shownTexts(list);
    }

    /**
     * Confirms the open message dialog.
     */
    private static void tapYes(androidx.fragment.app.FragmentActivity activity)
    {
        // Idling first lets a dialog fragment whose show is still pending reach the fragment
        // manager.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
        {
            if (fragment instanceof MessageDialogFragment)
            {
                // Clicks "Yes" in the first message dialog found, then idles so its action runs.
                AppStart.clickText(((DialogFragment) fragment).getDialog().getWindow().getDecorView(), "Yes");
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("No dialog");
    }

    private static void setNetwork(boolean connected)
    {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Gives a Wi-Fi network, subtype 0, marked available, whose connected flag and detailed
        // state follow the argument.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(connected ? android.net.NetworkInfo.DetailedState.CONNECTED
                : android.net.NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, connected));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException
    {
        // Up to 200 rounds of idling with a 50 ms sleep, about 10 seconds of real time.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++)
        {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        List<String> requests = StubServer.requests();
        // On timeout the message lists up to the last 8 requests. For example, with 20 requests,
        // subList(12, 20) is shown.
        assertTrue("timed out " + requests.subList(Math.max(0, requests.size() - 8), requests.size()), done.getAsBoolean());
    }
}

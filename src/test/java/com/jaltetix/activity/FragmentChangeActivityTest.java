/*
 * Drives the launcher against the stub server: the menu and newsstand it first shows, switching
 * pages through the sliding menu, opening a top category on phone and tablet layouts, the
 * no-network dialog and retry, and a multiset home. The server is started once for the class.
 * Views are found and clicked through AppStart's helpers and data bindings; an activity the app
 * starts is only recorded by Robolectric's shadow, so tests read its intent and build that
 * activity themselves. Activities are launched with .get() and never destroyed at the end of a
 * test.
 */
package com.jaltetix.activity;

import static com.jaltetix.AppStart.clickText;
import static com.jaltetix.AppStart.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jaltetix.AppStart;
import com.jaltetix.R;
import com.jaltetix.activity.tablet.NewsstandTabCategoryActivity;
import com.jaltetix.constants.FragmentConsts;
import com.jaltetix.databinding.CategoryItemBinding;
import com.jaltetix.databinding.FragmentMultisetPageBinding;
import com.jaltetix.databinding.NoNetworkLayoutBinding;
import com.jaltetix.fragment.issue.IssuesFragment;
import com.jaltetix.fragment.library.mylibrary.MyLibraryFragment;
import com.jaltetix.fragment.multiset.AbstractMultisetFragment;
import com.jaltetix.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FragmentChangeActivityTest
{
    @BeforeClass
    public static void startServer() throws Exception
    {
        // The host it returns is not needed; requests are checked by path only.
        StubServer.startForApp();
    }

    @Test
    public void launcherShowsTheMenuAndTheNewsstandFromTheServer() throws Exception
    {
        FragmentChangeActivity activity = AppStart.launch().get();
        List<String> texts = AppStart.runUntil(activity, shown -> shown.contains("News") && shown.contains("Latest issues"));

        // The navigation menu fragment is attached from launch.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(FragmentConsts.NAVIGATION_MENU_TAG));
        // The menu's items, the explore tabs named by their keys' strings, and a top category.
        assertTrue(texts.toString(), texts.contains("Newsstand"));
        assertTrue(texts.toString(), texts.contains("Latest issues"));
        assertTrue(texts.toString(), texts.contains("News"));
    }

    @Test
    public void theToolbarsButtonOpensTheMenuOnEachPageAndItSwitchesTheContent() throws Exception
    {
        FragmentChangeActivity activity = AppStart.launch().get();
        AppStart.runUntil(activity, shown -> shown.contains("News"));
        // Clicks the toolbar's first ImageButton and idles the looper so the menu opens.
        AppStart.tapMenuButton(activity);
        assertTrue(activity.getSlidingMenu().isMenuShowing());
        // The button opened the menu rather than closing the screen.
        assertFalse(activity.isFinishing());
        View menu = activity.getSupportFragmentManager().findFragmentByTag(FragmentConsts.NAVIGATION_MENU_TAG).getView();
        List<String> items = AppStart.shownTexts(menu);
        assertTrue(items.toString(), items.containsAll(Arrays.asList("My Library", "Newsstand")));
        // On this device is for accounts only.
        assertFalse(items.toString(), items.contains("On this device"));

        // clickText clicks the item's text view or the nearest parent that takes the click.
        clickText(menu, "My Library");
        shadowOf(Looper.getMainLooper()).idle();
        // The content frame's fragment is kept under the tag "content".
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("content") instanceof MyLibraryFragment);
        assertFalse(activity.getSlidingMenu().isMenuShowing());
        // From the new page the same button opens the menu again.
        AppStart.tapMenuButton(activity);
        assertTrue(activity.getSlidingMenu().isMenuShowing());
    }

    @Test
    public void aTappedTopCategoryListsItsMagazinesAndEachSubCategoryTabItsOwn() throws Exception
    {
        Intent started = tapTopCategoryNews();
        assertEquals(NewsstandPagerCategoryActivity.class.getName(), started.getComponent().getClassName());
        // setup() takes the category screen through create, start and resume.
        NewsstandPagerCategoryActivity category = Robolectric.buildActivity(NewsstandPagerCategoryActivity.class, started).setup().get();
        // The first tab lists the whole top category: its sub-categories' magazines.
        ViewPager pager = category.findViewById(R.id.viewpager);
        // instantiateItem gives the page fragment at position 0; its view holds the cover grid.
        View all = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView();
        // coverTitles sees only the covers the grid has laid out, so the wait ends once the last
        // expected one is on screen.
        List<String> texts = AppStart.runUntil(category, shown -> coverTitles(all).contains("Nature Quarterly Spring"));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("News", "All", "City", "Nature")));
        assertTrue(coverTitles(all).toString(), coverTitles(all).containsAll(Arrays.asList("City Weekly 3", "Nature Quarterly Spring")));
        // A magazine outside the tapped category must not be listed.
        assertFalse(coverTitles(all).toString(), coverTitles(all).contains("Tech Monthly 1"));

        // A sub-category's tab lists its own.
        pager.setCurrentItem(2);
        // Position 2 is the tab whose titles are checked as Nature's.
        View nature = ((Fragment) pager.getAdapter().instantiateItem(pager, 2)).getView();
        AppStart.runUntil(category, shown -> !coverTitles(nature).isEmpty());
        // Exact order as well as content: summer before spring.
        assertEquals(Arrays.asList("Nature Quarterly Summer", "Nature Quarterly Spring"), coverTitles(nature));
    }

    @Test
    @Config(qualifiers = "large-land")
    public void onATabletATappedTopCategoryShowsItsMagazines() throws Exception
    {
        Intent started = tapTopCategoryNews();
        assertEquals(NewsstandTabCategoryActivity.class.getName(), started.getComponent().getClassName());
        NewsstandTabCategoryActivity category = Robolectric.buildActivity(NewsstandTabCategoryActivity.class, started).setup().get();
        ViewPager covers = category.findViewById(R.id.explore_pager);
        // Waits until the cover pager has an adapter and at least one page laid out.
        List<String> texts = AppStart.runUntil(category, shown -> covers.getAdapter() != null && covers.getChildCount() > 0);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("News", "All", "City", "Nature")));
        // The "All" tab pages through the covers of the top category's five magazines.
        assertTrue(StubServer.requests().toString(), StubServer.requests().contains("GET /jcsip/mobile/v1/magazine/?category_type_id=11&category_id=&offset=0"));
        assertEquals(5, covers.getAdapter().getCount());
    }

    @Test
    public void withoutANetworkTheNoConnectionDialogShowsAndRetryLoadsOnceItIsBack() throws Exception
    {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // No active network reads as offline; online is kept to restore it.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        FragmentChangeActivity activity = AppStart.launch().get();
        // Runs the launch's posted work, which is what shows the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(AppStart.shownTexts(dialog.getWindow().getDecorView()).toString(), AppStart.shownTexts(dialog.getWindow().getDecorView()).contains("No internet connection."));

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // findBinding walks up from the retry button to the view its binding belongs to.
        NoNetworkLayoutBinding buttons = DataBindingUtil.findBinding(dialog.findViewById(R.id.btn_retry));
        // Tapped only after the network is back, so the retry's load can succeed.
        buttons.btnRetry.performClick();
        List<String> texts = AppStart.runUntil(activity, shown -> shown.contains("News") && shown.contains("Latest issues"));
        assertFalse(dialog.isShowing());
        assertTrue(texts.toString(), texts.contains("Latest issues") && texts.contains("News"));
    }

    @Test
    public void aCustomAppsMultisetHomeListsTheSetsAndAPickedSetItsIssues() throws Exception
    {
        // The custom-app switches are off in this flavour: open its home as the menu would with them on.
        FragmentChangeActivity activity = AppStart.launch().get();
        // Uses the same tag and frame as the menu's pages, so the lookups below find it.
        activity.switchContent(AbstractMultisetFragment.newFragment(), R.id.content_frame, "content");
        List<String> texts = AppStart.runUntil(activity, shown -> shown.contains("City Weekly"));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("City Weekly", "News from the city, free to read.", "Tech Monthly")));

        // The binding belongs to the set's item, reached from the view showing its title.
        FragmentMultisetPageBinding page = DataBindingUtil.findBinding(findText(activity.getWindow().getDecorView(), "City Weekly"));
        // Runs any pending binding so the item is fully bound before it is clicked.
        page.executePendingBindings();
        page.getRoot().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment issues = activity.getSupportFragmentManager().findFragmentByTag("content");
        assertTrue(issues instanceof IssuesFragment);
        // Waits until "Read" shows inside the issues page itself, not anywhere on screen.
        texts = AppStart.runUntil(activity, shown -> AppStart.shownTexts(issues.getView()).contains("Read"));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("All issues", "Read")));
        // The trailing & keeps set_id=100 or set_id=101 from matching.
        assertTrue(StubServer.requests().stream().anyMatch(request -> request.contains("set_id=10&")));

        // From the set's issues the toolbar's button goes back to the sets.
        AppStart.tapMenuButton(activity);
        // On the set's issues the button goes back to the sets instead of opening the menu.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("content") instanceof AbstractMultisetFragment);
        assertFalse(activity.getSlidingMenu().isMenuShowing());
    }

    /**
     * Starts the app and taps the newsstand's top category "News"; returns what that starts.
     */
    private static Intent tapTopCategoryNews() throws InterruptedException
    {
        FragmentChangeActivity activity = AppStart.launch().get();
        AppStart.runUntil(activity, shown -> shown.contains("News"));
        // The first shown view whose text is "News"; its parent is the category item's bound root.
        View title = findText(activity.getWindow().getDecorView(), "News");
        CategoryItemBinding item = DataBindingUtil.getBinding((View) title.getParent());
        item.executePendingBindings();
        // The background image is what takes the item's tap.
        item.ivBackground.performClick();
        // Consumes the recorded start; null when the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The titles the grid's covers carry (shown under the cover where the layout shows them).
     */
    private static List<String> coverTitles(View page)
    {
        // The grid's children are only its laid-out items, not every item of its adapter.
        RecyclerView grid = page.findViewById(R.id.rv_fragment_list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++)
        {
            // Children without a tv_date view are skipped.
            TextView title = grid.getChildAt(i).findViewById(R.id.tv_date);
            if (title != null)
            {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }
}

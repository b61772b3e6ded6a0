/*
 * Drives the magazine-issues screen end to end under Robolectric, with data served by a stub
 * server that starts once for the class. Each test reaches the screen the way a user would, from a
 * search result's cover or the newsstand's first cover, then builds the started activity by hand
 * from the Intent that Robolectric captured. AppStart.runUntil pumps an activity until its shown
 * texts meet a predicate and returns those texts for the assertions, which also read the stub
 * server's request log. The tests cover a paid issue's buttons, the request for the set's first
 * page of issues, switching the issue shown on top, the config banner and its link, and the tablet
 * layout with its Read button.
 */
package com.jaltetix.activity;

import static com.jaltetix.AppStart.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.AppStart;
import com.jaltetix.R;
import com.jaltetix.activity.tablet.MagazineIssuesTabletActivity;
import com.jaltetix.data.banner.BannerUtils;
import com.jaltetix.databinding.ActivitySearchBinding;
import com.jaltetix.databinding.ExplorePageItemLayoutBinding;
import com.jaltetix.databinding.LayoutBannerBinding;
import com.jaltetix.databinding.LayoutExploreMagazineItemBinding;
import com.jaltetix.databinding.RowMagazineIssueBinding;
import com.jaltetix.glide.utils.customview.GlideView;
import com.jaltetix.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class MagazineIssuesActivityTest
{
    /**
     * Starts the server before any activity is built, because every screen here loads its data
     * from it.
     */
    @BeforeClass
    public static void startServer() throws Exception
    {
        StubServer.startForApp();
    }

    @Test
    public void aTappedCoverOpensItsMagazinesIssues() throws Exception
    {
        // setup() runs create, start and resume, so the search box exists before a query is typed
        // into it.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The content view's first child is the root that data binding inflated, so getBinding on
        // it returns the screen's binding.
        ActivitySearchBinding binding = DataBindingUtil.getBinding(search.<ViewGroup>findViewById(android.R.id.content).getChildAt(0));
        // Passing true submits the query, as pressing enter would.
        binding.searchBoxLayout.searchViewWidget.setQuery("Tech", true);
        // Waits for a count line such as "3 results" that does not start with "0", so the grid
        // holds at least one cover before getChildAt(0) reads it.
        AppStart.runUntil(search, shown -> shown.stream().anyMatch(t -> t.endsWith("results") && !t.startsWith("0")));
        RecyclerView grid = find(search.findViewById(android.R.id.content), RecyclerView.class);
        LayoutExploreMagazineItemBinding cover = DataBindingUtil.getBinding(grid.getChildAt(0));
        // Runs the pending bindings so the listeners that data binding sets are attached before
        // the click.
        cover.executePendingBindings();
        cover.viewImage.performClick();

        // Robolectric records the Intent instead of launching it, so the next line checks the
        // target and the test builds the activity itself.
        Intent started = shadowOf(search).getNextStartedActivity();
        assertEquals(MagazineIssuesActivity.class.getName(), started.getComponent().getClassName());
        MagazineIssuesActivity issues = Robolectric.buildActivity(MagazineIssuesActivity.class, started).setup().get();
        // Waiting for more than five texts as well as the title lets the rows below the header
        // render, not just the title.
        List<String> texts = AppStart.runUntil(issues, shown -> shown.contains("Tech Monthly") && shown.size() > 5);
        assertTrue(texts.toString(), texts.contains("Tech Monthly"));
        // The set's latest issue is paid and not bought: preview it or subscribe.
        assertTrue(texts.toString(), texts.contains("Preview") && texts.contains("Subscribe"));
        // The issues list's header rows show no buttons of their own.
        assertEquals(texts.toString(), 1, texts.stream().filter("Subscribe"::equals).count());
        // The "All issues" header shows that the list of the set's other issues was added.
        assertTrue(texts.toString(), texts.contains("All issues"));
        // The set's issues are asked for from offset 0 in pages of ten; the log shows that the
        // first page of set 20 was requested.
        assertTrue(StubServer.requests().toString(), StubServer.requests().stream().anyMatch(request -> request.contains("set_id=20&offset=0&limit=10")));

        // Tapping another issue of the set shows it on top.
        RecyclerView list = find(issues.getWindow().getDecorView(), RecyclerView.class);
        // Scrolling to the last position brings the all-issues rows into the layout, so the cover
        // for volume "2" can be attached.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Matches a cover row whose date field reads exactly "2"; the predicate only gets a view,
        // so it looks the binding up again to read the text.
        Predicate<View> secondIssue = view -> DataBindingUtil.getBinding(view) instanceof LayoutExploreMagazineItemBinding
                && "2".contentEquals(((LayoutExploreMagazineItemBinding) DataBindingUtil.getBinding(view)).tvDate.getText());
        // This predicate ignores the texts and waits until the matching row is attached to the
        // list.
        AppStart.runUntil(issues, shown -> find(list, secondIssue) != null);
        LayoutExploreMagazineItemBinding item = DataBindingUtil.getBinding(find(list, secondIssue));
        item.executePendingBindings();
        item.viewImage.performClick();
        // Once the tapped issue moves to the top, its title "Tech Monthly 2" appears among the
        // shown texts.
        texts = AppStart.runUntil(issues, shown -> shown.contains("Tech Monthly 2"));
        assertTrue(texts.toString(), texts.contains("Tech Monthly 2"));
    }

    @Test
    public void theAppConfigsBannerShowsOnTheIssuesAndOpensItsLink() throws Exception
    {
        FragmentChangeActivity home = AppStart.launch().get();
        // Waits for both the banner config and the newsstand section, so the issues screen has a
        // banner to show when it opens.
        AppStart.runUntil(home, shown -> BannerUtils.hasBanner() && shown.contains("Latest issues"));
        MagazineIssuesActivity issues = openFirstCover(home).get();
        // The banner row leads the list: scroll up to it, as a user would.
        AppStart.runUntil(issues, shown -> shown.contains("Tech Monthly"));
        // Scrolls back to the top, because the waits and the earlier layout can leave the banner
        // row out of view.
        find(issues.getWindow().getDecorView(), RecyclerView.class).scrollToPosition(0);
        Predicate<View> isBanner = view -> DataBindingUtil.getBinding(view) instanceof LayoutBannerBinding;
        // Both conditions are needed: the banner row can be attached before its image has been
        // requested from the server.
        AppStart.runUntil(issues, shown -> find(issues.getWindow().getDecorView(), isBanner) != null && bannerFetched());
        assertTrue(StubServer.requests().toString(), bannerFetched());
        LayoutBannerBinding banner = DataBindingUtil.getBinding(find(issues.getWindow().getDecorView(), isBanner));
        banner.executePendingBindings();
        // The click goes on the banner row's root view, which should start a VIEW intent carrying
        // the banner's link, checked by its action and data below.
        banner.getRoot().performClick();

        Intent opened = shadowOf(issues).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/offer", opened.getDataString());
    }

    /**
     * The large-land qualifiers make the app take its tablet path, so the cover starts the tablet
     * issues activity.
     */
    @Test
    @Config(qualifiers = "large-land")
    public void onATabletATappedCoverOpensItsIssuesWithTheBannerAndReadOpensTheReader() throws Exception
    {
        FragmentChangeActivity home = AppStart.launch().get();
        AppStart.runUntil(home, shown -> BannerUtils.hasBanner() && shown.contains("Latest issues"));
        // findBinding walks up from the first GlideView in the window to the binding that owns it,
        // which is the first newsstand cover.
        ExplorePageItemLayoutBinding cover = DataBindingUtil.findBinding(find(home.getWindow().getDecorView(), GlideView.class));
        cover.executePendingBindings();
        cover.viewImage.performClick();

        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(MagazineIssuesTabletActivity.class.getName(), started.getComponent().getClassName());
        MagazineIssuesTabletActivity issues = Robolectric.buildActivity(MagazineIssuesTabletActivity.class, started).setup().get();
        // The texts captured here, once Read shows and the banner is fetched, are the ones the
        // title check below reads.
        List<String> texts = AppStart.runUntil(issues, shown -> shown.contains("Read") && bannerFetched());
        LayoutBannerBinding banner = DataBindingUtil.getBinding(find(issues.getWindow().getDecorView(), view -> DataBindingUtil.getBinding(view) instanceof LayoutBannerBinding));
        // The drawable is set some time after the fetch, so the test waits until the image is in
        // the view.
        AppStart.runUntil(issues, shown -> banner.banner.getDrawable() != null);
        assertNotNull(banner.banner.getDrawable());
        // The set's latest issue leads, free to read; the set's other issue is next in the list.
        assertTrue(texts.toString(), texts.contains("Members Digest 2"));
        // The tablet screen asks for its set, set 40 here, from offset 0 in pages of ten.
        assertTrue(StubServer.requests().toString(), StubServer.requests().stream().anyMatch(request -> request.contains("set_id=40&offset=0&limit=10")));
        // In rv_featured, position 0 is the set's latest issue and position 1 is the set's other
        // issue.
        RecyclerView list = issues.findViewById(R.id.rv_featured);
        list.scrollToPosition(1);
        // findViewHolderForAdapterPosition returns null until that row is laid out, so the wait
        // ends once the row exists.
        AppStart.runUntil(issues, shown -> list.findViewHolderForAdapterPosition(1) != null);
        RowMagazineIssueBinding row = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(1).itemView);
        row.executePendingBindings();
        row.ivCover.performClick();
        // Tapping the row's cover switches the issue shown in detail to "Members Digest 1", which
        // keeps its Read button.
        texts = AppStart.runUntil(issues, shown -> shown.contains("Members Digest 1"));
        assertTrue(texts.toString(), texts.contains("Members Digest 1") && texts.contains("Read"));

        // Tapping Read on an issue that is free to read starts the reader instead of a purchase.
        AppStart.clickText(issues.getWindow().getDecorView(), "Read");
        assertEquals(MagazineViewerActivity.class.getName(), shadowOf(issues).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Taps the newsstand's first cover, the first of "Latest issues", and starts its set's issues.
     */
    public static ActivityController<MagazineIssuesActivity> openFirstCover(FragmentChangeActivity home) throws InterruptedException
    {
        // Waiting for the section first means the first GlideView found is a cover in "Latest
        // issues".
        AppStart.runUntil(home, shown -> shown.contains("Latest issues"));
        ExplorePageItemLayoutBinding cover = DataBindingUtil.findBinding(find(home.getWindow().getDecorView(), GlideView.class));
        cover.executePendingBindings();
        cover.viewImage.performClick();
        // Returns the controller after setup(), so a caller can call get() or drive the lifecycle
        // further.
        return Robolectric.buildActivity(MagazineIssuesActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    private static boolean bannerFetched()
    {
        // Matches on the start of the request line, method and path, so a query string does not
        // matter.
        return StubServer.requests().stream().anyMatch(request -> request.startsWith("GET /files/banner.png"));
    }
}

/*
 * Runs the app's reader end to end under Robolectric against a stub server. Each test reaches an
 * issue through openIssue, which goes through newsstand search, the cover and the issue list. It
 * then turns pages with synthetic swipes, opens radial-menu items through press, and checks the
 * pager position, page views, web content or started intents. waitFor and run move the main
 * looper's clock forward in 100 ms steps and also sleep in real time, so network replies can
 * arrive between steps. Most checks wait on pageShown, and find only walks visible views, so
 * hidden tabs or rows never match.
 */
package com.jaltetix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jaltetix.AppStart;
import com.jaltetix.R;
import com.jaltetix.customview.circular_menu.CircularMenu;
import com.jaltetix.customview.circular_menu.CircularMenuItem;
import com.jaltetix.databinding.ActivitySearchBinding;
import com.jaltetix.databinding.FragmentThumbnailGridViewerBinding;
import com.jaltetix.databinding.LayoutExploreMagazineItemBinding;
import com.jaltetix.fragment.reader.ThumbnailShareFragment;
import com.jaltetix.fragment.reader.page.fragment.TextOnlyFragment;
import com.jaltetix.reader.Transformer;
import com.jaltetix.reader.view.ReaderBackImageView;
import com.jaltetix.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Reading an issue: pages, zoom, preview paywall, thumbnails and contents, search inside,
 * text-only and share.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadIssueTest
{
    /**
     * Keys of the radial menu's item map, matched against each entry's key in press; the tests use
     * them to open the thumbnail grid, search, text-only view and share options.
     */
    private static final String GRID = "1", SEARCH = "2", TEXT_ONLY = "3", SHARE = "4";

    /**
     * Started once for the whole class, so requests made by any test can be checked against the
     * stub server.
     */
    @BeforeClass
    public static void startServer() throws Exception
    {
        StubServer.startForApp();
    }

    @Test
    public void readShowsTheFirstPageThenTurnsAndZoomsOnTouch() throws Exception
    {
        // openIssue has already waited for page 0 to show, so the pager is laid out and swipe has
        // a real width to work with.
        ViewPager pager = openIssue("City Weekly", "Read").findViewById(R.id.explore_pager);
        // The first page could only show after the issue's data came from the magazine endpoint.
        assertTrue(StubServer.requests().contains("GET /jcsip/mobile/v1/magazine/103"));
        swipe(pager);
        waitFor(() -> pageShown(pager, 1));
        assertEquals(1, pager.getCurrentItem());

        // Position 1 is the page just turned to; its Transformer is found through the fragment
        // holding that position.
        Transformer page = transformer(pager, 1);
        // Scale at fit, before any zoom, so the double-tap result below can be compared to it.
        float fit = page.getScale();
        // Four events 60 ms apart at one point alternate down, up, down, up (t, t+60, t+120,
        // t+180), making two taps that are expected to double the scale.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < 4; i++)
        {
            page.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 60, i % 2 == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP, 100, 100, 0));
        }
        // The 0.001 tolerance absorbs float rounding in the zoom result.
        waitFor(() -> page.getScale() >= fit * 2 - 0.001f);
        assertEquals(fit * 2, page.getScale(), 0.001f);
    }

    @Test
    public void pagesFurtherOnStillShowOnceTheFirstPageIsDropped() throws Exception
    {
        // City Weekly 3 has seven pages: turning to the fifth drops the first, and the sixth must still
        // be built.
        ViewPager pager = openIssue("City Weekly", "Read").findViewById(R.id.explore_pager);
        // Six turns from page 0 reach position 6, the seventh page, well after the first page's
        // fragment has been dropped.
        for (int page = 1; page <= 6; page++)
        {
            swipe(pager);
            // The frame that ends the turn's scroll, so the next swipe starts from this page.
            pager.computeScroll();
            // A final copy of the loop variable, which the lambda below needs.
            final int turned = page;
            waitFor(() -> pageShown(pager, turned));
            assertTrue("page " + page, pageShown(pager, page));
        }
    }

    @Test
    public void aSwipeAcrossThePluginsOfAPageTurnsIt() throws Exception
    {
        // City Weekly 1: media on the second page, plugins on the third and fourth.
        ViewPager pager = openIssue("City Weekly 1", "Read").findViewById(R.id.explore_pager);
        // Three turns from position 0 cross the media page and both plugin pages, so each swipe
        // must reach the pager rather than the page's own views.
        for (int page = 1; page <= 3; page++)
        {
            swipe(pager);
            final int turned = page;
            waitFor(() -> pageShown(pager, turned));
        }
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void previewOfAPaidDoubleSpreadShowsTwoPagesInLandscapeThenTheSubscribeScreen() throws Exception
    {
        MagazineViewerActivity reader = openIssue("Nature", "Preview");
        ViewPager pager = reader.findViewById(R.id.explore_pager);
        // Preview pages 1-3: the cover alone, then pages 2 and 3 side by side.
        assertEquals(2, pager.getAdapter().getCount());
        // In landscape, the second pager position holds the spread of pages 2 and 3.
        swipe(pager);
        waitFor(() -> pageShown(pager, 1));
        // Two page images in one Transformer show that the spread is drawn side by side.
        assertEquals(2, find(transformer(pager, 1), ReaderBackImageView.class, null).size());

        // Swiping past the last preview position starts the subscribe screen instead of turning
        // the page.
        swipe(pager);
        assertEquals(SubscribeActivity.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gridShowsThumbnailsAndContentsThatOpenTheirPage() throws Exception
    {
        MagazineViewerActivity reader = openIssue("City Weekly 2", "Read");
        ViewPager pager = reader.findViewById(R.id.explore_pager);
        press(reader, GRID);
        // thumbnail returns null until the grid is built, so the wait also covers the thumbnail's
        // first image getting a drawable.
        waitFor(() -> thumbnail(reader) != null && find(thumbnail(reader), ImageView.class, null).get(0).getDrawable() != null);
        assertNotNull(find(thumbnail(reader), ImageView.class, null).get(0).getDrawable());
        // The thumbnail tagged 2 leads to pager position 2.
        thumbnail(reader).performClick();
        waitFor(() -> pageShown(pager, 2));
        assertEquals(2, pager.getCurrentItem());

        // Opening the grid a second time shows the contents tab, which is reached by its text.
        press(reader, GRID);
        clickText(reader, "Table of contents");
        // The contents entry leads to position 1.
        clickText(reader, "Fruit");
        waitFor(() -> pageShown(pager, 1));
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void searchInsideListsThePagesWithTheWordAndOpensOne() throws Exception
    {
        MagazineViewerActivity reader = openIssue("City Weekly 2", "Read");
        ViewPager pager = reader.findViewById(R.id.explore_pager);
        press(reader, SEARCH);
        SearchView box = reader.findViewById(R.id.search_view_widget);
        // Queries are set without submitting, so results follow from the text change alone; a word
        // found nowhere shows the no-result message exactly once.
        box.setQuery("zzzz", false);
        String none = reader.getString(R.string.search_content_no_result);
        waitFor(() -> !find(reader.getWindow().getDecorView(), TextView.class, none).isEmpty());
        assertEquals(1, find(reader.getWindow().getDecorView(), TextView.class, none).size());

        // The second query replaces the first, so the no-result state must give way to the page
        // list.
        box.setQuery("market", false);
        waitFor(() -> !find(reader.getWindow().getDecorView(), TextView.class, "Page 2").isEmpty());
        List<String> shown = AppStart.shownTexts(reader.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("2 results for \"market\"", "Page 1", "Page 2")));
        // Result labels count from 1 and pager positions from 0, so "Page 2" is expected at
        // position 1.
        clickText(reader, "Page 2");
        waitFor(() -> pageShown(pager, 1));
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void aPageFoundInsideAPreviewButOutsideItsPagesOpensTheSubscribeScreen() throws Exception
    {
        MagazineViewerActivity reader = openIssue("Nature Summer", "Preview");
        press(reader, SEARCH);
        ((SearchView) reader.findViewById(R.id.search_view_widget)).setQuery("night", false);
        // The fourth page lies beyond the preview's pages, so tapping its result should lead away
        // from the reader.
        clickText(reader, "Page 4");
        // Lets the tap's handling finish before the started intent is read.
        run(1000);
        assertEquals(SubscribeActivity.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void textOnlyShowsThePagesTextAndMovesPageByPage() throws Exception
    {
        MagazineViewerActivity reader = openIssue("City Weekly 2", "Read");
        ViewPager pager = reader.findViewById(R.id.explore_pager);
        press(reader, TEXT_ONLY);
        // text reads the HTML loaded into the current text-only page's WebView; it stays empty
        // until the page loads.
        waitFor(() -> text(pager).contains("Market day brings"));
        assertTrue(text(pager), text(pager).contains("Market day brings"));

        // The next-page button moves the text-only view on by exactly one page.
        reader.findViewById(R.id.next_page_btn).performClick();
        waitFor(() -> text(pager).contains("Apples and pears"));
        assertTrue(text(pager), text(pager).contains("Apples and pears"));
    }

    @Test
    public void shareOffersTheOptionsAndSharesThePageChosen() throws Exception
    {
        MagazineViewerActivity reader = openIssue("City Weekly", "Read");
        View window = reader.getWindow().getDecorView();
        press(reader, SHARE);
        // Every configured share option must appear as a view tagged with its own option string.
        for (String option : reader.getResources().getStringArray(R.array.share_options_set))
        {
            assertNotNull(option, window.findViewWithTag(option));
        }
        window.findViewWithTag("email").performClick();
        // Email is sent with SENDTO, and its text ends with the link to the cover page, p1.
        Intent mail = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("/share/cw3/p1"));

        // Another page than the cover is chosen first.
        ViewPager pager = reader.findViewById(R.id.explore_pager);
        // Turning to position 1 first shows that the link comes from the page picked in the
        // thumbnail picker, not from the current page.
        swipe(pager);
        waitFor(() -> pageShown(pager, 1));
        press(reader, SHARE);
        window.findViewWithTag("twitter").performClick();
        // Lets the picker fragment be added before the fragment manager is searched.
        run(1000);
        Fragment picker = reader.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ThumbnailShareFragment).findFirst().get();
        // pageLeft of the picker chooses the page whose link should end with p2.
        DataBindingUtil.<FragmentThumbnailGridViewerBinding>getBinding(picker.getView()).pageLeft.performClick();
        Intent tweet = shadowOf(reader).getNextStartedActivity();
        assertTrue(tweet.getDataString(), tweet.getDataString().endsWith("/share/cw3/p2"));
    }

    /**
     * Searches the newsstand for the words, taps the first cover, presses the issue's button and
     * waits for the reader's first page (in landscape for "Nature").
     */
    private static MagazineViewerActivity openIssue(String words, String button) throws Exception
    {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ActivitySearchBinding binding = DataBindingUtil.getBinding(search.<ViewGroup>findViewById(android.R.id.content).getChildAt(0));
        // Submits the query; the matching covers then load from the stub server.
        binding.searchBoxLayout.searchViewWidget.setQuery(words, true);
        // Waits for a text ending with "results" that does not start with "0", so at least one
        // cover is in the grid.
        AppStart.runUntil(search, shown -> shown.stream().anyMatch(t -> t.endsWith("results") && !t.startsWith("0")));
        RecyclerView grid = find(search.findViewById(android.R.id.content), RecyclerView.class, null).get(0);
        LayoutExploreMagazineItemBinding cover = DataBindingUtil.getBinding(grid.getChildAt(0));
        // Binds the cover's pending data first, so the click reaches a bound view.
        cover.executePendingBindings();
        cover.viewImage.performClick();

        // The issue list is built from the intent the search screen started, just as a real tap
        // would launch it.
        MagazineIssuesActivity issues = Robolectric.buildActivity(MagazineIssuesActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        AppStart.runUntil(issues, shown -> shown.contains("All issues"));
        // The first visible text equal to the button label, either "Read" or "Preview", is tapped.
        find(issues.getWindow().getDecorView(), TextView.class, button).get(0).performClick();
        Intent started = shadowOf(issues).getNextStartedActivity();
        assertEquals(MagazineViewerActivity.class.getName(), started.getComponent().getClassName());
        // The landscape qualifier must be set before the reader is built, so the reader is created
        // in landscape and lays pages out as spreads.
        if (words.equals("Nature"))
        {
            RuntimeEnvironment.setQualifiers("+land");
        }
        MagazineViewerActivity reader = Robolectric.buildActivity(MagazineViewerActivity.class, started).setup().get();
        // The reader is handed back only once page 0 is current, faded in and has all its images.
        waitFor(() -> pageShown(reader.findViewById(R.id.explore_pager), 0));
        return reader;
    }

    /**
     * Runs the main looper, its clock and the network until the check passes, or about 20 s.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException
    {
        // At most 400 rounds. Each round moves the clock 100 ms and sleeps 30 + 20 ms in real
        // time, about 20 s in all. Running out returns without failing, so the assertion that
        // follows reports the failure.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++)
        {
            run(100);
            Thread.sleep(20);
        }
    }

    private static void run(int millis) throws InterruptedException
    {
        // Integer division means values under 100 do nothing, and run(150) moves the clock only
        // 100 ms. The real sleep in each step gives background threads time to deliver.
        for (int i = 0; i < millis / 100; i++)
        {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    private static Transformer transformer(ViewPager pager, int position)
    {
        // Pages are matched by their "key_position" argument. Fragments without a view or
        // arguments are skipped, so a page that is not yet built or already dropped yields null.
        for (Fragment page : ((MagazineViewerActivity) pager.getContext()).getSupportFragmentManager().getFragments())
        {
            if (page.getView() != null && page.getArguments() != null && page.getArguments().getInt("key_position", -1) == position)
            {
                List<Transformer> found = find(page.getView(), Transformer.class, null);
                return found.isEmpty() ? null : found.get(0);
            }
        }
        return null;
    }

    /**
     * The page at the position is the current one, faded in with its page images.
     */
    private static boolean pageShown(ViewPager pager, int position)
    {
        Transformer page = transformer(pager, position);
        // allMatch is true on an empty list, so a page with no page images counts as shown once it
        // is current and fully faded in.
        return pager.getCurrentItem() == position && page != null && page.getAlpha() == 1f
                && find(page, ReaderBackImageView.class, null).stream().allMatch(v -> v.getDrawable() != null);
    }

    /**
     * Opens the radial menu and taps its item where no item before it takes the tap (the first
     * item whose touch area holds the point takes it).
     */
    @SuppressWarnings("unchecked")
    private static void press(MagazineViewerActivity reader, String item) throws Exception
    {
        CircularMenu menu = reader.findViewById(R.id.radial_menu);
        // Reads the menu's private toggle rectangle and item map through reflection, since the
        // test needs their positions to tap them.
        Field toggle = CircularMenu.class.getDeclaredField("mOriginalCenterRect");
        Field items = CircularMenu.class.getDeclaredField("mMenuItems");
        toggle.setAccessible(true);
        items.setAccessible(true);
        RectF at = (RectF) toggle.get(menu);
        // A tap on the toggle's centre opens the menu; the 500 ms run lets it open before the
        // items are read.
        tap(menu, at.centerX(), at.centerY());
        run(500);
        // Draws the open menu once into an off-screen bitmap before the items' bounds are read
        // below.
        menu.draw(new Canvas(Bitmap.createBitmap(menu.getWidth(), menu.getHeight(), Bitmap.Config.ARGB_8888)));
        List<RectF> before = new ArrayList<>();
        for (Map.Entry<String, CircularMenuItem> entry : ((Map<String, CircularMenuItem>) items.get(menu)).entrySet())
        {
            RectF icon = entry.getValue().getBounds();
            // Only for the wanted item: the search tries squares of points 4 px apart that grow
            // around the icon's centre, up to d = 96. d = 0 tries only the centre, and d = 4 tries
            // a 3×3 grid. Other items skip the loop and only add their bounds to before, so the
            // order of the map's entries decides which earlier items can steal a point.
            for (int d = 0; entry.getKey().equals(item) && d < 100; d += 4)
            {
                for (int x = (int) icon.centerX() - d; x <= icon.centerX() + d; x += 4)
                {
                    // y is kept below the menu's height so the tap stays inside the view.
                    for (int y = (int) icon.centerY() - d; y <= Math.min(icon.centerY() + d, menu.getHeight() - 1); y += 4)
                    {
                        final int px = x, py = y;
                        // Only a point inside this item that no earlier item claims is tapped; if
                        // none is found within the range, press returns without tapping.
                        if (menu.isMenuItemClicked(icon, x, y) && before.stream().noneMatch(r -> menu.isMenuItemClicked(r, px, py)))
                        {
                            tap(menu, x, y);
                            run(1000);
                            return;
                        }
                    }
                }
            }
            before.add(icon);
        }
    }

    private static void tap(View view, float x, float y)
    {
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, which views treat as a click.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * A finger moving from the right to the left edge.
     */
    private static void swipe(View view) throws InterruptedException
    {
        long t = SystemClock.uptimeMillis();
        int w = view.getWidth(), y = view.getHeight() / 2;
        // The finger goes down at 90% of the width, then moves in eight steps of 10% of the width,
        // 20 ms apart, and lifts at 10%. That moves it 80% of the width in 200 ms.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.9f, y, 0));
        for (int i = 1; i <= 8; i++)
        {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, w * (0.9f - i * 0.1f), y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, w * 0.1f, y, 0));
        // 1.5 s of looper time lets the turn's scroll settle.
        run(1500);
    }

    /**
     * Waits for the shown text and taps the row or tab that holds it.
     */
    private static void clickText(MagazineViewerActivity reader, String text) throws InterruptedException
    {
        // The parent is clicked because the text's row or tab holds the click handling, not the
        // TextView itself.
        waitFor(() -> !find(reader.getWindow().getDecorView(), TextView.class, text).isEmpty());
        ((View) find(reader.getWindow().getDecorView(), TextView.class, text).get(0).getParent()).performClick();
    }

    /**
     * The thumbnail of the third page in the grid.
     */
    private static View thumbnail(MagazineViewerActivity reader)
    {
        List<RecyclerView> grids = find(reader.findViewById(R.id.fragment_container), RecyclerView.class, null);
        // The tag is the Integer 2; null is returned until a grid exists in the fragment
        // container.
        return grids.isEmpty() ? null : grids.get(0).findViewWithTag(2);
    }

    /**
     * The HTML the current text-only page shows.
     */
    private static String text(ViewPager pager)
    {
        for (Fragment page : ((MagazineViewerActivity) pager.getContext()).getSupportFragmentManager().getFragments())
        {
            // Only a resumed text-only fragment whose position matches the current item counts, so
            // neighbouring pages kept by the pager are ignored.
            if (page instanceof TextOnlyFragment && page.isResumed() && page.getArguments().getInt("key_position") == pager.getCurrentItem())
            {
                WebView web = page.getView().findViewById(R.id.webView);
                // An empty string stands for nothing loaded yet, which lets the callers' contains
                // checks simply stay false.
                return shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(web).getLastLoadDataWithBaseURL().data;
            }
        }
        return "";
    }

    /**
     * Shown views of the type, with the text when one is given.
     */
    private static <T extends View> List<T> find(View view, Class<T> type, String text)
    {
        List<T> found = new ArrayList<>();
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() == View.VISIBLE)
        {
            // When text is given, the view is cast to TextView, so text may only be passed with a
            // TextView type.
            if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString())))
            {
                found.add(type.cast(view));
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            {
                found.addAll(find(((ViewGroup) view).getChildAt(i), type, text));
            }
        }
        return found;
    }
}

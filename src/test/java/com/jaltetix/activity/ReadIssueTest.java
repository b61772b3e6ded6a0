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
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jaltetix.AppStart;
import com.jaltetix.R;
import com.jaltetix.customview.circular_menu.CircularMenu;
import com.jaltetix.customview.circular_menu.CircularMenuItem;
import com.jaltetix.databinding.ActivitySearchBinding;
import com.jaltetix.databinding.LayoutExploreMagazineItemBinding;
import com.jaltetix.reader.Transformer;
import com.jaltetix.reader.view.ReaderBackImageView;
import com.jaltetix.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
    private static final String GRID = "1", SEARCH = "2", TEXT_ONLY = "3", SHARE = "4";

    @BeforeClass
    public static void startServer() throws Exception
    {
        StubServer.startForApp();
    }

    @Test
    public void readShowsTheFirstPageThenTurnsAndZoomsOnTouch() throws Exception
    {
        MagazineViewerActivity reader = openIssue("City Weekly", "Read");
        ViewPager pager = reader.findViewById(R.id.explore_pager);
        waitFor(() -> pageShown(pager, 0));
        assertTrue(StubServer.requests().contains("GET /jcsip/mobile/v1/magazine/103"));

        swipe(pager);
        waitFor(() -> pageShown(pager, 1));
        assertEquals(1, pager.getCurrentItem());

        Transformer page = transformer(pager, 1);
        float fit = page.getScale();
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < 4; i++)
        {
            page.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 60, i % 2 == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP, 100, 100, 0));
        }
        waitFor(() -> page.getScale() >= fit * 2 - 0.001f);
        assertEquals(fit * 2, page.getScale(), 0.001f);
    }

    @Test
    public void previewOfAPaidDoubleSpreadShowsTwoPagesInLandscapeThenTheSubscribeScreen() throws Exception
    {
        MagazineViewerActivity reader = openIssue("Nature", "Preview");
        ViewPager pager = reader.findViewById(R.id.explore_pager);
        waitFor(() -> pageShown(pager, 0));
        // Preview pages 1-3: the cover alone, then pages 2 and 3 side by side.
        assertEquals(2, pager.getAdapter().getCount());
        swipe(pager);
        waitFor(() -> pageShown(pager, 1));
        assertEquals(2, find(transformer(pager, 1), ReaderBackImageView.class, null, new ArrayList<>()).size());

        swipe(pager);
        Intent started = shadowOf(reader).getNextStartedActivity();
        assertEquals(SubscribeActivity.class.getName(), started.getComponent().getClassName());
    }

    /**
     * Searches the newsstand for the words, taps the first cover and presses the issue's button.
     */
    private static MagazineViewerActivity openIssue(String words, String button) throws Exception
    {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ActivitySearchBinding binding = DataBindingUtil.getBinding(search.<ViewGroup>findViewById(android.R.id.content).getChildAt(0));
        binding.searchBoxLayout.searchViewWidget.setQuery(words, true);
        AppStart.runUntil(search, shown -> shown.stream().anyMatch(t -> t.endsWith("results") && !t.startsWith("0")));
        RecyclerView grid = find(search.findViewById(android.R.id.content), RecyclerView.class, null, new ArrayList<>()).get(0);
        LayoutExploreMagazineItemBinding cover = DataBindingUtil.getBinding(grid.getChildAt(0));
        cover.executePendingBindings();
        cover.viewImage.performClick();

        MagazineIssuesActivity issues = Robolectric.buildActivity(MagazineIssuesActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        AppStart.runUntil(issues, shown -> shown.contains("All issues"));
        find(issues.getWindow().getDecorView(), TextView.class, button, new ArrayList<>()).get(0).performClick();
        Intent started = shadowOf(issues).getNextStartedActivity();
        assertEquals(MagazineViewerActivity.class.getName(), started.getComponent().getClassName());
        if (words.equals("Nature"))
        {
            RuntimeEnvironment.setQualifiers("+land");
        }
        return Robolectric.buildActivity(MagazineViewerActivity.class, started).setup().get();
    }

    /**
     * Runs the main looper, its clock and the network until the check passes, or 10 s.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException
    {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++)
        {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static Transformer transformer(ViewPager pager, int position)
    {
        for (Fragment page : ((androidx.fragment.app.FragmentActivity) pager.getContext()).getSupportFragmentManager().getFragments())
        {
            if (page.getView() != null && page.getArguments() != null && page.getArguments().getInt("key_position", -1) == position)
            {
                List<Transformer> found = find(page.getView(), Transformer.class, null, new ArrayList<>());
                return found.isEmpty() ? null : found.get(0);
            }
        }
        return null;
    }

    /**
     * The page at the position is the current one and shows its page images.
     */
    private static boolean pageShown(ViewPager pager, int position)
    {
        Transformer page = transformer(pager, position);
        return pager.getCurrentItem() == position && page != null && page.getAlpha() == 1f
                && find(page, ReaderBackImageView.class, null, new ArrayList<>()).stream().allMatch(v -> v.getDrawable() != null);
    }

    /**
     * A finger moving from the right to the left edge.
     */
    private static void swipe(View view) throws InterruptedException
    {
        long t = SystemClock.uptimeMillis();
        int w = view.getWidth(), y = view.getHeight() / 2;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.9f, y, 0));
        for (int i = 1; i <= 8; i++)
        {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, w * (0.9f - i * 0.1f), y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, w * 0.1f, y, 0));
        waitFor(() -> false);
    }

    /**
     * Shown views of the type, with the text when one is given.
     */
    private static <T extends View> List<T> find(View view, Class<T> type, String text, List<T> found)
    {
        if (view.getVisibility() != View.VISIBLE)
        {
            return found;
        }
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString())))
        {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                find(((ViewGroup) view).getChildAt(i), type, text, found);
            }
        }
        return found;
    }
}

package com.jaltetix.reader.tileView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Which tiles a page asks its BitmapProvider for at a given scale and scroll.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the page view needs no app start
public class TileViewTest {

    /**
     * Tiles are asked for on loading threads, so the set must be safe to add to from several
     * threads.
     */
    private final Set<String> asked = ConcurrentHashMap.newKeySet();

    @Test
    public void asksForTheTilesInViewAtTheLevelOfTheScale() throws Exception {
        TileView tileView = newPage();
        layout(tileView, 300, 400);
        tileView.setScale(1f);
        tileView.scrollTo(300, 600);
        // At scale 1 with 256 px tiles, x 300 to 599 covers columns 1 and 2, and y 600 to 999
        // covers rows 2 and 3.
        assertEquals(tiles("zoom 1,2", "zoom 2,2", "zoom 1,3", "zoom 2,3"), render(4));

        // Between two levels the lower one is used until the scale reaches the higher one.
        asked.clear();
        tileView.setScale(0.75f);
        // The page level has one 512 x 1024 tile, so every scroll gives tile 0,0.
        assertEquals(tiles("page 0,0"), render(1));
    }

    @Test
    public void pausedPageAsksForNothingUntilResumed() throws Exception {
        TileView tileView = newPage();
        layout(tileView, 300, 400);
        tileView.pause();
        tileView.scrollTo(0, 1000);
        assertEquals(tiles(), render(0));

        tileView.resume();
        // After resume the scroll is used: x 0 to 299 gives columns 0 and 1, y 1000 to 1399 gives
        // rows 3 to 5, six tiles.
        assertEquals(tiles("zoom 0,3", "zoom 1,3", "zoom 0,4", "zoom 1,4", "zoom 0,5", "zoom 1,5"), render(6));
    }

    @Test
    public void pageOfASpreadAsksForThePartInItsHostsView() throws Exception {
        // The host shows two pages side by side; the right one is out of view until the host
        // scrolls to it.
        TileView host = new TileView(RuntimeEnvironment.getApplication());
        host.setSize(2048, 2048);
        host.setScaleLimits(0, 1);
        LinearLayout spread = new LinearLayout(RuntimeEnvironment.getApplication());
        spread.addView(new View(RuntimeEnvironment.getApplication()), 1024, 2048);
        TileView right = newPage();
        right.setCanHandleTouchEvent(false);
        spread.addView(right, 1024, 2048);
        host.addScalingViewGroup(spread);
        // The page gets the scale through onZoomEnd and the scroll through onPanEnd, called by
        // hand here.
        right.onZoomEnd(1f, TileView.ZoomPanListener.Origination.PINCH);
        layout(host, 300, 400);
        // At scroll 0 the 300 px view ends before the right page, which starts at x 1024.
        assertEquals(tiles(), render(0));

        host.scrollTo(1100, 0);
        right.onPanEnd(1100, 0, TileView.ZoomPanListener.Origination.DRAG);
        // Scrolled to 1100, the view covers the right page from x 76 to 375, columns 0 and 1, and
        // rows 0 and 1 of y 0 to 399.
        assertEquals(tiles("zoom 0,0", "zoom 1,0", "zoom 0,1", "zoom 1,1"), render(4));
    }

    /**
     * A 1024 x 2048 page: one 512 x 1024 tile at half scale, 256 px tiles at full scale.
     */
    private TileView newPage() {
        TileView page = new TileView(RuntimeEnvironment.getApplication());
        page.setSize(1024, 2048);
        page.setScaleLimits(0, 1);
        page.addDetailLevel(0.5f, "page", 512, 1024);
        page.addDetailLevel(1f, "zoom", 256, 256);
        page.setBitmapProvider((tile, options) -> {
            asked.add(tile.getData() + " " + tile.getColumn() + "," + tile.getRow());
            // The test only records the request; no bitmap is needed.
            return null;
        });
        return page;
    }

    private static void layout(View view, int width, int height) {
        // EXACTLY specs give the view this size whatever it asks for.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /**
     * Runs the pending render and waits for the tiles it asks for on the loading threads.
     */
    private Set<String> render(int expected) throws InterruptedException {
        // Idling the main looper runs the posted render, which then asks for tiles on the loading
        // threads.
        shadowOf(Looper.getMainLooper()).idle();
        long deadline = System.currentTimeMillis() + 5000;
        while (asked.size() < expected && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        // The extra wait lets tiles beyond the expected count arrive, so a render that asks for
        // too many fails the equality.
        Thread.sleep(200);
        return new HashSet<>(asked);
    }

    private static Set<String> tiles(String... tiles) {
        return new HashSet<>(Arrays.asList(tiles));
    }
}

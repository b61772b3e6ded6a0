/*
 * Pages are built from active data units placed on a grid, handed to MediaElementManager with a
 * SizeDetailBox whose zoomed size is twice the page size, and the views the manager adds to a
 * TileView are checked. Each unit's position comes from its index: place writes a matrix centred
 * on that index's grid cell and a 20 by 10 mask, so unitOf and indexAt can map an element's drawn
 * rectangle back to its unit. The callback from sizeDetailBox records page jumps in jumps and
 * supplies the test activity, through which taps start intents. The ready callback given to each
 * manager counts calls in readyCount.
 */
package com.jaltetix.designElements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.jaltetix.R;
import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.data.magazinedata.Page;
import com.jaltetix.data.magazinedata.activedata.ActiveData;
import com.jaltetix.data.magazinedata.activedata.ActiveDataParent;
import com.jaltetix.data.magazinedata.activedata.EmbeddedHtmlActiveData;
import com.jaltetix.data.magazinedata.activedata.HotSpotActiveData;
import com.jaltetix.data.magazinedata.activedata.SoundCloudData;
import com.jaltetix.data.magazinedata.activedata.SoundData;
import com.jaltetix.data.magazinedata.activedata.VideoActiveData;
import com.jaltetix.data.magazinedata.activedata.VimeoActiveData;
import com.jaltetix.data.magazinedata.activedata.YoutubeActiveData;
import com.jaltetix.data.magazinedata.activedata.plugins.CallBackData;
import com.jaltetix.data.magazinedata.activedata.plugins.FbSharePluginData;
import com.jaltetix.data.magazinedata.activedata.plugins.FeedbackPluginData;
import com.jaltetix.data.magazinedata.activedata.plugins.PluginData;
import com.jaltetix.data.magazinedata.activedata.plugins.RatingData;
import com.jaltetix.data.magazinedata.activedata.plugins.ShoutBoxData;
import com.jaltetix.data.magazinedata.activedata.plugins.SubscribeFormData;
import com.jaltetix.models.jcsip.SetMagazine;
import com.jaltetix.designElements.hotspots.HotspotCall;
import com.jaltetix.designElements.hotspots.HotspotMailTo;
import com.jaltetix.designElements.hotspots.HotspotMoveToPage;
import com.jaltetix.designElements.hotspots.HotspotPopupHtml;
import com.jaltetix.designElements.hotspots.HotspotPopupImage;
import com.jaltetix.designElements.hotspots.HotspotPopupVideo;
import com.jaltetix.designElements.hotspots.HotspotPopupVimeo;
import com.jaltetix.designElements.hotspots.HotspotPopupYouTube;
import com.jaltetix.designElements.hotspots.HotspotSubscription;
import com.jaltetix.designElements.hotspots.HotspotWeb;
import com.jaltetix.designElements.media.EmbeddedHtmlMediaElement;
import com.jaltetix.designElements.media.InlineVideo;
import com.jaltetix.designElements.media.InlineVimeo;
import com.jaltetix.designElements.media.InlineYoutube;
import com.jaltetix.designElements.media.SoundCloudElement;
import com.jaltetix.designElements.media.SoundElement;
import com.jaltetix.designElements.plugins.FacebookSharePlugin;
import com.jaltetix.designElements.plugins.callback.CallBackPlugin;
import com.jaltetix.designElements.plugins.feedback.FeedBackPlugin;
import com.jaltetix.designElements.plugins.rating.RatingPlugin;
import com.jaltetix.designElements.plugins.shoutBox.ShoutBoxPlugin;
import com.jaltetix.designElements.plugins.subscribe.SubscribePlugin;
import com.jaltetix.reader.tileView.TileView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The elements the manager makes for a page's active data, where it puts them, and where taps go.
 * (The gallery is a Hilt view and needs a Hilt activity, so it is left out here.)
 */
@RunWith(RobolectricTestRunner.class)
public class MediaElementManagerTest {

    /** Page pixels are twice the page units: page width 1000, zoomed page width 2000. */
    private static final int FACTOR = 2;

    /**
     * Recreated in setUp for each test; the tile views and the element callback both use it.
     */
    private Activity activity;
    /**
     * Page indexes passed to the jump callback, in call order.
     */
    private final List<Integer> jumps = new ArrayList<>();
    /**
     * JUnit makes a new instance for each test method, so this count starts at zero in every test.
     */
    private int readyCount;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup runs onCreate, so views built on this activity inflate
        // with AppTheme.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
    }

    @Test
    public void makesTheElementOfEachKindWhereItsMatrixPlacesIt() {
        List<ActiveDataParent> units = new ArrayList<>();
        // Ten hotspot links, at indexes 0 to 9, one for each hotspot class expected below, in the
        // same order.
        for (String link : Arrays.asList("https://example.org", "[12]", "mailto:ann@example.org", "popupHTML{}",
                "youtube:abc", "vimeo:123", "media:JVideo", "media:JImage", "subscribe:subscribe", "tel:123")) {
            units.add(hotspot(link));
        }
        VideoActiveData videoUnit = new VideoActiveData();
        units.add(videoUnit);
        VimeoActiveData vimeo = new VimeoActiveData();
        vimeo.setThumbnailURL("thumb.jpg");
        units.add(vimeo);
        units.add(new YoutubeActiveData());
        units.add(new SoundCloudData());
        ((SoundCloudData) units.get(units.size() - 1)).setStreamUrl("stream.mp3");
        units.add(new SoundData());
        units.add(plugin(new FbSharePluginData()));
        units.add(plugin(new FeedbackPluginData()));
        units.add(plugin(new RatingData()));
        units.add(plugin(new ShoutBoxData()));
        units.add(plugin(new CallBackData()));
        units.add(plugin(new SubscribeFormData()));
        units.add(new EmbeddedHtmlActiveData());
        // Each of the 22 units gets its own grid cell; the last, at index 21, is centred at (550,
        // 250) page units.
        for (int i = 0; i < units.size(); i++) {
            place(units.get(i), i);
        }
        // The right page's unit is not in units, so indexOf returns -1 for it, which is how the
        // placement loop spots it.
        ActiveDataParent rightPageUnit = place(hotspot("[3]"), 0);

        TileView tileView = new TileView(activity);
        // Page 1 is the left page with all units, and page 2 is the right page with one jump
        // hotspot.
        MediaElementManager manager = new MediaElementManager(page(1, units), page(2, Arrays.asList(rightPageUnit)), () -> readyCount++);
        assertTrue(manager.isActiveState());
        manager.drawActiveData(tileView, sizeDetailBox());

        List<Class<?>> expected = Arrays.asList(HotspotWeb.class, HotspotMoveToPage.class, HotspotMailTo.class,
                HotspotPopupHtml.class, HotspotPopupYouTube.class, HotspotPopupVimeo.class, HotspotPopupVideo.class,
                HotspotPopupImage.class, HotspotSubscription.class, HotspotCall.class, InlineVideo.class,
                InlineVimeo.class, InlineYoutube.class, SoundCloudElement.class, SoundElement.class,
                FacebookSharePlugin.class, FeedBackPlugin.class, RatingPlugin.class, ShoutBoxPlugin.class,
                CallBackPlugin.class, SubscribePlugin.class, EmbeddedHtmlMediaElement.class, HotspotMoveToPage.class);
        List<MediaElement> elements = elements(tileView);
        List<Class<?>> made = new ArrayList<>();
        for (MediaElement element : elements) {
            made.add(element.getClass());
        }
        // Sizes must match and every expected class must appear; the order the manager adds
        // elements in is not checked.
        assertEquals(expected.size(), made.size());
        assertTrue(made.containsAll(expected));

        // 20 x 10 page units at centre (cx, cy) are 40 x 20 page pixels around (2 cx, 2 cy).
        for (MediaElement element : elements) {
            if (element instanceof InlineVideo) {
                // The inline video is placed by its margins, not by a transform.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) element.getLayoutParams();
                // Example: the video unit is at index 10, centred at (250, 150) page units, or
                // (500, 300) pixels, so its margins must be (480, 290). Rects with zero right and
                // bottom compare both margins in one assertion.
                int i = units.indexOf(videoUnit);
                assertEquals(new Rect(centreX(i) * FACTOR - 20, centreY(i) * FACTOR - 10, 0, 0),
                        new Rect(params.leftMargin, params.topMargin, 0, 0));
                continue;
            }
            // unitOf works from the drawn rectangle, so a misplaced element maps to the wrong
            // unit, or out of range, and fails below.
            int i = units.indexOf(unitOf(element, units, rightPageUnit));
            Rect rect = element.getCurrentElementDrawAreaRect();
            // The right unit sits in cell 0, centred at (50, 50) page units, or (100, 100) pixels,
            // and is shifted by 2000, giving the rect (2080, 90, 2120, 110).
            if (i < 0) {
                // The right page's unit is one zoomed page width further right.
                assertEquals(new Rect(2000 + 100 - 20, 100 - 10, 2000 + 100 + 20, 100 + 10), rect);
            } else {
                // Example: index 9 is centred at (150, 150) page units, so the expected rect is
                // (280, 290, 320, 310); the class name labels any failure.
                int x = centreX(i) * FACTOR;
                int y = centreY(i) * FACTOR;
                assertEquals(element.getClass().getSimpleName(), new Rect(x - 20, y - 10, x + 20, y + 10), rect);
            }
        }
    }

    @Test
    public void aTapInsideAHotspotRunsItsAction() {
        // Cell 0 holds a jump to 12 and cell 1 a mail link; this manager has no right page.
        List<ActiveDataParent> units = Arrays.asList(place(hotspot("[12]"), 0), place(hotspot("mailto:ann@example.org"), 1));
        MediaElementManager manager = new MediaElementManager(page(1, units), null, () -> readyCount++);
        manager.drawActiveData(new TileView(activity), sizeDetailBox());

        // Nothing lies under an empty part of the page.
        assertFalse(manager.handleElementClick(5, 5));
        assertTrue(jumps.isEmpty());

        // The point (115, 95) lies near the top-right corner of cell 0's rect, so the hit test
        // must cover the whole area, not just the centre.
        assertTrue(manager.handleElementClick(centreX(0) * FACTOR + 15, centreY(0) * FACTOR - 5));
        assertEquals(Arrays.asList(12), jumps);

        // The tap lands at (300, 100), the centre of cell 1; the mail hotspot starts a chooser
        // through the activity from getParentActivity, and the shadow records it.
        assertTrue(manager.handleElementClick(centreX(1) * FACTOR, centreY(1) * FACTOR));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real SENDTO intent as its EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("ann@example.org", mail.getData().getSchemeSpecificPart());
    }

    @Test
    public void reportsReadyOnceWhenItsElementsAreLaidOut() {
        List<ActiveDataParent> units = Arrays.asList(place(hotspot("[12]"), 0), place(hotspot("tel:123"), 1));
        MediaElementManager manager = new MediaElementManager(page(1, units), null, () -> readyCount++);
        TileView tileView = new TileView(activity);
        manager.drawActiveData(tileView, sizeDetailBox());
        // Drawing alone adds the elements but does not report ready.
        assertEquals(0, readyCount);

        // Attaching the tile view and idling the main looper lays the elements out, and only then
        // is ready reported, exactly once.
        activity.setContentView(tileView);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, readyCount);
    }

    private static int centreX(int i) {
        // Grid of 8 columns with 100-unit cells: index i sits in column i % 8 and row i / 8, so i
        // = 10 is centred at (250, 150).
        return 50 + 100 * (i % 8);
    }

    private static int centreY(int i) {
        return 50 + 100 * (i / 8);
    }

    private static ActiveDataParent place(ActiveDataParent unit, int i) {
        // The last two matrix values are the centre the assertions expect; with the mask below,
        // every unit is 20 by 10 page units centred on its cell.
        unit.setMatrix("1,1,0,0," + centreX(i) + "," + centreY(i));
        // left-bottom, left-top, right-top corners: 20 wide, 10 high
        unit.setMask("0,10,0,0,20,0");
        return unit;
    }

    private static HotSpotActiveData hotspot(String link) {
        // Only the link is set; the kind of hotspot made follows from it.
        HotSpotActiveData hotspot = new HotSpotActiveData();
        hotspot.setLink(link);
        return hotspot;
    }

    private static ActiveDataParent plugin(PluginData<?> data) {
        // Every plugin gets an empty JSON object as its data.
        data.setPluginData("{}");
        return data;
    }

    private static Page page(int number, List<ActiveDataParent> units) {
        // The list is copied into a new ArrayList, so setList gets a mutable list even when given
        // Arrays.asList.
        ActiveData activeData = new ActiveData();
        activeData.setList(new ArrayList<>(units));
        // Only the page number is set on the source model.
        com.jaltetix.models.jcsip.Page source = new com.jaltetix.models.jcsip.Page();
        source.number = String.valueOf(number);
        Page page = new Page(source);
        // The page's activeData is written straight into its private field by reflection.
        setField(Page.class, page, "activeData", activeData);
        return page;
    }

    private static void setField(Class<?> type, Object target, String name, Object value) {
        try {
            java.lang.reflect.Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become AssertionError, so callers need no throws clause and the
            // test simply fails.
            throw new AssertionError(e);
        }
    }

    private ActiveDataParent unitOf(MediaElement element, List<ActiveDataParent> units, ActiveDataParent right) {
        Rect rect = element.getCurrentElementDrawAreaRect();
        // The left page spans zoomed pixels 0 to 2000, so a rect starting at 2000 or more is the
        // right page's unit; otherwise the centre divided by FACTOR gives page units, for example
        // (300, 300) gives (150, 150), which indexAt maps to 9.
        return rect.left >= 2000 ? right : units.get(indexAt(rect.centerX() / FACTOR, rect.centerY() / FACTOR));
    }

    private static int indexAt(int cx, int cy) {
        // Inverse of centreX and centreY: (150, 150) gives (100 / 100) * 8 + 100 / 100 = 9.
        return (cy - 50) / 100 * 8 + (cx - 50) / 100;
    }

    /**
     * Page size 1000 by 1400 with a zoomed size of 2000 by 2800, matching the FACTOR used in every
     * expected rect.
     */
    private MediaElement.SizeDetailBox sizeDetailBox() {
        SetMagazine set = new SetMagazine();
        set.id = "mag";
        set.width = "1000";
        set.height = "1400";
        set.iapPrice = "0";
        set.languageID = "1";
        Magazine magazine = new Magazine(set);
        return new MediaElement.SizeDetailBox()
                .setPageWidth(1000)
                .setPageHeight(1400)
                .setPageZoomWidth(1000 * FACTOR)
                .setPageZoomHeight(1400 * FACTOR)
                .setMagazine(magazine)
                .setDesignElementCallback(new MediaElement.DesignElementCallback() {
                    @Override
                    public void jumpToPageFromElement(int pageIndex) {
                        // Records each jump so the tap test can compare the page index the hotspot
                        // asked for.
                        jumps.add(pageIndex);
                    }

                    @Override
                    public void subscriptionFromElement() {
                    }

                    @Override
                    public void hideTabPageIndicatorFromElement() {
                    }

                    @Override
                    public void promptNoConnectionFromElement() {
                    }

                    @Override
                    public FragmentManager getPageFragmentManager() {
                        return null;
                    }

                    @Override
                    public Activity getParentActivity() {
                        // The mail hotspot's chooser starts through this activity, which is where
                        // shadowOf(activity) finds it.
                        return activity;
                    }

                    @Override
                    public void showProgress() {
                    }

                    @Override
                    public void hideProgress() {
                    }
                });
    }

    /** The elements in the tile view's element layouts. */
    private static List<MediaElement> elements(View view) {
        // Depth-first walk in child order; a MediaElement is collected without looking inside it,
        // so views nested within an element are not counted.
        List<MediaElement> found = new ArrayList<>();
        if (view instanceof MediaElement) {
            found.add((MediaElement) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(elements(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}

/*
 * Checks utility rules with plain calls under a bare Application. RxBus delivers events by class
 * until a listener, or all of its owner's listeners, are unregistered. AppUtils.isCustomApp sorts
 * app and product ids. ColorUtils.getHexColor turns a percentage opacity into an alpha.
 * DeviceUtils locks an activity's orientation and restores it.
 */
package com.jaltetix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;

import com.jaltetix.rx.RxBus;
import com.jaltetix.rx.RxEventsBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rules under the utilities that jobs rest on: the event bus, the custom-app switch of the
 * purchase paths, config colours and the orientation lock of dialogs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilsRulesTest {

    @Test
    public void busDeliversToTheRegisteredEventClassUntilUnregistered() {
        List<Integer> pages = new ArrayList<>();
        List<Integer> configVersions = new ArrayList<>();
        Consumer<RxEventsBox.ReaderViewVisibleEvent> pageListener = event -> {
            // The list [3, 4, 5] holds page 4 and [6, 7, 8] does not, so only the first post adds
            // to pages.
            if (event.isPageVisible(4)) {
                pages.add(4);
            }
        };
        RxBus.getDefault().register(RxEventsBox.ReaderViewVisibleEvent.class, pageListener);
        RxBus.getDefault().register(RxEventsBox.AppConfigVersionUpdateAvailableEvent.class,
                event -> configVersions.add(event.getVersion()));

        RxBus.getDefault().post(new RxEventsBox.ReaderViewVisibleEvent(Arrays.asList(3, 4, 5)));
        RxBus.getDefault().post(new RxEventsBox.ReaderViewVisibleEvent(Arrays.asList(6, 7, 8)));
        assertEquals(Arrays.asList(4), pages);
        // Listeners are keyed by event class, so page events never reach the config listener.
        assertTrue(configVersions.isEmpty());

        // One listener, as a page does in onDestroy: the config listener stays.
        RxBus.getDefault().unRegister(RxEventsBox.ReaderViewVisibleEvent.class, pageListener);
        RxBus.getDefault().post(new RxEventsBox.ReaderViewVisibleEvent(Arrays.asList(4)));
        RxBus.getDefault().post(new RxEventsBox.AppConfigVersionUpdateAvailableEvent(7));
        assertEquals(Arrays.asList(4), pages);
        assertEquals(Arrays.asList(7), configVersions);

        // By the object whose code registered it, as a fragment does in onStop.
        RxBus.getDefault().unRegisterAll(this);
        RxBus.getDefault().post(new RxEventsBox.AppConfigVersionUpdateAvailableEvent(8));
        assertEquals(Arrays.asList(7), configVersions);
    }

    @Test
    public void customAppIsAnyAppOrProductIdButTheNewsstandsOwn() {
        // "1" and the single-issue product id are the newsstand's own; any other id, such as "27",
        // counts as a custom app.
        assertFalse(AppUtils.isCustomApp("1"));
        assertFalse(AppUtils.isCustomApp("com.jaltetix.jaltetix.single.3"));
        assertTrue(AppUtils.isCustomApp("27"));
    }

    @Test
    public void configColourTakesOpacityInPercent() {
        assertEquals(Color.RED, ColorUtils.getHexColor("#FF0000", 100));
        // The leading "#" is optional, and 60 percent of 255 gives an alpha of 153.
        assertEquals(Color.argb(153, 0, 255, 0), ColorUtils.getHexColor("00FF00", 60));
    }

    @Test
    public void restoringAfterALockGivesBackTheOrientationTheActivityAskedFor() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Locked twice and restored once, the orientation still comes back to portrait, so the
        // second lock must not save LOCKED as the one to restore.
        DeviceUtils.lockOrientation(activity);
        DeviceUtils.lockOrientation(activity);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LOCKED, activity.getRequestedOrientation());

        DeviceUtils.restoreOrientation(activity);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }
}

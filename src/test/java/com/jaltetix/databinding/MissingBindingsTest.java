/*
 * Layouts are inflated under a MaterialComponents theme, click listeners go in through the binding
 * setters and are applied with executePendingBindings before any click, and include and ViewStub
 * bindings are checked for the right classes and roots. Two tests drive a NavigatePageToolbar
 * hosted in a real activity, whose listener logs each move by name and returns true. Each of those
 * runs the queued UI tasks before clicking. The large-qualifier test checks that the large binding
 * variants are chosen.
 */
package com.jaltetix.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaltetix.R;
import com.jaltetix.customview.NavigatePageToolbar;
import com.jaltetix.interfaces.OnNavigatePageToolbarListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The binding classes written by hand for layouts the first commit had no class for: the mapper
 * picks each by its layout's root tag, the fields get the right views, and clicks reach the bound
 * listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class MissingBindingsTest {

    /**
     * Builds a new themed context on every call and keeps no state, so tests cannot see each
     * other's contexts.
     */
    private static <T extends ViewDataBinding> T inflate(int layoutId) {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_MaterialComponents_Light_NoActionBar);
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
    }

    /**
     * Shows a page toolbar whose listener records each move it is asked for and allows it.
     */
    private static NavigatePageToolbar showPageToolbar(List<String> calls) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the activity before setup runs onCreate, so it is already in place
        // when the AppCompat activity is created.
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar);
        AppCompatActivity activity = controller.setup().get();
        NavigatePageToolbar toolbar = new NavigatePageToolbar(activity);
        // Making the toolbar the content view attaches it to the activity's window, where it is
        // laid out once the looper runs.
        activity.setContentView(toolbar);
        toolbar.setOutNavigatePageToolbarListener(new OnNavigatePageToolbarListener() {
            @Override
            public boolean onFirstPage() {
                calls.add("first");
                return true;
            }

            @Override
            public boolean onPreviousPage() {
                calls.add("previous");
                return true;
            }

            @Override
            public boolean onNextPage() {
                calls.add("next");
                return true;
            }

            @Override
            public boolean onLastPage() {
                calls.add("last");
                return true;
            }
        });
        return toolbar;
    }

    @Test
    public void pageToolbarButtonsMoveThroughTheListener() {
        List<String> calls = new ArrayList<>();
        NavigatePageToolbar toolbar = showPageToolbar(calls);
        // Ten pages with the current position at index 0, which the page number shows as "1".
        toolbar.setPageCount(10);
        toolbar.setCurrentPagePosition(0);
        // The click listeners are set by the first rebind, which waits for the next frame.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();

        // Trace from position 0: next goes to 1, last to 9, previous to 8, first back to 0, so the
        // shown number ends at "1" and each call is logged in click order.
        toolbar.findViewById(R.id.next_page_btn).performClick();
        toolbar.findViewById(R.id.last_page_btn).performClick();
        toolbar.findViewById(R.id.prev_page_btn).performClick();
        toolbar.findViewById(R.id.first_page_btn).performClick();

        assertEquals(Arrays.asList("next", "last", "previous", "first"), calls);
        assertEquals("1", ((TextView) toolbar.findViewById(R.id.page_number)).getText().toString());
    }

    @Test
    public void nextStaysOnTheOnlyPreviewPage() {
        // The moves are not inspected here, so a throwaway list takes them.
        NavigatePageToolbar toolbar = showPageToolbar(new ArrayList<>());
        // A paid issue of 10 pages whose preview is its first page only.
        toolbar.setPageCount(10);
        // The only preview position is 0, so position 0 is also the last page a preview reader may
        // see.
        toolbar.setPreviewPagePositions(Collections.singletonList(0));
        toolbar.setCurrentPagePosition(0);
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();

        // Although the listener would allow the move, the assertions require the page to stay at
        // "1" and the next button to be disabled.
        toolbar.findViewById(R.id.next_page_btn).performClick();

        assertEquals("1", ((TextView) toolbar.findViewById(R.id.page_number)).getText().toString());
        assertFalse(toolbar.findViewById(R.id.next_page_btn).isEnabled());
    }

    @Test
    public void doublePageHalvesReportTheirOwnClicks() {
        DoublePageLayoutBinding binding = inflate(R.layout.double_page_layout);
        List<String> calls = new ArrayList<>();
        binding.setOnLayoutItem1ClickListener(v -> calls.add("left"));
        binding.setOnLayoutItem2ClickListener(v -> calls.add("right"));
        // Binding setters only schedule a rebind, so the listeners reach the views only after the
        // pending bindings run.
        binding.executePendingBindings();

        // Clicking right before left means swapped listeners would log "left" first and fail the
        // order check.
        binding.layoutItem2.performClick();
        binding.layoutItem1.performClick();

        assertEquals(Arrays.asList("right", "left"), calls);
        assertSame(binding.layoutItem1, binding.ivSmallPage1.getParent());
        assertSame(binding.layoutItem2, binding.ivSmallPage2.getParent());
        // NumberedAdapter casts these layout params.
        assertTrue(binding.layoutSelectedLeft.getLayoutParams() instanceof RelativeLayout.LayoutParams);
        assertTrue(binding.layoutCovers.getLayoutParams() instanceof RelativeLayout.LayoutParams);
        assertTrue(binding.layoutNumber.getLayoutParams() instanceof LinearLayout.LayoutParams);
        assertSame(binding.layoutNumber, binding.tvPageNumber2.getParent());
    }

    @Test
    public void noNetworkRetryReachesItsListener() {
        NoNetworkLayoutBinding binding = inflate(R.layout.no_network_layout);
        List<String> calls = new ArrayList<>();
        // As above, the listener only reaches the button once the pending bindings run.
        binding.setOnBtnRetryClickListener(v -> calls.add("retry"));
        binding.executePendingBindings();

        binding.btnRetry.performClick();

        assertEquals(Arrays.asList("retry"), calls);
        assertTrue(binding.toolbar instanceof Toolbar);
    }

    @Test
    @Config(qualifiers = "large")
    public void largeScreensGetTheLargeVariants() {
        // With the "large" qualifier the mapper must pick the large variant class for both
        // layouts.
        assertTrue(inflate(R.layout.no_network_layout) instanceof NoNetworkLayoutBindingLargeImpl);
        assertTrue(inflate(R.layout.layout_explore_sub_pager) instanceof LayoutExploreSubPagerBindingLargeImpl);
    }

    @Test
    public void explorePagerBindsItsIncludedPagerAndProgress() {
        ExplorePagerLayoutBinding binding = inflate(R.layout.explore_pager_layout);

        // The include's pager field must hold a ViewPager, and the indicator must sit directly in
        // the include's root.
        assertTrue(binding.layoutExploreSubPager.explorePager instanceof ViewPager);
        assertSame(binding.layoutExploreSubPager.getRoot(), binding.layoutExploreSubPager.indicator.getParent());
        // For the progress include, the root view itself is the bound container, so both must be
        // the same object.
        assertSame(binding.layoutCustomProgress.getRoot(), binding.layoutCustomProgress.containerProgressBar);
    }

    @Test
    public void exploreContainerStubInflatesTheNoMagazineBinding() {
        ExploreContainerBinding binding = inflate(R.layout.explore_container);

        // The nested binding exists only after the stub is inflated through the proxy.
        binding.viewStubNoMagazine.getViewStub().inflate();

        assertTrue(binding.viewStubNoMagazine.getBinding() instanceof LayoutNoMagazineBinding);
        assertSame(binding.rootLayout, binding.fragmentContainer.getParent());
    }
}

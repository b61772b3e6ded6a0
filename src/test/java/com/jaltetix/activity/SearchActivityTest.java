/*
 * Checks the newsstand's search flow against the stub server: the search menu item starts
 * SearchActivity, the query "Tech" shows a nonzero result count and no no-match message, and the
 * query "zzzz" then shows the no-match message in the same activity.
 */
package com.jaltetix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.jaltetix.AppStart;
import com.jaltetix.R;
import com.jaltetix.databinding.ActivitySearchBinding;
import com.jaltetix.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest
{
    @BeforeClass
    public static void startServer() throws Exception
    {
        // Starts the server once for the class, before the newsstand loads from it.
        StubServer.startForApp();
    }

    @Test
    public void theNewsstandsSearchItemListsMatchesOrShowsNoResult() throws Exception
    {
        FragmentChangeActivity home = AppStart.launch().get();
        // The shadow clicks the menu item directly, and the Intent it starts is captured and built
        // into the search screen by hand.
        shadowOf(home).clickMenuItem(R.id.menu_search);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, started).setup().get();
        ActivitySearchBinding binding = DataBindingUtil.getBinding(search.<ViewGroup>findViewById(android.R.id.content).getChildAt(0));
        binding.searchBoxLayout.searchViewWidget.setQuery("Tech", true);
        // Waits for any count line; the assertion then requires one that does not start with "0".
        List<String> texts = AppStart.runUntil(search, shown -> shown.stream().anyMatch(t -> t.endsWith("results")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("results") && !t.startsWith("0")));

        assertFalse(texts.toString(), texts.contains("No magazine matches your search"));

        // The second query runs in the same activity and reuses its binding, so the previous
        // results are replaced.
        binding.searchBoxLayout.searchViewWidget.setQuery("zzzz", true);
        // The wait is on the no-result view's visibility rather than on its text.
        texts = AppStart.runUntil(search, shown -> binding.tvSearchNoResult.getVisibility() == View.VISIBLE);
        assertTrue(texts.toString(), texts.contains("No magazine matches your search"));
    }
}

package com.jaltetix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.AppStart;
import com.jaltetix.databinding.ActivitySearchBinding;
import com.jaltetix.databinding.LayoutExploreMagazineItemBinding;
import com.jaltetix.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MagazineIssuesActivityTest
{
    @BeforeClass
    public static void startServer() throws Exception
    {
        StubServer.startForApp();
    }

    @Test
    public void aTappedCoverOpensItsMagazinesIssues() throws Exception
    {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ActivitySearchBinding binding = DataBindingUtil.getBinding(search.<ViewGroup>findViewById(android.R.id.content).getChildAt(0));
        binding.searchBoxLayout.searchViewWidget.setQuery("Tech", true);
        AppStart.runUntil(search, shown -> shown.stream().anyMatch(t -> t.endsWith("results") && !t.startsWith("0")));
        RecyclerView grid = findGrid(search.findViewById(android.R.id.content));
        LayoutExploreMagazineItemBinding cover = DataBindingUtil.getBinding(grid.getChildAt(0));
        cover.executePendingBindings();
        cover.viewImage.performClick();

        Intent started = shadowOf(search).getNextStartedActivity();
        assertEquals(MagazineIssuesActivity.class.getName(), started.getComponent().getClassName());
        MagazineIssuesActivity issues = Robolectric.buildActivity(MagazineIssuesActivity.class, started).setup().get();
        List<String> texts = AppStart.runUntil(issues, shown -> shown.contains("Tech Monthly") && shown.size() > 5);
        assertTrue(texts.toString(), texts.contains("Tech Monthly"));
        // The set's latest issue is paid and not bought: preview it or subscribe.
        assertTrue(texts.toString(), texts.contains("Preview") && texts.contains("Subscribe"));
        assertTrue(texts.toString(), texts.contains("All issues"));
    }

    private static RecyclerView findGrid(android.view.View view)
    {
        if (view instanceof RecyclerView)
        {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                RecyclerView found = findGrid(((ViewGroup) view).getChildAt(i));
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }
}

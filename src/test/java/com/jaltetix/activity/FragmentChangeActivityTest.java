package com.jaltetix.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.jaltetix.AppStart;
import com.jaltetix.constants.FragmentConsts;
import com.jaltetix.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FragmentChangeActivityTest
{
    @BeforeClass
    public static void startServer() throws Exception
    {
        StubServer.startForApp();
    }

    @Test
    public void launcherShowsTheMenuAndTheNewsstandFromTheServer() throws Exception
    {
        FragmentChangeActivity activity = AppStart.launch().get();
        List<String> texts = AppStart.runUntil(activity, shown -> shown.contains("News"));

        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(FragmentConsts.NAVIGATION_MENU_TAG));
        // The menu's items, the explore tabs named by their keys' strings, and a top category.
        assertTrue(texts.toString(), texts.contains("Newsstand"));
        assertTrue(texts.toString(), texts.contains("Latest issues"));
        assertTrue(texts.toString(), texts.contains("News"));
    }
}

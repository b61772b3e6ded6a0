package com.jaltetix.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaltetix.AppStart;
import com.jaltetix.constants.FragmentConsts;
import com.jaltetix.fragment.library.mylibrary.MyLibraryFragment;
import com.jaltetix.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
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

    @Test
    public void menuListsAGuestsItemsAndSwitchesTheContent() throws Exception
    {
        FragmentChangeActivity activity = AppStart.launch().get();
        activity.toggle();
        shadowOf(Looper.getMainLooper()).idle();
        View menu = activity.getSupportFragmentManager().findFragmentByTag(FragmentConsts.NAVIGATION_MENU_TAG).getView();
        List<String> items = AppStart.shownTexts(menu);
        assertTrue(items.toString(), items.containsAll(Arrays.asList("My Library", "Newsstand")));
        // On this device is for accounts only.
        assertFalse(items.toString(), items.contains("On this device"));

        clickText(menu, "My Library");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("content") instanceof MyLibraryFragment);
        assertFalse(activity.getSlidingMenu().isMenuShowing());
    }

    /**
     * Clicks the item that shows the text, as a finger on it would.
     */
    private static void clickText(View root, String text)
    {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()))
        {
            for (View view = root; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null)
            {
                if (view.performClick())
                {
                    return;
                }
            }
        }
        if (root instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
            {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}

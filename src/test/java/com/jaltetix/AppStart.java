package com.jaltetix;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.jaltetix.R;
import com.jaltetix.activity.FragmentChangeActivity;
import com.jaltetix.constants.FragmentConsts;
import com.jaltetix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * The app's host here (README's start command, not part of the test run): starts the stub server,
 * launches the launcher activity with the real application and prints what its first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart
{
    @Test
    public void start() throws Exception
    {
        // The stub server must be up before the launch, because the first screen loads from it.
        System.out.println("Server: " + StubServer.startForApp());
        ActivityController<FragmentChangeActivity> controller = launch();
        // Waits until more than ten texts show, or gives up after 20 s and prints whatever is
        // there.
        runUntil(controller.get(), texts -> texts.size() > 10);
        System.out.println("First screen shows:");
        for (String text : shownTexts(controller.get().getWindow().getDecorView()))
        {
            System.out.println("  " + text);
        }
    }

    /**
     * Starts what the launcher intent of the manifest names.
     */
    public static ActivityController<FragmentChangeActivity> launch()
    {
        Context context = RuntimeEnvironment.getApplication();
        // Null if the manifest names no launcher activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup runs create, start, postCreate, resume and visible in turn.
        return Robolectric.buildActivity(FragmentChangeActivity.class, intent).setup();
    }

    /**
     * Lets the main looper and the network run until the screen's texts pass the check, or 20 s.
     */
    public static List<String> runUntil(android.app.Activity activity, Predicate<List<String>> done) throws InterruptedException
    {
        List<String> texts = new ArrayList<>();
        // 400 rounds of 50 ms give the 20 s cap. A passed check breaks out before the sleep.
        for (int i = 0; i < 400; i++)
        {
            // Runs the main-thread work posted since the last round, such as network callbacks.
            shadowOf(Looper.getMainLooper()).idle();
            texts = shownTexts(activity.getWindow().getDecorView());
            if (done.test(texts))
            {
                break;
            }
            // Real time lets the network threads answer; idling the looper alone would not advance
            // them.
            Thread.sleep(50);
        }
        return texts;
    }

    public static List<String> shownTexts(View view)
    {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /**
     * Opens the launcher's sliding menu and taps the item.
     */
    public static void clickMenuItem(FragmentChangeActivity activity, String item) throws InterruptedException
    {
        tapMenuButton(activity);
        // Waits for the item to show; before that, clickText finds nothing.
        runUntil(activity, texts -> texts.contains(item));
        // Searches only the menu fragment's view, so the same text elsewhere on the screen is not
        // clicked.
        clickText(activity.getSupportFragmentManager().findFragmentByTag(FragmentConsts.NAVIGATION_MENU_TAG).getView(), item);
    }

    /**
     * Taps the toolbar's navigation button: the menu, or back from a sub-page.
     */
    public static void tapMenuButton(FragmentChangeActivity activity)
    {
        find(activity.findViewById(R.id.toolbar), ImageButton.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks the view that shows the text, or the nearest parent that takes the click, as a finger
     * on it would; false when nothing took it.
     */
    public static boolean clickText(View root, String text)
    {
        // Walks up through the parents until one handles the click, for example a row whose
        // TextView has no listener.
        for (View view = findText(root, text); view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null)
        {
            if (view.performClick())
            {
                return true;
            }
        }
        return false;
    }

    /**
     * The first shown view that shows the text.
     */
    public static View findText(View view, String text)
    {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE)
        {
            return null;
        }
        // contentEquals compares characters, so styled text matches as well.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()))
        {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
        {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null)
            {
                return found;
            }
        }
        return null;
    }

    public static <T extends View> T find(View view, Class<T> type)
    {
        // Null when nothing matches; casting null passes.
        return type.cast(find(view, type::isInstance));
    }

    /**
     * The first view of the tree, parents before children, that is wanted.
     */
    public static View find(View view, Predicate<View> wanted)
    {
        // Unlike findText, visibility is not checked here, so hidden views are found too.
        if (wanted.test(view))
        {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
        {
            View found = find(((ViewGroup) view).getChildAt(i), wanted);
            if (found != null)
            {
                return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts)
    {
        if (view.getVisibility() != View.VISIBLE)
        {
            return;
        }
        // Empty texts are left out, so blank fields do not count toward the size checks.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
        {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

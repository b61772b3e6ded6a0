package com.jaltetix.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.jaltetix.JaltetixApplication;
import com.jaltetix.R;
import com.jaltetix.activity.SlidingFragmentActivity;
import com.jaltetix.blurry.Blurry;
import com.jaltetix.customview.slidingmenu.SlidingMenu;
import com.jaltetix.glide.utils.customview.GlideView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Behaviour of the custom views that the menu, reader, notification settings and cover blur jobs
 * rest on.
 */
@RunWith(RobolectricTestRunner.class)
// The views need no part of the app, so a plain application hosts them.
@Config(application = Application.class)
public class CustomViewsTest {

    /** A host like the app's main screen: content above a menu. */
    public static class MenuActivity extends SlidingFragmentActivity {
        View content;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            content = new FrameLayout(this);
            setContentView(content);
            FrameLayout menuFrame = new FrameLayout(this);
            menuFrame.setId(View.generateViewId());
            setBehindContentView(menuFrame);
            // As the main screen does, the menu's fragment goes in while the menu is not yet in
            // the window.
            getSupportFragmentManager().beginTransaction().replace(menuFrame.getId(), new Fragment()).commitNow();
        }
    }

    @Test
    public void slidingMenuTogglesBetweenMenuAndContent() {
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
        SlidingMenu menu = activity.getSlidingMenu();
        int width = menu.getWidth();
        assertTrue(width > 0);

        activity.toggle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(menu.isMenuShowing());
        // The content slides right and keeps a fifth of the width in view.
        View slid = (View) findSlidingChild(menu, activity.content);
        assertEquals(Math.round(width * 0.8f), slid.getTranslationX(), 1f);

        // A tap on the part of the content still in view closes the menu.
        tap(menu, width - 2, 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(menu.isMenuShowing());
        assertEquals(0f, slid.getTranslationX(), 0f);

        activity.toggle();
        activity.getSlidingMenu().showContent(false);
        assertFalse(menu.isMenuShowing());
        assertEquals(0f, slid.getTranslationX(), 0f);
    }

    @Test
    public void deactivatableViewPagerIgnoresSwipesWhenDeactivatedAndReportsSwipeOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DeactivatableViewPager pager = new DeactivatableViewPager(activity);
        pager.setAdapter(new PagesAdapter(3));
        // The pager makes its pages only once it is in a window.
        activity.setContentView(pager);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> swipeOuts = new ArrayList<>();
        pager.setOnSwipeOutListener(() -> swipeOuts.add("out"));

        swipeLeft(pager);
        assertEquals(1, pager.getCurrentItem());

        pager.setEnabled(false);
        swipeLeft(pager);
        assertEquals(1, pager.getCurrentItem());

        pager.setEnabled(true);
        swipeLeft(pager);
        assertEquals(2, pager.getCurrentItem());
        // Only a swipe that starts on the last page goes out past it.
        assertTrue(swipeOuts.isEmpty());
        swipeLeft(pager);
        assertEquals(1, swipeOuts.size());

        pager.removeOnSwipeOutListener();
        swipeLeft(pager);
        assertEquals(1, swipeOuts.size());
    }

    @Test
    // The toggle takes its colors from the app's configuration.
    @Config(application = JaltetixApplication.class)
    public void toggleButtonReportsOnlyTheUsersStateChanges() {
        ToggleButton toggle = new ToggleButton(RuntimeEnvironment.getApplication());
        List<Boolean> reported = new ArrayList<>();
        toggle.setOnToggleChanged(reported::add);

        toggle.setToggleOn(false);
        assertTrue(toggle.isToggleOn());
        toggle.setToggleOff();
        assertFalse(toggle.isToggleOn());
        assertTrue(reported.isEmpty());

        toggle.performClick();
        assertTrue(toggle.isToggleOn());
        toggle.performClick();
        assertFalse(toggle.isToggleOn());
        assertEquals(Arrays.asList(true, false), reported);
    }

    @Test
    public void blurryBlursTheCapturedBitmapIntoTheViewOnTheMainThread() {
        // Left half black, right half white: blurring turns the edge into grey steps.
        Bitmap source = Bitmap.createBitmap(40, 10, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 10; y++) {
                source.setPixel(x, y, x < 20 ? Color.BLACK : Color.WHITE);
            }
        }
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        Blurry.with(view.getContext()).radius(4).sampling(1).async().capture(source).bmpInto(view);
        long end = System.currentTimeMillis() + 5000;
        while (view.getDrawable() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }

        Bitmap blurred = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(40, blurred.getWidth());
        assertEquals(10, blurred.getHeight());
        assertEquals(0, Color.red(blurred.getPixel(0, 5)));
        assertEquals(255, Color.red(blurred.getPixel(39, 5)));
        int nearEdge = Color.red(blurred.getPixel(19, 5));
        assertTrue(nearEdge > 0 && nearEdge < 255);
        assertTrue(Color.red(blurred.getPixel(18, 5)) < nearEdge);
    }

    @Test
    @Config(application = JaltetixApplication.class)
    public void fitWidthCoverTakesItsFullWidthBackForAWiderImage() {
        GlideView view = new GlideView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.gv_fitBoundsX, "true").build());
        layOut(view);
        // The cover's space is 1000 px wide; a tall image narrows it to its own aspect.
        int fullWidth = view.getIvCover().getWidth();
        view.setBitmap(Bitmap.createBitmap(50, 100, Bitmap.Config.ARGB_8888));
        layOut(view);
        assertTrue(view.getIvCover().getWidth() < fullWidth / 4);

        // A wide image is fitted to the full width again, not to the narrowed one.
        view.setBitmap(Bitmap.createBitmap(1000, 10, Bitmap.Config.ARGB_8888));
        layOut(view);
        assertEquals(fullWidth, view.getIvCover().getWidth());
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 600);
    }

    private static Object findSlidingChild(ViewGroup menu, View content) {
        // The activity's content is moved into the sliding menu inside the window's views.
        for (int i = 0; i < menu.getChildCount(); i++) {
            View child = menu.getChildAt(i);
            if (child == content || (child instanceof ViewGroup && contains((ViewGroup) child, content))) {
                return child;
            }
        }
        throw new AssertionError("content is not in the sliding menu");
    }

    private static boolean contains(ViewGroup group, View view) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child == view || (child instanceof ViewGroup && contains((ViewGroup) child, view))) {
                return true;
            }
        }
        return false;
    }

    private static void tap(View view, float x, float y) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Drags the finger from the right side to the left side of the view in a few steps. */
    private static void swipeLeft(View view) {
        long time = SystemClock.uptimeMillis();
        float step = view.getWidth() / 10f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 9 * step, y, 0));
        for (int i = 1; i <= 8; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20, MotionEvent.ACTION_MOVE, (9 - i) * step, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, step, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static final class PagesAdapter extends PagerAdapter {
        private final int mCount;

        PagesAdapter(int count) {
            mCount = count;
        }

        @Override
        public int getCount() {
            return mCount;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = new View(container.getContext());
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}

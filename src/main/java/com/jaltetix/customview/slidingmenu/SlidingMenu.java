package com.jaltetix.customview.slidingmenu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds a menu, an optional secondary menu and the content above them. Showing a menu slides
 * the content aside (right for the menu, left for the secondary menu) until the menu shows; a
 * tap on the part of the content still in view slides it back.
 */
public class SlidingMenu extends FrameLayout {

    /** Part of the width the content keeps in view while a menu shows. */
    private static final float CONTENT_PEEK = 0.2f;
    private static final long ANIMATION_MS = 250;

    private View mMenu;
    private View mSecondaryMenu;
    private View mContent;
    /** -1 the secondary menu shows, 0 the content, 1 the menu. */
    private int mState;

    public SlidingMenu(Context context) {
        super(context);
    }

    public void setMenu(View menu) {
        // Index 0 keeps the menu at the bottom, under the content, which slides aside to reveal
        // it.
        mMenu = replace(mMenu, menu, 0);
    }

    public void setSecondaryMenu(View menu) {
        // Above the menu but still below the content, so both menus lie under the content.
        mSecondaryMenu = replace(mSecondaryMenu, menu, mMenu != null ? 1 : 0);
    }

    public void setContent(View content) {
        // -1 appends, so the content is drawn last and covers the menus.
        mContent = replace(mContent, content, -1);
    }

    private View replace(View old, View view, int index) {
        if (old != null) {
            removeView(old);
        }
        addView(view, index, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    public boolean isMenuShowing() {
        return mState != 0;
    }

    public void showMenu(boolean animate) {
        slideTo(1, animate);
    }

    public void showSecondaryMenu(boolean animate) {
        if (mSecondaryMenu != null) {
            // Without a secondary menu this does nothing, so the content never slides left over an
            // empty side.
            slideTo(-1, animate);
        }
    }

    public void showContent(boolean animate) {
        slideTo(0, animate);
    }

    private void slideTo(int state, boolean animate) {
        mState = state;
        if (mMenu != null) {
            // Only the menu on the side being opened is visible; the menus overlap, so the other
            // one would show through the strip the content uncovers.
            mMenu.setVisibility(state == 1 ? VISIBLE : INVISIBLE);
        }
        if (mSecondaryMenu != null) {
            mSecondaryMenu.setVisibility(state == -1 ? VISIBLE : INVISIBLE);
        }
        if (mContent != null) {
            // Drops a running slide so it cannot end on its old target after this one is set.
            mContent.animate().cancel();
            float target = state * menuWidth(getWidth());
            // Before the first layout the width is 0, so the target is 0; onLayout then sets the
            // translation from mState.
            if (animate && isLaidOut()) {
                mContent.animate().translationX(target).setDuration(ANIMATION_MS);
            } else {
                mContent.setTranslationX(target);
            }
        }
    }

    private static int menuWidth(int width) {
        // Example: a 1080 px wide view gives menus 864 px wide, leaving 216 px of content in view.
        return Math.round(width * (1 - CONTENT_PEEK));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Super measures every child to full size; the menus are then measured again, narrower.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The menus take the width the content leaves in view.
        int width = MeasureSpec.makeMeasureSpec(menuWidth(getMeasuredWidth()), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (View menu : new View[]{mMenu, mSecondaryMenu}) {
            if (menu != null) {
                menu.measure(width, height);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mSecondaryMenu != null) {
            // The secondary menu is pinned to the right edge; the menu stays at the left, where
            // FrameLayout put it.
            mSecondaryMenu.layout(getWidth() - mSecondaryMenu.getMeasuredWidth(), 0, getWidth(),
                    mSecondaryMenu.getMeasuredHeight());
        }
        if (mContent != null && changed) {
            // The target depends on the width, so a size change sets it again and drops a slide
            // headed for the old one.
            mContent.animate().cancel();
            mContent.setTranslationX(mState * menuWidth(getWidth()));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While a menu shows, a touch on the content goes to closing the menu, not to the content.
        return isMenuShowing() && isOnContent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isMenuShowing() || !isOnContent(ev)) {
            return false;
        }
        // The down is consumed too, so the up arrives here; the menu closes on release.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            showContent(true);
        }
        return true;
    }

    private boolean isOnContent(MotionEvent ev) {
        if (mContent == null) {
            return false;
        }
        // Touch x is in this view's coordinates; taking off the translation compares it with the
        // content's unslid bounds. Example: width 1080, menu showing (864): a tap at 900 gives 36,
        // on the content; at 100 gives -764, on the menu.
        float x = ev.getX() - mContent.getTranslationX();
        return x >= mContent.getLeft() && x < mContent.getRight();
    }
}

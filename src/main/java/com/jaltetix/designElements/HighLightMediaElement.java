/*
 * Covers a media element with a colored layer that is nearly transparent. The layer briefly fades
 * in and then out each time the element is shown on the current page. Subclasses receive clicks
 * through onHighLightMediaClick. They can turn the automatic highlight off or change the fade
 * duration.
 */
package com.jaltetix.designElements;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import com.jaltetix.R;
import com.jaltetix.data.magazinedata.activedata.ActiveDataParent;

/**
 * View that animate activation state;
 */
public abstract class HighLightMediaElement extends MediaElement {

    private static final long HIGH_LIGHT_DELAY = 400L;
    private static final long HIGH_LIGHT_DURATION = 500L;
    private static final float END_ALPHA = .7f;
    /**
     * The layer rests at this alpha before and after each pulse.
     */
    private static final float START_ALPHA = .002f;
    protected String mLink;
    private AnimatorSet mAnimatorSet;

    public HighLightMediaElement(Context context) {
        super(context);
    }

    public HighLightMediaElement(Context context, ActiveDataParent activeDataParent, SizeDetailBox sizeDetailBox) {
        super(context, activeDataParent, sizeDetailBox);
        mLink = activeDataParent.getLink();
        final View activeLayer = new View(context);
        activeLayer.setBackgroundColor(getResources().getColor(R.color.hotspot_highlight_color));
        activeLayer.setAlpha(START_ALPHA);
        addView(activeLayer);
        createAnimatorSet(activeLayer);
    }

    private void createAnimatorSet(View activeLayer) {
        // Called from the constructor, so an override must not rely on subclass fields, which are
        // not yet set at that point.
        final long duration = getHighLightDuration();
        final ObjectAnimator show = ObjectAnimator.ofFloat(activeLayer, "alpha", START_ALPHA, END_ALPHA);
        show.setDuration(duration);
        final ObjectAnimator hide = ObjectAnimator.ofFloat(activeLayer, "alpha", END_ALPHA, START_ALPHA);
        hide.setDuration(duration);
        mAnimatorSet = new AnimatorSet();
        // The fade-in runs first and the fade-out after it; with the defaults a pulse takes 400 ms
        // of delay plus two 500 ms fades, 1400 ms in all.
        mAnimatorSet.play(hide).after(show);
        mAnimatorSet.setStartDelay(HIGH_LIGHT_DELAY);
    }

    @Override
    protected void onChangeElementVisibilityState(boolean isHandledByMasterPage, boolean isShownOnCurrentPage) {
        if (isAnimateActionEnable()) {
            // isStarted stays true during the start delay and both fades, so visibility changes in
            // that time do not restart the pulse.
            if (isShownOnCurrentPage && !mAnimatorSet.isStarted()) {
                animateActiveLayer();
            }
        }
    }

    private void animateActiveLayer() {
        mAnimatorSet.start();
    }

    @Override
    public final void clickEvent(int hotspotAlwaysOnColor, int hotspotPressedStateColor) {
        onHighLightMediaClick(hotspotAlwaysOnColor, hotspotPressedStateColor);
    }

    /**
     * When this returns false, the element will not start highlighting on its own when shown.
     *
     * @return true if the element highlights itself when shown
     */
    protected boolean isAnimateActionEnable() {
        return true;
    }

    protected abstract void onHighLightMediaClick(int hotspotAlwaysOnColor, int hotspotPressedStateColor);

    protected long getHighLightDuration() {
        return HIGH_LIGHT_DURATION;
    }
}

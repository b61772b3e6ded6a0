/*
 * Builds the themed drawables that bindings use, coloring bundled drawable resources with palette
 * and tablet-dependent colors from AppConfigModel. Every getter loads or creates new drawables and
 * tints or composes them through DrawableUtils and ResourceGeneratorUtils on each call, so the
 * colors reflect the configuration at that moment. The two checkbox selectors put a layered
 * checked drawable and a single unchecked drawable into one StateListDrawable through
 * createCheckboxStateListDrawable.
 */
package com.jaltetix.bindingAdapters;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;

import com.jaltetix.JaltetixApplication;
import com.jaltetix.R;
import com.jaltetix.utils.DrawableUtils;
import com.jaltetix.utils.ResourceGeneratorUtils;

public class DrawableModel
{
    /*Subscriptions*/
    public static Drawable getReadDrawable()
    {
        // getReadDrawable and getSubscribeDrawable build the same rectangle with the same trailing
        // argument and differ only in color: slot 5 here and slot 7 below.
        return ResourceGeneratorUtils.createShapeDrawable(
                ResourceGeneratorUtils.DrawableType.RECTANGLE,
                AppConfigModel.getColor5(), 3);
    }

    public static Drawable getSubscribeDrawable()
    {
        return ResourceGeneratorUtils.createShapeDrawable(
                ResourceGeneratorUtils.DrawableType.RECTANGLE,
                AppConfigModel.getColor7(), 3);
    }

    public static StateListDrawable getSelectorTermsCheckboxS()
    {
        // The checked state stacks a background under a mark, each tinted on its own. getColor6_5
        // gives slot 5 on tablets and slot 6 elsewhere, while getColor3_8 gives slot 8 on tablets
        // and slot 3 elsewhere. The unchecked state is one drawable, tinted slot 4 at 20 percent
        // on tablets and slot 8 elsewhere.
        return ResourceGeneratorUtils.createCheckboxStateListDrawable(
                ResourceGeneratorUtils.createLayerDrawable(new Drawable[]
                        {
                                DrawableUtils.changeDrawableTintColor(JaltetixApplication.getContext().getResources().getDrawable(R.drawable.terms_checked_bg), AppConfigModel.getColor6_5()),
                                DrawableUtils.changeDrawableTintColor(JaltetixApplication.getContext().getResources().getDrawable(R.drawable.terms_checked_mark), AppConfigModel.getColor3_8())
                        }),
                DrawableUtils.changeDrawableTintColor(JaltetixApplication.getContext().getResources().getDrawable(R.drawable.terms_unchecked), AppConfigModel.getColor8_4_20()));
    }

    public static Drawable getPlaceholderLargeS()
    {
        // All the placeholder and no-magazine getters tint with getColor11_4, which gives slot 4
        // on tablets and slot 11 elsewhere.
        return DrawableUtils.changeDrawableTintColor(JaltetixApplication.getContext().getResources().getDrawable(R.drawable.placeholder_large_s), AppConfigModel.getColor11_4());
    }

    public static Drawable getPlaceholderSmallS()
    {
        return DrawableUtils.changeDrawableTintColor(JaltetixApplication.getContext().getResources().getDrawable(R.drawable.placeholder_small_s), AppConfigModel.getColor11_4());
    }

    public static Drawable getIcPlaceholderTab()
    {
        return DrawableUtils.changeDrawableTintColor(JaltetixApplication.getContext().getResources().getDrawable(R.drawable.ic_placeholder_tab), AppConfigModel.getColor11_4());
    }

    public static Drawable getIcPlaceholderPhone()
    {
        return DrawableUtils.changeDrawableTintColor(JaltetixApplication.getContext().getResources().getDrawable(R.drawable.ic_placeholder_phone), AppConfigModel.getColor11_4());
    }

    /*Magazines*/
    public static Drawable getNoMagazine()
    {
        return DrawableUtils.changeDrawableTintColor(JaltetixApplication.getContext().getResources().getDrawable(R.drawable.no_magazine), AppConfigModel.getColor11_4());
    }

    public static Drawable getIcPlaceholderThumbTab()
    {
        return DrawableUtils.changeDrawableTintColor(JaltetixApplication.getContext().getResources().getDrawable(R.drawable.ic_placeholder_thumb_tab), AppConfigModel.getColor11_4());
    }

    /*Drawers*/
    public static StateListDrawable getSelectorCheckbox()
    {
        // The same outline instance becomes the bottom layer of both the checked and the unchecked
        // stacks.
        Drawable both = JaltetixApplication.getContext().getResources().getDrawable(R.drawable.subscription_outline);

        Drawable checked = ResourceGeneratorUtils.createLayerDrawable(new Drawable[]
                {
                        both,
                        DrawableUtils.changeDrawableTintColor(JaltetixApplication.getContext().getResources().getDrawable(R.drawable.subscription_checked_bg), AppConfigModel.getColor6_8_20()),
                        ResourceGeneratorUtils.createShapeDrawable(ResourceGeneratorUtils.DrawableType.OVAL, AppConfigModel.getColor3_5(),
                                12, 12)
                });

        // Index 2 is the oval added last. 8 dp is converted to pixels and rounded, for example 16
        // px at density 2.0, and then applied as that layer's inset. The cast requires
        // createLayerDrawable to return a LayerDrawable.
        DrawableUtils.setLayerDrawableInset(((LayerDrawable) checked), 2, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, JaltetixApplication.getContext().getResources().getDisplayMetrics())));

        // The unchecked stack has no oval: only the outline and checkbox_unchecked, tinted slot 8
        // at 20 percent on tablets and at 40 percent elsewhere.
        Drawable unchecked = ResourceGeneratorUtils.createLayerDrawable(new Drawable[]
                {
                        both,
                        DrawableUtils.changeDrawableTintColor(JaltetixApplication.getContext().getResources().getDrawable(R.drawable.checkbox_unchecked), AppConfigModel.getColor8_40_8_20())
                });

        return ResourceGeneratorUtils.createCheckboxStateListDrawable(checked, unchecked);
    }

    /*Helpers*/
    public static Drawable getPasswordEyeActive()
    {
        // The eye icons take their colors from getColorEyeActive and getColorEyeInactive. The
        // active icon uses slot 4 on tablets and slot 6 elsewhere; the inactive one uses slot 4 at
        // 20 percent on tablets and slot 11 elsewhere.
        return DrawableUtils.changeDrawableTintColor(JaltetixApplication.getContext().getResources().getDrawable(R.drawable.password_eye_active), AppConfigModel.getColorEyeActive());
    }

    public static Drawable getPasswordEyeInactive()
    {
        return DrawableUtils.changeDrawableTintColor(JaltetixApplication.getContext().getResources().getDrawable(R.drawable.password_eye_inactive), AppConfigModel.getColorEyeInactive());
    }

    public static Drawable getShapeDivider()
    {
        // The divider color is slot 4 at 20 percent on tablets and slot 11 elsewhere, from
        // getColorPopupDivider.
        return ResourceGeneratorUtils.createShapeDrawable(
                ResourceGeneratorUtils.DrawableType.RECTANGLE,
                AppConfigModel.getColorPopupDivider(), 1, 1);
    }

    public static Drawable getLayerProgressDrawable()
    {
        // A one-layer stack that wraps a clip of a shape filled with slot 6 at 60 percent; the
        // numeric clip arguments are passed through as they are.
        return ResourceGeneratorUtils.createLayerDrawable(new Drawable[]{
                ResourceGeneratorUtils.createClipDrawable(ResourceGeneratorUtils.createShapeDrawable(AppConfigModel.getColor6_60()), 80, 128)
        });
    }

}

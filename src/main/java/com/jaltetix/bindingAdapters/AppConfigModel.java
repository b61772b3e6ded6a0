/*
 * Resolves the app's logo URL, about text and theme colors from stored app configuration, falling
 * back to bundled resources when a value is missing. The palette getters pass one of eleven
 * ConfigColorEnum slots and an opacity percent to ColorProvider.getAppColor. It uses the
 * configured color string when that string is non-blank, and otherwise the matching R.color
 * resource. The condition getters choose between two palette getters by
 * DeviceMetricsUtils.isTablet(). Nothing in this class caches a result, so each call reads the
 * preferences again and a newly saved configuration shows up on the next call.
 */
package com.jaltetix.bindingAdapters;

import com.jaltetix.JaltetixApplication;
import com.jaltetix.R;
import com.jaltetix.data.appConfig.AppConfig;
import com.jaltetix.datastorage.SharedPreferenceUtils;
import com.jaltetix.utils.ColorUtils;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;

import org.apache.commons.lang3.StringUtils;

public class AppConfigModel
{
    /**
     * Returns the stored logo URL as it is, with no fallback, so callers get whatever
     * loadStringFromPreference yields when nothing was saved.
     */
    public static String getAppLogoUrl()
    {
        return SharedPreferenceUtils.loadStringFromPreference("APP_CONFIG_LOGO_URL");
    }

    public static String getAboutDescription()
    {
        String about = SharedPreferenceUtils.loadStringFromPreference("APP_CONFIG_ABOUT_DESCRIPTION");
        // isBlank counts null, the empty string and whitespace-only text as missing, so any of
        // these falls back to the bundled about_desc string.
        if (StringUtils.isBlank(about))
        {
            about = JaltetixApplication.getContext().getResources().getString(R.string.about_desc);
        }

        return about;
    }

    /*Colors*/
    public static int getColor1()
    {
        // In the palette getters, the number after getColor names the slot and an underscore
        // suffix gives the opacity percent passed on, so getColor1_80 asks for slot 1 at 80. A
        // bare name passes 100, which keeps the color's own alpha.
        return ColorProvider.getAppColor(ConfigColorEnum.colorStr1, 100);
    }

    public static int getColor1_80()
    {
        return ColorProvider.getAppColor(ConfigColorEnum.colorStr1, 80);
    }

    public static int getColor1_60()
    {
        return ColorProvider.getAppColor(ConfigColorEnum.colorStr1, 60);
    }

    public static int getColor1_50()
    {
        return ColorProvider.getAppColor(ConfigColorEnum.colorStr1, 50);
    }

    public static int getColor2()
    {
        return ColorProvider.getAppColor(ConfigColorEnum.colorStr2, 100);
    }

    public static int getColor2_60()
    {
        return ColorProvider.getAppColor(ConfigColorEnum.colorStr2, 60);
    }

    public static int getColor2_40()
    {
        return ColorProvider.getAppColor(ConfigColorEnum.colorStr2, 40);
    }

    public static int getColor3()
    {
        return ColorProvider.getAppColor(ConfigColorEnum.colorStr3, 100);
    }

    public static int getColor4()
    {
        return ColorProvider.getAppColor(ConfigColorEnum.colorStr4, 100);
    }

    public static int getColor4_40()
    {
        return ColorProvider.getAppColor(ConfigColorEnum.colorStr4, 40);
    }

    public static int getColor4_60()
    {
        return ColorProvider.getAppColor(ConfigColorEnum.colorStr4, 60);
    }

    public static int getColor4_20()
    {
        return ColorProvider.getAppColor(ConfigColorEnum.colorStr4, 20);
    }

    public static int getColor4_10()
    {
        return ColorProvider.getAppColor(ConfigColorEnum.colorStr4, 10);
    }

    public static int getColor5()
    {
        return ColorProvider.getAppColor(ConfigColorEnum.colorStr5, 100);
    }

    public static int getColor6()
    {
        return ColorProvider.getAppColor(ConfigColorEnum.colorStr6, 100);
    }

    public static int getColor6_60()
    {
        return ColorProvider.getAppColor(ConfigColorEnum.colorStr6, 60);
    }

    public static int getColor6_20()
    {
        return ColorProvider.getAppColor(ConfigColorEnum.colorStr6, 20);
    }

    public static int getColor7()
    {
        return ColorProvider.getAppColor(ConfigColorEnum.colorStr7, 100);
    }

    public static int getColor8()
    {
        return ColorProvider.getAppColor(ConfigColorEnum.colorStr8, 100);
    }

    public static int getColor8_60()
    {
        return ColorProvider.getAppColor(ConfigColorEnum.colorStr8, 60);
    }

    public static int getColor8_40()
    {
        return ColorProvider.getAppColor(ConfigColorEnum.colorStr8, 40);
    }

    public static int getColor8_30()
    {
        return ColorProvider.getAppColor(ConfigColorEnum.colorStr8, 30);
    }

    public static int getColor8_20()
    {
        return ColorProvider.getAppColor(ConfigColorEnum.colorStr8, 20);
    }

    public static int getColor9()
    {
        return ColorProvider.getAppColor(ConfigColorEnum.colorStr9, 100);
    }

    public static int getColor10()
    {
        return ColorProvider.getAppColor(ConfigColorEnum.colorStr10, 100);
    }

    public static int getColor11()
    {
        return ColorProvider.getAppColor(ConfigColorEnum.colorStr11, 100);
    }

    public static int getColorBlurTransparent()
    {
        // This getter reads R.color.blur_transparent directly and never consults the stored
        // configuration.
        return JaltetixApplication.getContext().getResources().getColor(R.color.blur_transparent);
    }

    /***** Condition colors *****/
    public static int getColor8_4()
    {
        // Each condition getter returns its first palette color when isTablet() is true and its
        // second otherwise. For example, this one gives slot 4 on tablets and slot 8 elsewhere,
        // whatever the order in its name.
        return DeviceMetricsUtils.isTablet() ? getColor4() : getColor8();
    }

    public static int getColor8_4_20()
    {
        // The tablet branch uses slot 4 at 20 percent, while the other branch uses slot 8 at full
        // opacity.
        return DeviceMetricsUtils.isTablet() ? getColor4_20() : getColor8();
    }

    public static int getColor8_5()
    {
        return DeviceMetricsUtils.isTablet() ? getColor5() : getColor8();
    }

    public static int getColor11_4()
    {
        return DeviceMetricsUtils.isTablet() ? getColor4() : getColor11();
    }

    public static int getColor6_5()
    {
        return DeviceMetricsUtils.isTablet() ? getColor5() : getColor6();
    }

    public static int getColor6_8_20()
    {
        return DeviceMetricsUtils.isTablet() ? getColor8_20() : getColor6();
    }

    public static int getColor3_8()
    {
        return DeviceMetricsUtils.isTablet() ? getColor8() : getColor3();
    }

    public static int getColor3_5()
    {
        return DeviceMetricsUtils.isTablet() ? getColor5() : getColor3();
    }

    public static int getColor8_40_8_20()
    {
        // Both branches use slot 8 and differ only in opacity: 20 percent on tablets and 40
        // percent elsewhere.
        return DeviceMetricsUtils.isTablet() ? getColor8_20() : getColor8_40();
    }

    public static int getColorDialogBackground()
    {
        return DeviceMetricsUtils.isTablet() ? getColor10() : getColor1();
    }

    public static int getColorInputText()
    {
        return DeviceMetricsUtils.isTablet() ? getColor4() : getColor8();
    }

    public static int getColorHint()
    {
        return DeviceMetricsUtils.isTablet() ? getColor4_40() : getColor8_30();
    }

    public static int getColorPopupDivider()
    {
        return DeviceMetricsUtils.isTablet() ? getColor4_20() : getColor11();
    }

    public static int getColorDialogText()
    {
        return DeviceMetricsUtils.isTablet() ? getColor4() : getColor8();
    }

    public static int getColorSubscriptionHeaderBackground()
    {
        return DeviceMetricsUtils.isTablet() ? getColor4_10() : getColor11();
    }

    public static int getColorSubscriptionFooter()
    {
        return DeviceMetricsUtils.isTablet() ? getColor4_60() : getColor8_60();
    }

    public static int getColorHeaderItem()
    {
        return DeviceMetricsUtils.isTablet() ? getColor4_40() : getColor8_60();
    }

    public static int getColorNotificationHeaderItem()
    {
        return DeviceMetricsUtils.isTablet() ? getColor4_40() : getColor8_30();
    }

    public static int getColorEyeActive()
    {
        return DeviceMetricsUtils.isTablet() ? getColor4() : getColor6();
    }

    public static int getColorEyeInactive()
    {
        return DeviceMetricsUtils.isTablet() ? getColor4_20() : getColor11();
    }

    public static int getColorSwitcherCircle()
    {
        return DeviceMetricsUtils.isTablet() ? getColor8() : getColor3();
    }

    public static int getColorSwitcherBgActive()
    {
        return DeviceMetricsUtils.isTablet() ? getColor5() : getColor6();
    }

    public static int getColorSwitcherBgInactive()
    {
        return DeviceMetricsUtils.isTablet() ? getColor4_40() : getColor11();
    }

    /***** Private nested model *****/
    private static class ColorProvider
    {
        private static int getAppColor(ConfigColorEnum configColorEnum, int transparency)
        {
            // The availability check must come first because getAppConfigColor dereferences the
            // loaded colors object without a null check. A missing colors object or a blank string
            // for the slot sends the request to the resource default instead.
            return isAppConfigColorAvailable(configColorEnum)
                    ? getAppConfigColor(configColorEnum, transparency)
                    : getAppDefaultColor(configColorEnum, transparency);
        }

        private static boolean isAppConfigColorAvailable(ConfigColorEnum configColorEnum)
        {
            return StringUtils.isNotBlank(getAppConfigColorStr(configColorEnum));
        }

        private static String getAppConfigColorStr(ConfigColorEnum configColorEnum)
        {
            // Returns null when no colors object is stored; otherwise returns the slot's string,
            // which may itself be blank. getAppConfigColorsFromPref loads from preferences on each
            // call, so a found slot triggers two loads.
            if (getAppConfigColorsFromPref() == null)
                return null;

            switch (configColorEnum)
            {
                case colorStr1:
                    return getAppConfigColorsFromPref().getColorStr1();
                case colorStr2:
                    return getAppConfigColorsFromPref().getColorStr2();
                case colorStr3:
                    return getAppConfigColorsFromPref().getColorStr3();
                case colorStr4:
                    return getAppConfigColorsFromPref().getColorStr4();
                case colorStr5:
                    return getAppConfigColorsFromPref().getColorStr5();
                case colorStr6:
                    return getAppConfigColorsFromPref().getColorStr6();
                case colorStr7:
                    return getAppConfigColorsFromPref().getColorStr7();
                case colorStr8:
                    return getAppConfigColorsFromPref().getColorStr8();
                case colorStr9:
                    return getAppConfigColorsFromPref().getColorStr9();
                case colorStr10:
                    return getAppConfigColorsFromPref().getColorStr10();
                case colorStr11:
                    return getAppConfigColorsFromPref().getColorStr11();
            }

            // Reached only by an enum constant that has no case above; all eleven current
            // constants are listed.
            return null;
        }

        private static int getAppConfigColor(ConfigColorEnum configColorEnum, int transparency)
        {
            // Expects getAppColor to have confirmed that the slot string is non-blank. The string
            // and the opacity percent go unchanged to ColorUtils.getHexColor, which does the
            // conversion.
            switch (configColorEnum)
            {
                case colorStr1:
                    return ColorUtils.getHexColor(getAppConfigColorsFromPref().getColorStr1(), transparency);

                case colorStr2:
                    return ColorUtils.getHexColor(getAppConfigColorsFromPref().getColorStr2(), transparency);

                case colorStr3:
                    return ColorUtils.getHexColor(getAppConfigColorsFromPref().getColorStr3(), transparency);

                case colorStr4:
                    return ColorUtils.getHexColor(getAppConfigColorsFromPref().getColorStr4(), transparency);

                case colorStr5:
                    return ColorUtils.getHexColor(getAppConfigColorsFromPref().getColorStr5(), transparency);

                case colorStr6:
                    return ColorUtils.getHexColor(getAppConfigColorsFromPref().getColorStr6(), transparency);

                case colorStr7:
                    return ColorUtils.getHexColor(getAppConfigColorsFromPref().getColorStr7(), transparency);

                case colorStr8:
                    return ColorUtils.getHexColor(getAppConfigColorsFromPref().getColorStr8(), transparency);

                case colorStr9:
                    return ColorUtils.getHexColor(getAppConfigColorsFromPref().getColorStr9(), transparency);

                case colorStr10:
                    return ColorUtils.getHexColor(getAppConfigColorsFromPref().getColorStr10(), transparency);

                case colorStr11:
                    return ColorUtils.getHexColor(getAppConfigColorsFromPref().getColorStr11(), transparency);
            }

            // The compiler requires a return after a switch with no default; this value is
            // reachable only by an unlisted constant.
            return Integer.MIN_VALUE;
        }

        private static int getAppDefaultColor(ConfigColorEnum configColorEnum, int transparency)
        {
            int color;

            // Picks the bundled R.color resource for the slot; the default branch is reachable
            // only by a constant not listed here.
            switch (configColorEnum)
            {
                case colorStr1:
                    color = JaltetixApplication.getContext().getResources().getColor(R.color.color1);
                    break;

                case colorStr2:
                    color = JaltetixApplication.getContext().getResources().getColor(R.color.color2);
                    break;

                case colorStr3:
                    color = JaltetixApplication.getContext().getResources().getColor(R.color.color3);
                    break;

                case colorStr4:
                    color = JaltetixApplication.getContext().getResources().getColor(R.color.color4);
                    break;

                case colorStr5:
                    color = JaltetixApplication.getContext().getResources().getColor(R.color.color5);
                    break;

                case colorStr6:
                    color = JaltetixApplication.getContext().getResources().getColor(R.color.color6);
                    break;

                case colorStr7:
                    color = JaltetixApplication.getContext().getResources().getColor(R.color.color7);
                    break;

                case colorStr8:
                    color = JaltetixApplication.getContext().getResources().getColor(R.color.color8);
                    break;

                case colorStr9:
                    color = JaltetixApplication.getContext().getResources().getColor(R.color.color9);
                    break;

                case colorStr10:
                    color = JaltetixApplication.getContext().getResources().getColor(R.color.color10);
                    break;

                case colorStr11:
                    color = JaltetixApplication.getContext().getResources().getColor(R.color.color11);
                    break;

                default:
                    color = Integer.MIN_VALUE;
                    break;
            }

            // The opacity percent becomes an alpha byte by integer division: 60 gives 60*255/100 =
            // 153, and 50 gives 12750/100, truncated to 127. setAlphaComponent replaces the
            // resource's own alpha rather than scaling it, while 100 returns the resource color
            // unchanged, alpha included.
            return transparency != 100
                    ? androidx.core.graphics.ColorUtils.setAlphaComponent(color, transparency * 255 / 100)
                    : color;
        }

        private static AppConfig.Data.Colors getAppConfigColorsFromPref()
        {
            // Deserializes the colors object saved under APP_CONFIG_COLORS; the callers above
            // treat a null result as no configuration.
            return SharedPreferenceUtils.loadObjectFromPreference(
                    "APP_CONFIG_COLORS",
                    AppConfig.Data.Colors.class);
        }
    }

    private enum ConfigColorEnum
    {
        /**
         * Each constant needs a matching case in all three ColorProvider switches and a
         * getColorStrN accessor on the colors object. Otherwise it falls through to the null,
         * Integer.MIN_VALUE or default branches.
         */
        colorStr1, colorStr2, colorStr3, colorStr4, colorStr5, colorStr6, colorStr7, colorStr8, colorStr9, colorStr10, colorStr11
    }
}

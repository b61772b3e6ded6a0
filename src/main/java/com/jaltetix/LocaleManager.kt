/*
 * Picks a Locale for the app from string resources or from the system locale list, then applies it
 * to a Context. getLocale decides the locale. If the lang resource is non-blank, it uses lang with
 * country. Otherwise it takes the first system locale whose language appears in
 * supported_languages, and falls back to English. changeLocale also sets the JVM default locale.
 * On newer SDKs it returns a new Context built from a copied configuration; otherwise it changes
 * the existing resources' configuration in place and returns the same Context.
 */
package com.jaltetix

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import com.jaltetix.utils.LogUtils
import java.util.Locale
import org.apache.commons.lang3.StringUtils

object LocaleManager {

    @Suppress("MemberVisibilityCanBePrivate")
    @JvmStatic
    fun changeLocale(context: Context): Context {
        val resources = context.resources
        // The copy is only used on the newer-SDK branch, where it is handed to
        // createConfigurationContext.
        val configuration = Configuration(resources.configuration)
        val locale = getLocale(context)
        // Sets the process-wide default, so locale-sensitive calls that take no explicit Locale,
        // such as String.format, follow it.
        Locale.setDefault(locale)
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            configuration.setLocale(locale)
            return context.createConfigurationContext(configuration)
        }
        return updateResourcesLegacy(context, locale)
    }

    @JvmStatic
    fun getLocale(context: Context): Locale {
        val resources = context.resources
        val lang = resources.getString(R.string.lang)
        val country = resources.getString(R.string.country)
        val supportedLanguages = resources.getString(R.string.supported_languages)

        // Kept when lang is blank and no system language matches.
        var locale: Locale = Locale.ENGLISH

        if (StringUtils.isNotBlank(lang)) {
            locale = Locale(lang, country)
        } else {
            // fall back to the first system language that the app supports
            val tempConfig = Configuration(resources.configuration)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                for (i in 0 until tempConfig.locales.size()) {
                    val tmp = tempConfig.locales.get(i).language
                    // This is a substring test on the whole supported_languages string. With
                    // "en,fr" and a system list of de then fr, de fails, fr matches, and the loop
                    // stops there.
                    if (supportedLanguages.contains(tmp)) {
                        // Keeps the full system Locale, country included, not just its language
                        // code.
                        locale = tempConfig.locales.get(i)
                        break
                    }
                }
            } else {
                // on older versions, single locale is what will be used
                val tmp = tempConfig.locale.language
                if (supportedLanguages.contains(tmp)) {
                    locale = tempConfig.locale
                }
            }
        }
        LogUtils.i("Application running with locale: " + locale.language)
        return locale
    }

    @Suppress("DEPRECATION", "MemberVisibilityCanBePrivate")
    private fun updateResourcesLegacy(context: Context, locale: Locale): Context {
        val resources = context.resources
        val configuration = resources.configuration
        // Mutates the configuration object held by resources, then pushes it back through
        // updateConfiguration.
        configuration.locale = locale

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Sets right-to-left or left-to-right layout to match the locale.
            configuration.setLayoutDirection(locale)
        }

        resources.updateConfiguration(configuration, resources.displayMetrics)

        return context
    }
}

package com.cyrera.mobile.app.utils

import android.content.Context

/**
 * The app's language: "ar" when the configuration's locale is Arabic, "en" otherwise.
 */
object LocaleHelper {
    /**
     * Any non-Arabic locale gives "en"; null is never returned.
     */
    fun getLanguage(context: Context): String? =
        if (context.resources.configuration.locales[0].language == "ar") "ar" else "en"
}

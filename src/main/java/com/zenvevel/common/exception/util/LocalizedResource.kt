/*
 * Returns Resources that resolve strings and other values for a chosen locale.
 */
package com.zenvevel.common.exception.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources

import java.util.Locale

object LocalizedResource {
    fun get(context: Context, locale: Locale): Resources {
        // Copying keeps setLocale from changing the context's own configuration.
        val config = Configuration(context.resources.configuration)

        config.setLocale(locale)

        val localized = context.createConfigurationContext(config)
        return localized.resources
    }
}

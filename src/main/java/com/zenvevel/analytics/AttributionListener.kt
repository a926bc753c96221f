/*
 * Reacts to AppsFlyer conversion data: on a first launch with a non-organic media source, in any
 * letter case, it passes that source and the held tracker to AppsFlyerTracker.setMediaSource; the
 * other callbacks do nothing.
 */
package com.zenvevel.analytics

import com.appsflyer.AppsFlyerConversionListener
import java.util.Locale

/**
 * Tracks attribution using AppsFlyer
 */
class AttributionListener internal constructor(private val handler: AppsFlyerTracker) : AppsFlyerConversionListener {
    override fun onConversionDataSuccess(data: MutableMap<String, Any>) {
        val firstLaunch = data["is_first_launch"] as Boolean
        // A missing key reads as organic.
        val source = data.getOrDefault("media_source", "organic").toString()

        // source is 'organic' or etc
        if (source.lowercase(Locale.getDefault()) != "organic" && firstLaunch) {
            AppsFlyerTracker.setMediaSource(handler, source)
        }
    }

    override fun onConversionDataFail(error: String?) {}

    override fun onAppOpenAttribution(data: MutableMap<String, String>?) {}

    override fun onAttributionFailure(error: String?) {}
}

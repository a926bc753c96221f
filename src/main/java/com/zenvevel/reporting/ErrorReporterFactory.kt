package com.zenvevel.reporting

import com.zenvevel.analytics.CrashlyticsErrorReporter
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Creates the app's crash reporter and makes it the shared [CrashlyticsErrorReporter.getInstance]
 * when there is none yet; an existing instance is kept.
 */
object ErrorReporterFactory {

    @JvmStatic
    fun createAndActivateInstance(marker: DefaultConstructorMarker?) {
        if (CrashlyticsErrorReporter.getInstance() == null) {
            CrashlyticsErrorReporter.setInstance(CrashlyticsErrorReporter(marker))
        }
    }
}

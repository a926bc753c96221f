package com.zenvevel.updater

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Asks Google Play whether a newer version of the app can be installed. AppUpdater calls it for
 * installs that came from Google Play; the update itself runs later through StoreUpdateManager.
 */
class PlayUpdateManager {

    /**
     * onResult gets true when Google Play offers an update, otherwise false and the cause.
     */
    fun startUpdate(context: Context, onResult: (Boolean, String) -> Unit) {
        managerFactory(context).appUpdateInfo
                .addOnSuccessListener { info ->
                    if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                        onResult(true, "")
                    } else {
                        onResult(false, "Google Play has no update, availability = ${info.updateAvailability()}")
                    }
                }
                .addOnFailureListener { error ->
                    onResult(false, error.toString())
                }
    }

    companion object {
        /** Google Play's update manager; a test may hand in the library's FakeAppUpdateManager. */
        @JvmStatic
        var managerFactory: (Context) -> AppUpdateManager = AppUpdateManagerFactory::create
    }
}

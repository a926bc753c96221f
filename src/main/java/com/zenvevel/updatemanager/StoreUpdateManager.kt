/*
 * Keeps the activity and the cancel and fail callbacks in fields, because the outcome arrives
 * later through handleActivityResult, which only gets result codes. checkForUpdate must run first:
 * it creates the Play manager, and until then onResume does nothing and handleActivityResult
 * reports nothing. onResume also refreshes the stored activity, so callbacks get the latest one.
 * The manager comes from PlayUpdateManager.managerFactory, so a test can swap it.
 */
package com.zenvevel.updatemanager

import android.app.Activity
import android.content.Intent
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.zenvevel.updater.PlayUpdateManager
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Google Play in-app update in the immediate (full screen) mode: Play shows the update and restarts
 * the app when it is installed.
 */
class StoreUpdateManager : UpdateManager {

    private var appUpdateManager: AppUpdateManager? = null
    private var activity: Activity? = null
    private var onUpdateCanceled: ((Activity) -> Unit)? = null
    private var onUpdateFailed: ((Activity, String) -> Unit)? = null

    override fun checkForUpdate(
            activity: Activity,
            onUpdateNotNeeded: (Activity) -> Unit,
            onUpdateCanceled: (Activity) -> Unit,
            onUpdateFailed: (Activity, String) -> Unit
    ) {
        this.activity = activity
        this.onUpdateCanceled = onUpdateCanceled
        this.onUpdateFailed = onUpdateFailed
        // The application context is passed, so the manager does not hold on to this activity.
        val manager = PlayUpdateManager.managerFactory(activity.applicationContext)
        appUpdateManager = manager
        manager.appUpdateInfo
                .addOnSuccessListener { info ->
                    if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                            && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        startFlow(manager, info, activity)
                    } else {
                        // This also runs when an update exists but the immediate type is not
                        // allowed.
                        onUpdateNotNeeded(activity)
                    }
                }
                .addOnFailureListener { error ->
                    onUpdateFailed(activity, error.toString())
                }
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with other request codes belong to other flows of the activity and are ignored.
        if (requestCode != REQUEST_CODE) return
        // Without an earlier checkForUpdate there is no activity, so the result is dropped without
        // a callback.
        val activity = activity ?: return
        when (resultCode) {
            // Play installs the update and restarts the app
            Activity.RESULT_OK -> Unit
            Activity.RESULT_CANCELED -> onUpdateCanceled?.invoke(activity)
            // Any other code is reported with its number, for example "In-app update ended with
            // result 5".
            ActivityResult.RESULT_IN_APP_UPDATE_FAILED ->
                onUpdateFailed?.invoke(activity, "In-app update failed")
            else -> onUpdateFailed?.invoke(activity, "In-app update ended with result $resultCode")
        }
    }

    /**
     * An immediate update that was started and left (for example by leaving the app) is shown
     * again.
     */
    override fun onResume(activity: Activity) {
        this.activity = activity
        // Before checkForUpdate there is no manager, so there is no flow to resume.
        val manager = appUpdateManager ?: return
        manager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                startFlow(manager, info, activity)
            }
        }
    }

    private fun startFlow(manager: AppUpdateManager, info: AppUpdateInfo, activity: Activity) {
        try {
            manager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, REQUEST_CODE)
        } catch (e: Exception) {
            onUpdateFailed?.invoke(activity, e.toString())
        }
    }

    companion object {
        /**
         * handleActivityResult matches this code, so it must differ from the other request codes
         * the activity uses.
         */
        const val REQUEST_CODE = 0x5500
    }
}

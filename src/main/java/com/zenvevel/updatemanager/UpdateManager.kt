package com.zenvevel.updatemanager

import android.app.Activity
import android.content.Intent

/**
 * Runs an app update through the store the app was installed from. The activity forwards its
 * onActivityResult and onResume to the manager.
 */
interface UpdateManager {

    /**
     * Starts the update when the store offers one. Exactly one of the callbacks follows: no update
     * needed, the user canceled it, or it failed with a cause.
     */
    fun checkForUpdate(
            activity: Activity,
            onUpdateNotNeeded: (Activity) -> Unit,
            onUpdateCanceled: (Activity) -> Unit,
            onUpdateFailed: (Activity, String) -> Unit
    )

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun onResume(activity: Activity)
}

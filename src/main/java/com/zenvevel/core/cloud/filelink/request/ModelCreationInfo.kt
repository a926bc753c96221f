/*
 * Describes the device and app that create a model: SDK level, OS name, app name, props and app
 * version, where only applicationVersion has no default.
 */
package com.zenvevel.core.cloud.filelink.request

import android.os.Build
import androidx.annotation.Keep

/**
 * In the mask constructor, a clear bit needs a non-null argument or !! throws. For example, mask 5
 * defaults osVersion and application but takes os and props as given.
 */
@Keep
internal data class ModelCreationInfo(
    val osVersion: String = Build.VERSION.SDK_INT.toString(),
    val os: String = "android",
    val application: String = "3DShot",
    val props: UploadModelProps = UploadModelProps(),
    val applicationVersion: String
) {
    // The form the Java upload tasks call: each set bit of mask takes that parameter's default.
    constructor(osVersion: String?, os: String?, application: String?, props: UploadModelProps?, applicationVersion: String,
                mask: Int, marker: Any?) :
            this(if (mask and 1 != 0) Build.VERSION.SDK_INT.toString() else osVersion!!, if (mask and 2 != 0) "android" else os!!,
                    if (mask and 4 != 0) "3DShot" else application!!, if (mask and 8 != 0) UploadModelProps() else props!!,
                    applicationVersion)
}

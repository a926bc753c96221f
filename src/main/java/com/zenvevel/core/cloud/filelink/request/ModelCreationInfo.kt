package com.zenvevel.core.cloud.filelink.request

import android.os.Build
import androidx.annotation.Keep

/**
 * osVersion is the device API level as text, e.g. "33"; only applicationVersion has no default.
 */
@Keep
internal data class ModelCreationInfo(
    val osVersion: String = Build.VERSION.SDK_INT.toString(),
    val os: String = "android",
    val application: String = "3DShot",
    val props: UploadModelProps = UploadModelProps(),
    val applicationVersion: String
)

package com.zenvevel.core.cloud.model.packageslinks.response

import androidx.annotation.Keep

/**
 * A file of a model package.
 *
 * @param type type of the file
 * @param filename name of the file
 */
@Keep
data class ModelPackageLinkFile(val type: String, val filename: String)

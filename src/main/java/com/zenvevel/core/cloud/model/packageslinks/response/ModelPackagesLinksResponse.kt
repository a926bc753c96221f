/*
 * Top-level packages-links response whose data is a BaseAttributes parameterized with the
 * files-and-URLs attributes.
 */
package com.zenvevel.core.cloud.model.packageslinks.response

import androidx.annotation.Keep
import com.zenvevel.core.cloud.BaseAttributes

@Keep
data class ModelPackagesLinksResponse(val data: BaseAttributes<ModelPackagesLinksAttributes>)

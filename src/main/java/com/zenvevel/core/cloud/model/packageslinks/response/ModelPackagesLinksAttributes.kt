/*
 * Groups the package's typed file entries together with a separate list of URL strings.
 */
package com.zenvevel.core.cloud.model.packageslinks.response

import androidx.annotation.Keep

@Keep
data class ModelPackagesLinksAttributes(
        val files: List<ModelPackageLinkFile>,
        val urls: List<String>
)

/*
 * Groups five player settings, all nullable, so any of them can hold null; each FieldAlias key
 * equals its property name.
 */
package com.zenvevel.common.cloud.response

import com.zenvevel.annotations.FieldAlias

data class ModelPlayerSettings (
    @FieldAlias("autorotatetime")
    val autorotatetime: Float?,

    @FieldAlias("rotatemode")
    val rotatemode: String?,

    @FieldAlias("startViewFrame")
    val startViewFrame: Int?,

    @FieldAlias("ttc")
    val ttc: Float?,

    @FieldAlias("reverse")
    val reverse: Boolean?

)

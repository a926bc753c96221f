/*
 * Builds the nested edit request from a Model by copying its id, title, sku, background color and
 * player settings into the request types, with type left at its file default.
 */
package com.zenvevel.core.cloud.model.edit.request

import androidx.annotation.Keep
import com.zenvevel.common.entity.Model

@Keep
data class EditModelRequest(
    val type: String = "file",
    val id: String,
    val attributes: EditModelAttributes
) {
    companion object {
        /**
         * Only directOnly comes from the caller, and every other field is read from model; alias
         * also accepts a null sku.
         */
        fun fromModel(model: Model, directOnly: Boolean): EditModelRequest {
            return EditModelRequest(
                id = model.id,
                attributes = EditModelAttributes(
                    directOnly = directOnly,
                    meta = EditModelMeta(
                        name = model.title,
                        alias = model.sku,
                        backgroundColor = model.bgColor,
                        playerSettings = EditModelPlayerSettings(
                            model.playerSettings.rotationMode,
                            model.playerSettings.autorotateTime
                        )
                    )
                )
            )
        }
    }

}

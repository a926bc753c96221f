/*
 * Converts a model record of the files API into the app's Model, filling missing optional fields
 * with empty strings, zeros, false or a white background. The envelope overload unwraps data and
 * passes it to the record overload. That overload derives the access level, the save flag and AR
 * support from the attributes. Default player settings are always built, even without a player
 * block, while AR player settings exist only when the record carries them.
 */
package com.zenvevel.mapper

import com.zenvevel.common.cloud.response.Data
import com.zenvevel.common.cloud.response.ModelResponseBody
import com.zenvevel.common.entity.ArPlayerSettings
import com.zenvevel.common.entity.DefaultPlayerSettings
import com.zenvevel.common.entity.Model

/**
 * Turns a model record of the files API (files/info, files list) into the app's Model.
 */
class ModelMapper {

    fun map(from: ModelResponseBody): Model = map(from.data)

    fun map(from: Data): Model {
        val attributes = from.attributes
        val player = attributes.playerSettings
        // public and direct come as text: visible to all, visible by link only, or private
        val access = when {
            // Any public value other than exactly "true", null included, gives PRIVATE before
            // direct is read. For example, public "true" with direct "false" gives PUBLIC.
            attributes.public != "true" -> Model.Access.PRIVATE
            attributes.direct == "true" -> Model.Access.UNLISTED
            else -> Model.Access.PUBLIC
        }
        // With no creation info or application this is "", which never matches APPLICATION, so
        // canBeSaved is false.
        val application = attributes.creationInfo?.application ?: ""
        return Model(
                id = from.id,
                title = attributes.name,
                owner = attributes.owner,
                embed = attributes.embed.code,
                access = access,
                status = attributes.status ?: "",
                sku = attributes.alias,
                playerSettings = DefaultPlayerSettings(
                        player?.rotatemode ?: "",
                        player?.autorotatetime ?: 0f,
                        player?.startViewFrame ?: 0,
                        player?.ttc ?: 0f,
                        player?.reverse ?: false
                ),
                arPlayerSettings = attributes.ar3dviewProps?.let {
                    ArPlayerSettings(it.rotatemode ?: "", it.autorotationTime ?: 0f, it.startViewFrame ?: 0,
                            it.autorotation ?: false)
                },
                bgColor = attributes.backgroundColor ?: DEFAULT_BACKGROUND,
                width = attributes.pWidth ?: 0,
                height = attributes.pHeight ?: 0,
                // Models captured with this app carry the packs the video and review screens read
                canBeSaved = application == APPLICATION,
                uploadType = attributes.uploadType,
                hasAr = attributes.capabilities?.contains(AR_CAPABILITY) == true,
                application = application
        )
    }

    companion object {
        const val DEFAULT_BACKGROUND = "#FFFFFF"
        const val APPLICATION = "3DShot"
        /**
         * hasAr needs this exact string in capabilities; a null capabilities list gives false.
         */
        const val AR_CAPABILITY = "ar"
    }
}

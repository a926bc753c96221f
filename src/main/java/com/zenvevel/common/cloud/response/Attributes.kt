package com.zenvevel.common.cloud.response

import com.zenvevel.annotations.b

/**
 * Only name, owner, public and embed are non-null. All other fields, including the nested settings
 * objects, may be absent.
 */
data class Attributes(
    @field:b("name") val name: String,
    @field:b("alias") val alias: String?,
    @field:b("owner") val owner: String,
    @field:b("public") val public: String,
    @field:b("direct") val direct: String?,
    @field:b("status") val status: String?,
    @field:b("embed") val embed: Embed,
    @field:b("playerSettings") val playerSettings: ModelPlayerSettings?,
    @field:b("ar3dviewProps") val ar3dviewProps: ArPlayerSettings?,
    @field:b("backgroundColor") val backgroundColor: String?,
    @field:b("pWidth") val pWidth : Int?,
    @field:b("pHeight") val pHeight : Int?,
    @field:b("uploadType") val uploadType : String?,
    @field:b("capabilities") val capabilities : List<String>?,
    @field:b("creationInfo") val creationInfo: CreationInfo?
)

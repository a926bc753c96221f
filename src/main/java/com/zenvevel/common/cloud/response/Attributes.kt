/*
 * Gson model of an attributes object, mapping each JSON key named in SerializedName onto a
 * property. Gson fills fields reflectively, so non-null types such as name, owner, public and
 * embed can still hold null when the JSON omits them; nested objects map to Embed,
 * ModelPlayerSettings, ArPlayerSettings and CreationInfo.
 */
package com.zenvevel.common.cloud.response

import com.google.gson.annotations.SerializedName

data class Attributes(
    @field:SerializedName("name") val name: String,
    @field:SerializedName("alias") val alias: String?,
    @field:SerializedName("owner") val owner: String,
    @field:SerializedName("public") val public: String,
    @field:SerializedName("direct") val direct: String?,
    @field:SerializedName("status") val status: String?,
    @field:SerializedName("embed") val embed: Embed,
    @field:SerializedName("playerSettings") val playerSettings: ModelPlayerSettings?,
    @field:SerializedName("ar3dviewProps") val ar3dviewProps: ArPlayerSettings?,
    @field:SerializedName("backgroundColor") val backgroundColor: String?,
    @field:SerializedName("pWidth") val pWidth : Int?,
    @field:SerializedName("pHeight") val pHeight : Int?,
    @field:SerializedName("uploadType") val uploadType : String?,
    @field:SerializedName("capabilities") val capabilities : List<String>?,
    @field:SerializedName("creationInfo") val creationInfo: CreationInfo?
)

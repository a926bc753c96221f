/*
 * Holds one response item: an id string and its Attributes.
 */
package com.zenvevel.common.cloud.response

import com.zenvevel.annotations.FieldAlias

data class Data (

    @FieldAlias("id")
    val id: String,

    @FieldAlias("attributes")
    val attributes: Attributes

)

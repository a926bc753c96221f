package com.zenvevel.mapper

import com.zenvevel.common.cloud.response.ModelInfoListResponseBody
import com.zenvevel.common.entity.Model

/**
 * Maps each model record of a files list through ModelMapper, keeping the order.
 */
class ModelListMapper(private val modelMapper: ModelMapper) {

    fun map(from: ModelInfoListResponseBody): List<Model> = from.data.map { modelMapper.map(it) }
}

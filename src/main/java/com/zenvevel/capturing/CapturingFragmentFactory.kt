/*
 * Maps capture parameters to the navigation action that opens the model editor, using the panorama
 * fragment's generated directions for PANORAMA and the horizontal fragment's directions for every
 * other capture type. Both branches pass the same arguments: an empty first string, the paths as
 * an array, then the remaining parameters unchanged.
 */
package com.zenvevel.capturing

import com.zenvevel.action.ActionMapper
import androidx.navigation.NavDirections
import com.zenvevel.threedshot.domain.entity.CapturingType
import com.zenvevel.threedshot.ui.capturing.horizontal.HorizontalCapturingFragmentDirections
import com.zenvevel.threedshot.ui.capturing.panorama.PanoramaCapturingFragmentDirections

class CapturingFragmentFactory : ActionMapper<ModelProcessingParams> {
    override fun handle(params: ModelProcessingParams): NavDirections = if (params.type == CapturingType.PANORAMA) {
        PanoramaCapturingFragmentDirections.actionToEditModel("", params.paths.toTypedArray(), params.type, params.imageContainerAddress,
            params.rotationAngle, params.imageWidth, params.imageHeight, params.zoomRatio)
    } else {
        HorizontalCapturingFragmentDirections.actionToEditModel("", params.paths.toTypedArray(), params.type, params.imageContainerAddress,
            params.rotationAngle, params.imageWidth, params.imageHeight, params.zoomRatio)
    }
}

package com.zenvevel.processingcache

import com.zenvevel.nativeframework.imaging.CompressedImageContainer
import com.zenvevel.threedshot.ui.modelprocessing.EditBackgroundParams
import com.zenvevel.threedshot.ui.modelprocessing.FilterInfo
import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingInfo
import com.zenvevel.threedshot.ui.modelprocessing.RemoveBackgroundParams
import android.graphics.Bitmap
import java.util.LinkedList

// The copy forms ProcessingCache calls with named arguments, on the Java value classes' own copy
// methods (a set mask bit takes that field from the source).

internal fun FilterInfo.copy(): FilterInfo =
    FilterInfo.copy(this, null, 0, 0, false, false, null, null, null, 0xFF)

internal fun ModelProcessingInfo.copy(
    filters: LinkedList<FilterInfo> = this.filters,
    previewContainer: CompressedImageContainer? = this.previewContainer,
    editBackgroundParams: EditBackgroundParams? = this.editBackgroundParams
): ModelProcessingInfo = ModelProcessingInfo.copy(
    this, null, 0f, null, 0, filters, null, null, false, null, null, null, null, null, 0f, 0f, 0f,
    null, null, null, null, null, editBackgroundParams, null, null, 0xFFFFFF and 0x1000.inv() and 0x10.inv() and 0x200000.inv()
).also { it.previewContainer = previewContainer }

/** A null paths list is stored as an empty one; the class keeps no null list. */
internal fun EditBackgroundParams.copy(
    removeBgParams: RemoveBackgroundParams = this.removeBgParams,
    paths: List<String>? = this.paths
): EditBackgroundParams = EditBackgroundParams.copy(this, paths ?: emptyList<String>(), null, removeBgParams, null, 0x2 or 0x8)

internal fun RemoveBackgroundParams.copy(modelBackgroundBitmap: Bitmap? = this.modelBackgroundBitmap): RemoveBackgroundParams =
    RemoveBackgroundParams.`copy$default`(this, false, null, null, null, 0x1 or 0x2 or 0x8)
        .also { it.modelBackgroundBitmap = modelBackgroundBitmap }

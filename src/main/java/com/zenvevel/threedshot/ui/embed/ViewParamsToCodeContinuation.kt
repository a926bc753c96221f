/*
 * Builds the embed code by joining a fixed async script tag with the iframe markup from
 * EmbedUrlCreator, and publishes the result to the presenter's messages LiveData, which the
 * fragment displays.
 */
package com.zenvevel.threedshot.ui.embed

import com.zenvevel.common.entity.ViewerOptions
import com.zenvevel.embedcode.EmbedUrlCreator
import com.zenvevel.threedshot.domain.entity.ModelCodeData

suspend fun EmbedCodePresenter.mapViewParamsToCode(
    modelId: String,
    viewerOptions: ViewerOptions,
    viewParams: ModelCodeData
) {
    // Assigning LiveData.value directly must happen on the main thread.
    EmbedCodePresenter.getMessagesData(this).value =
        "<script async src=\"https://api.player3d.example/api/player/player3d-ai\"></script>" +
            EmbedUrlCreator.instance.createWithIframe(
                modelId,
                viewerOptions,
                viewParams.width,
                viewParams.height,
                viewParams.isProductUrlEnabled,
                viewParams.productUrl,
            )
}

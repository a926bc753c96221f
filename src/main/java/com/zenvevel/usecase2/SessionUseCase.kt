package com.zenvevel.usecase2

import android.webkit.CookieManager
import com.zenvevel.common.entity.ViewerOptions
import com.zenvevel.embedcode.EmbedUrlCreator
import com.zenvevel.modelpreview.ModelWebViewParams
import com.zenvevel.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class SessionUseCase(
        coroutineScope: CoroutineScope,
        coroutineDispatcher: CoroutineDispatcher
) : UseCase<ModelParams, ModelWebViewParams>(coroutineScope, coroutineDispatcher) {
    override suspend fun performSuspend(params: ModelParams): ModelWebViewParams {
        // AR is always on and zoom, pan and hint always off; only the zoom level comes from the
        // model's player settings.
        val options: ViewerOptions = ViewerOptions(enableAr = true, enableZoom = false, enablePan = false,
                zoom = params.model.playerSettings.zoom, enableHint = false)
        val embedUrl = EmbedUrlCreator.createEmbedUrl(params.model.embed, options)
        // The cookie string always ends with ';'.
        val cookieStr = CookieManager.getInstance().getCookie("https://vendor.example") + ";"
        return ModelWebViewParams(embedUrl, params.model, cookieStr)
    }
}

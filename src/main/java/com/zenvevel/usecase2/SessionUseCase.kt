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
        // AR is always on and zoom, pan and hint always off; only the autorotate time (the options'
        // zoom slot, which fills {{ autorotatetime }}) comes from the model's player settings. The
        // mask 0x7DD8 leaves every other option at its default.
        val options: ViewerOptions = ViewerOptions(true, false, false, false, false,
                params.model.playerSettings.autorotateTime, 0f, 0, false, false, false, false, 0, false, false, 0x7DD8)
        val embedUrl = EmbedUrlCreator.instance.create(params.model.embed, options)
        // The cookie string always ends with ';'.
        val cookieStr = (CookieManager.getInstance().getCookie("https://vendor.example") ?: "") + ";"
        return ModelWebViewParams(embedUrl, params.model, cookieStr)
    }
}

/*
 * ModelView is a full-size WebView that runs JavaScript under a fixed user agent. Its web client
 * is built lazily by WebClientFactory and used as a ZenvevelWebViewClient. Error and ready
 * callbacks are registered on that client. Every loadUrl call passes through loadWithHeaders,
 * which adds device model and brand headers.
 */
package com.zenvevel.common.entity

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.WebView
import com.zenvevel.common.exception.ZenvevelException

open class ModelView(context: Context, attrs: AttributeSet) : WebView(context, attrs) {

    companion object {
        const val NONE: Int = 0
    }

    private val webViewClientLazy = lazy(WebClientFactory(this))
    /**
     * The cast runs on every access and throws ClassCastException unless the factory returns a
     * ZenvevelWebViewClient.
     */
    private val modelWebViewClient get() = webViewClientLazy.value as ZenvevelWebViewClient

    init {
        layoutParams = ViewGroup.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        settings.apply {
            javaScriptEnabled = true
            userAgentString = "CPST_MOBILE_ANDROID/2.0"
        }

        // Property initializers run in declaration order before this block, so webViewClientLazy
        // already exists here.
        webViewClient = modelWebViewClient
    }

    fun setErrorCallback(errorCallback: ((ZenvevelException) -> Unit)?) {
        // Even with a null errorCallback, an error still blanks the page, and that blank load also
        // passes through the header-adding override.
        modelWebViewClient.setErrorCallback {
            // clear loaded url if any
            loadUrl("about:blank")

            errorCallback?.invoke(it)
        }
    }

    /**
     * Set model ready callback
     */
    fun setReadyCallback(readyCallback: (() -> Unit)?) {
        // A null readyCallback registers a no-op.
        modelWebViewClient.setPageFinishedCallback { readyCallback?.invoke() }
    }

    override fun loadUrl(url: String) {
        loadWithHeaders(url, mutableMapOf())
    }

    override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>) {
        // Copying the map keeps the added headers out of the caller's map.
        loadWithHeaders(url, additionalHttpHeaders.toMutableMap())
    }

    private fun loadWithHeaders(url: String, additionalHttpHeaders: MutableMap<String, String>) {
        // These headers overwrite any caller values under the same keys.
        additionalHttpHeaders["Sec-CH-UA-Model"] = Build.MODEL
        additionalHttpHeaders["X-Sec-CH-UA-Vendor"] = Build.BRAND

        super.loadUrl(url, additionalHttpHeaders)
    }
}

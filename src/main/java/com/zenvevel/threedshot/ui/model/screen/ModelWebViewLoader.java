/*
 * A Runnable that loads the embed URL from a ModelWebViewParams into a ModelView, sending the
 * params' cookie string as a request header.
 */
package com.zenvevel.threedshot.ui.model.screen;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.common.entity.ModelView;
import kotlin.Pair;
import com.zenvevel.modelpreview.ModelWebViewParams;
import kotlin.collections.CollectionsKt;

public final class ModelWebViewLoader implements Runnable {
    public final ModelView webView;
    public final ModelWebViewParams result;

    @Override // java.lang.Runnable
    public final void run() {
        ModelView this_apply = this.webView;
        ModelWebViewParams result = this.result;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(result, "$result");
        // Any load in progress is stopped first, so a previous page cannot finish loading over the
        // new one.
        this_apply.stopLoading();
        this_apply.getSettings().setUserAgentString("CPST_APP_ANDROID/2.0");
        String url = result.getEmbed();
        String str = result.getCookies();
        // The cookie string goes into a one-entry header map under "Cookie". The user agent was
        // set just before, so this request already carries it.
        this_apply.loadUrl(url, kotlin.collections.MapsKt.mapOf(new Pair<>("Cookie", str)));
    }

    public ModelWebViewLoader(ModelView webView, ModelWebViewParams result) {
        this.webView = webView;
        this.result = result;
    }
}

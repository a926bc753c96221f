package com.zenvevel.embedcode;

import com.zenvevel.common.entity.ViewerOptions;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.zenvevel.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspend body behind EmbedUrlCreator.createWithIframe. It fills the whole iframe template,
 * including size and store fields. Unlike CreateEmbedUrlFunction, it does not strip leftover
 * placeholders.
 */
@DebugMetadata(c = "com.zenvevel.common.util.embedcode.EmbedUrlCreator$createWithIframe$2", f = "EmbedUrlCreator.kt", l = {}, m = "invokeSuspend")
final class CreateIframeFunction extends SuspendLambda implements Function2<Object, Object, Object> {

    final String html;

    final String storeUrl;

    final ViewerOptions config;

    final String height;

    final boolean enableStoreUrl;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Goes through create, which ignores obj, and then runs the new instance.
        return ((CreateIframeFunction) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The argument order must match fillIframeTemplate: config, width, height, flag, storeUrl.
        return EmbedUrlCreator.fillIframeTemplate(EmbedUrlCreator.instance, this.html, this.config, this.width, this.height, this.enableStoreUrl, this.storeUrl);
    }

    // str2 is the width and str3 the height. The parameter order differs from the field order, so
    // callers pass width before height.
    CreateIframeFunction(String str, ViewerOptions viewerOptions, String str2, String str3, boolean z, String str4, Continuation<? super CreateIframeFunction> continuation) {
        super(2, (Continuation) continuation);
        this.html = str;
        this.config = viewerOptions;
        this.width = str2;
        this.height = str3;
        this.enableStoreUrl = z;
        this.storeUrl = str4;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Copies every captured value into a new instance bound to completion.
        return (Continuation) new CreateIframeFunction(this.html, this.config, this.width, this.height, this.enableStoreUrl, this.storeUrl, (Continuation) completion);
    }

    final String width;
}

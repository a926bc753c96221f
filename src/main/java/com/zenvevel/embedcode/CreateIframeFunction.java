/*
 * Suspend block that fills an iframe embed template with size, store URL and viewer options
 * through EmbedUrlCreator.fillIframeTemplate; EmbedUrlCreator.createWithIframe runs it on the IO
 * dispatcher and resumes the caller with the filled string.
 */
package com.zenvevel.embedcode;

import com.zenvevel.common.entity.ViewerOptions;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.zenvevel.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.zenvevel.common.util.embedcode.EmbedUrlCreator$createWithIframe$2", f = "EmbedUrlCreator.kt", l = {}, m = "invokeSuspend")
final class CreateIframeFunction extends SuspendLambda implements Function2<Object, Object, Object> {

    final String html;

    final String storeUrl;

    final ViewerOptions config;

    final String height;

    final boolean enableStoreUrl;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // create copies every captured value into a new instance bound to the supplied
        // continuation, and that instance runs the block.
        return ((CreateIframeFunction) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failure; otherwise that value is ignored and the
        // work uses only the captured fields.
        kotlin.ResultKt.throwOnFailure(obj);
        // Leftover placeholders are not stripped here, unlike the plain embed path.
        return EmbedUrlCreator.fillIframeTemplate(EmbedUrlCreator.instance, this.html, this.config, this.width, this.height, this.enableStoreUrl, this.storeUrl);
    }

    // The parameter order differs from the field order, so callers pass width before height.
    CreateIframeFunction(String html, ViewerOptions viewerOptions, String width, String height, boolean enableStoreUrl, String storeUrl, Continuation<? super CreateIframeFunction> continuation) {
        super(2, (Continuation) continuation);
        this.html = html;
        this.config = viewerOptions;
        this.width = width;
        this.height = height;
        this.enableStoreUrl = enableStoreUrl;
        this.storeUrl = storeUrl;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation) new CreateIframeFunction(this.html, this.config, this.width, this.height, this.enableStoreUrl, this.storeUrl, (Continuation) completion);
    }

    // Declared last, but set in the constructor with the other fields before any use.
    final String width;
}

/*
 * Suspend block that turns an HTML embed snippet into a viewer URL. It cuts out the value of the
 * first src attribute, fills the player placeholders from ViewerOptions through EmbedUrlCreator,
 * then deletes each query parameter that still holds an unfilled placeholder;
 * EmbedUrlCreator.create runs it on the IO dispatcher.
 */
package com.zenvevel.embedcode;

import com.zenvevel.common.entity.ViewerOptions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.text.StringsKt;
import com.zenvevel.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.zenvevel.common.util.embedcode.EmbedUrlCreator$create$2", f = "EmbedUrlCreator.kt", l = {}, m = "invokeSuspend")
final class CreateEmbedUrlFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    final String html;

    final ViewerOptions config;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // withContext calls this with its own continuation; a new instance gets the captured html
        // and config, so each run starts clean.
        return new CreateEmbedUrlFunction(this.html, this.config, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        EmbedUrlCreator embedUrlCreator = EmbedUrlCreator.instance;
        // Adding 5 skips the five characters of src=" so the cut starts at the attribute value;
        // the snippet is expected to contain src=".
        String substring = this.html.substring(StringsKt.indexOf(this.html, "src=\"", 0, false) + 5);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
        // Keeps the text up to the next quote, which ends the value; with no quote left,
        // substring(0, -1) throws StringIndexOutOfBoundsException.
        String substring2 = substring.substring(0, StringsKt.indexOf(substring, "\"", 0, false));
        Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        String templatedEmbedCode = EmbedUrlCreator.fillTemplate(embedUrlCreator, substring2, this.config);

        // Drop every query parameter whose placeholder was left unfilled
        int index = StringsKt.indexOf(templatedEmbedCode, " }}", 0, false);
        while (index != -1) {
            // 3 is the length of " }}", so the prefix ends just after the unfilled placeholder.
            int answerIndex = index + 3;
            String enableValue = templatedEmbedCode.substring(0, answerIndex);
            Intrinsics.checkNotNullExpressionValue(enableValue, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            int ampersandIndex = StringsKt.lastIndexOf(enableValue, "&", StringsKt.getLastIndex(enableValue), false);
            int questionIndex = StringsKt.lastIndexOf(enableValue, "?", StringsKt.getLastIndex(enableValue), false);
            // The later of the last & and the last ? marks where the parameter holding that
            // placeholder starts.
            int max = Math.max(ampersandIndex, questionIndex);
            String substring3 = enableValue.substring(max);
            Intrinsics.checkNotNullExpressionValue(substring3, "this as java.lang.String).substring(startIndex)");
            // Example: in v?m=5&q={{ z }}&k=2 the cut is &q={{ z }}, which leaves v?m=5&k=2;
            // removing every copy also removes this " }}", so the loop moves on.
            templatedEmbedCode = StringsKt.replace(templatedEmbedCode, substring3, "", false);
            // If the cut began at ?, as in v?q={{ z }}&k=2 giving v&k=2, the first & becomes ? to
            // give v?k=2.
            if (max == questionIndex) {
                templatedEmbedCode = StringsKt.replaceFirst(templatedEmbedCode, "&", "?", false);
            }
            index = StringsKt.indexOf(templatedEmbedCode, " }}", 0, false);
        }
        return templatedEmbedCode;
    }

    CreateEmbedUrlFunction(String str, ViewerOptions viewerOptions, Continuation<? super CreateEmbedUrlFunction> continuation) {
        super(2, (Continuation) continuation);
        this.html = str;
        this.config = viewerOptions;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation) new CreateEmbedUrlFunction(this.html, this.config, (Continuation) completion);
    }
}

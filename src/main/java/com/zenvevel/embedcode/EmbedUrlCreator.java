/*
 * Fills viewer embed templates by literal replacement of {{ name }} placeholders. fillTemplate
 * fills the player settings from ViewerOptions; fillIframeTemplate first sets size, store link and
 * fixed hint and padding values, then does the same. create and createWithIframe run these through
 * suspend blocks on the IO dispatcher, and the single instance holds no state.
 */
package com.zenvevel.embedcode;

import com.zenvevel.common.entity.ViewerOptions;
import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class EmbedUrlCreator {
    public static final EmbedUrlCreator instance = new EmbedUrlCreator();

    private EmbedUrlCreator() {
    }

    public static final String fillIframeTemplate(EmbedUrlCreator embedUrlCreator, String template, ViewerOptions viewerOptions, String width, String height, boolean enableStoreUrl, String storeUrl) {
        // Order: width, height, removal of the exact text language={{ language }}&, enablestoreurl
        // as 1 or 0, storeurl, then hidehints always 0. A language placeholder that is not
        // followed by & is left as it is.
        String filled = embedUrlCreator.replacePlaceholderFlag(StringsKt.replace(embedUrlCreator.replacePlaceholderFlag(StringsKt.replace(StringsKt.replace(StringsKt.replace(template, "{{ width }}", width, false), "{{ height }}", height, false), "language={{ language }}&", "", false), "{{ enablestoreurl }}", enableStoreUrl), "{{ storeurl }}", storeUrl, false), "{{ hidehints }}",
                false);
        // Both padding placeholders become Float.toString(0.0f), which is 0.0.
        Float padding = 0.0f;
        return embedUrlCreator.fillPlayerSettings(embedUrlCreator.replacePlaceholderNumber(embedUrlCreator.replacePlaceholderNumber(filled, "{{ uipadx }}", padding), "{{ uipady }}", padding), viewerOptions);
    }

    public static final String fillTemplate(EmbedUrlCreator embedUrlCreator, String template, ViewerOptions viewerOptions) {
        return embedUrlCreator.fillPlayerSettings(template, viewerOptions);
    }

    private final String fillPlayerSettings(String template, ViewerOptions viewerOptions) {
        // Each placeholder is paired with the getter beside it, innermost first: autorun takes
        // getEnableAr, and arbutton, applied last, takes getEnableLoop. Placeholders not in this
        // chain stay in the text for the caller to handle.
        return instance.replacePlaceholderFlag(instance.replacePlaceholderFlag(instance.replacePlaceholderNumber(
                instance.replacePlaceholderFlag(instance.replacePlaceholderFlag(instance.replacePlaceholderFlag(
                instance.replacePlaceholderFlag(instance.replacePlaceholderNumber(instance.replacePlaceholderNumber(
                instance.replacePlaceholderNumber(instance.replacePlaceholderFlag(instance.replacePlaceholderFlag(
                instance.replacePlaceholderFlag(instance.replacePlaceholderFlag(instance.replacePlaceholderFlag(template,
                "{{ autorun }}", viewerOptions.getEnableAr()), "{{ closebutton }}", viewerOptions.getEnableZoom()),
                "{{ logo }}", viewerOptions.getEnablePan()), "{{ analytics }}", viewerOptions.getEnableRotate()),
                "{{ autorotate }}", viewerOptions.getEnableReset()), "{{ autorotatetime }}", viewerOptions.getZoom()),
                "{{ autorotatedelay }}", viewerOptions.getSpeed()), "{{ autorotatedir }}", viewerOptions.getTier()),
                "{{ hidefullscreen }}", viewerOptions.getEnableFullscreen()), "{{ hideautorotateopt }}",
                viewerOptions.getEnableHint()), "{{ hidesettingsbtn }}", viewerOptions.getEnableSound()),
                "{{ enableimagezoom }}", viewerOptions.getEnableAutoSpin()), "{{ zoomquality }}",
                viewerOptions.getFrameCount()), "{{ hidezoomopt }}", viewerOptions.getEnableAutoplay()),
                "{{ arbutton }}", viewerOptions.getEnableLoop());
    }

    private final String replacePlaceholderNumber(String text, String placeholder, Number number) {
        // Replaces every occurrence, case-sensitively, with number.toString(); an Integer 24 gives
        // 24 and a Float 1.5f gives 1.5.
        return StringsKt.replace(text, placeholder, number.toString(), false);
    }

    private final String replacePlaceholderFlag(String text, String placeholder, boolean flag) {
        // Flags are written as 1 for true and 0 for false.
        if (flag) {
            return StringsKt.replace(text, placeholder, "1", false);
        }
        return StringsKt.replace(text, placeholder, "0", false);
    }

    public final Object create(String template, ViewerOptions viewerOptions, Continuation<? super String> continuation) {
        // The block is created with a null continuation; withContext supplies the real one when it
        // runs the block, and the caller suspends until the string is ready.
        return BuildersKt.withContext(Dispatchers.getIO(), new CreateEmbedUrlFunction(template, viewerOptions, null), continuation);
    }

    public final Object createWithIframe(String template, ViewerOptions viewerOptions, String width, String height, boolean enableStoreUrl, String storeUrl, Continuation<? super String> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new CreateIframeFunction(template, viewerOptions, width, height, enableStoreUrl, storeUrl, null), continuation);
    }
}

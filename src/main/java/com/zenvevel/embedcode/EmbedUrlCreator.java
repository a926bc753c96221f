package com.zenvevel.embedcode;

import com.zenvevel.common.entity.ViewerOptions;
import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Stateless singleton that fills "{{ name }}" placeholders in embed templates. Matching is exact,
 * including the spaces inside the braces.
 */
public final class EmbedUrlCreator {
    public static final EmbedUrlCreator instance = new EmbedUrlCreator();

    private EmbedUrlCreator() {
    }

    /**
     * Steps in order: width, height, then "language={{ language }}&" removed with its trailing
     * "&". After that come the store flag and store URL, and hidehints is always "0". Padding and
     * player settings follow.
     */
    public static final String fillIframeTemplate(EmbedUrlCreator embedUrlCreator, String str, ViewerOptions viewerOptions, String str2, String str3, boolean z, String str4) {
        String filled = embedUrlCreator.replacePlaceholderFlag(StringsKt.replace(embedUrlCreator.replacePlaceholderFlag(StringsKt.replace(StringsKt.replace(StringsKt.replace(str, "{{ width }}", str2, false), "{{ height }}", str3, false), "language={{ language }}&", "", false), "{{ enablestoreurl }}", z), "{{ storeurl }}", str4, false), "{{ hidehints }}",
                false);
        // Float 0.0f prints as "0.0", so both padding placeholders become "0.0".
        Float padding = 0.0f;
        return embedUrlCreator.fillPlayerSettings(embedUrlCreator.replacePlaceholderNumber(embedUrlCreator.replacePlaceholderNumber(filled, "{{ uipadx }}", padding), "{{ uipady }}", padding), viewerOptions);
    }

    /**
     * Fills only the player settings. Iframe-only placeholders stay in the result.
     */
    public static final String fillTemplate(EmbedUrlCreator embedUrlCreator, String str, ViewerOptions viewerOptions) {
        return embedUrlCreator.fillPlayerSettings(str, viewerOptions);
    }

    /**
     * Each placeholder takes the getter written beside it; for example "{{ autorun }}" takes
     * getEnableAr(). Changing one side alone changes the output. Number getters print via
     * toString.
     */
    private final String fillPlayerSettings(String str, ViewerOptions viewerOptions) {
        return instance.replacePlaceholderFlag(instance.replacePlaceholderFlag(instance.replacePlaceholderNumber(
                instance.replacePlaceholderFlag(instance.replacePlaceholderFlag(instance.replacePlaceholderFlag(
                instance.replacePlaceholderFlag(instance.replacePlaceholderNumber(instance.replacePlaceholderNumber(
                instance.replacePlaceholderNumber(instance.replacePlaceholderFlag(instance.replacePlaceholderFlag(
                instance.replacePlaceholderFlag(instance.replacePlaceholderFlag(instance.replacePlaceholderFlag(str,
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

    /**
     * Every occurrence is replaced. Integer 5 gives "5" and Float 1.5f gives "1.5"; a null number
     * throws NullPointerException.
     */
    private final String replacePlaceholderNumber(String str, String str2, Number number) {
        return StringsKt.replace(str, str2, number.toString(), false);
    }

    /**
     * true writes "1" and false writes "0" at every occurrence.
     */
    private final String replacePlaceholderFlag(String str, String str2, boolean z) {
        if (z) {
            return StringsKt.replace(str, str2, "1", false);
        }
        return StringsKt.replace(str, str2, "0", false);
    }

    /**
     * The null continuation is replaced when withContext calls create. The caller suspends until
     * the URL string is ready.
     */
    public final Object create(String str, ViewerOptions viewerOptions, Continuation<? super String> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new CreateEmbedUrlFunction(str, viewerOptions, null), continuation);
    }

    /**
     * Same pattern as create. The size, flag and store URL are captured for the iframe template.
     */
    public final Object createWithIframe(String str, ViewerOptions viewerOptions, String str2, String str3, boolean z, String str4, Continuation<? super String> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new CreateIframeFunction(str, viewerOptions, str2, str3, z, str4, null), continuation);
    }
}

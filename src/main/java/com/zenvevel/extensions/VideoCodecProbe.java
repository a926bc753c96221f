/*
 * Looks up the largest video width and height supported by an encoder for a MIME type. The result
 * is a Pair of upper bounds, or a Pair of two nulls when no encoder qualifies. The code scans the
 * codec list for the first encoder that lists the type and offers the surface color format. It
 * then reads that encoder's size ranges. The stateless singleton exposes only the $default entry,
 * where bit 0 of the mask selects the default MIME type.
 */
package com.zenvevel.extensions;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.Range;

import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class VideoCodecProbe {
    public static final VideoCodecProbe INSTANCE = new VideoCodecProbe();

    private VideoCodecProbe() {
    }

    /**
     * When bit 0 of i is set, str is ignored and "video/avc" is used. For example, i = 1 selects
     * video/avc, while i = 0 uses str as given.
     */
    public static Pair findVideoEncoderSize$default(VideoCodecProbe videoCodecProbe, String str, int i) {
        String mimeType;
        if ((i & 1) != 0) {
            mimeType = "video/avc";
        } else {
            mimeType = str;
        }
        // A null str passed with mask 0 fails here.
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        MediaCodecInfo mediaCodecInfo = null;
        // First encoder for the MIME type that accepts surface input (COLOR_FormatSurface).
        search:
        for (MediaCodecInfo mediaCodecInfo2 : new MediaCodecList(1).getCodecInfos()) {
            if (!mediaCodecInfo2.isEncoder()) {
                continue;
            }
            String[] supportedTypes = mediaCodecInfo2.getSupportedTypes();
            for (String supportedType : supportedTypes) {
                // The MIME comparison ignores case.
                if (StringsKt.equals(supportedType, mimeType, true)) {
                    Intrinsics.checkNotNullExpressionValue(mediaCodecInfo2, "codecInfo");
                    MediaCodecInfo.CodecCapabilities capabilitiesForType = mediaCodecInfo2.getCapabilitiesForType(mimeType);
                    int colorFormat = 0;
                    for (int format : capabilitiesForType.colorFormats) {
                        if (format == 2130708361) {
                            colorFormat = format;
                            break;
                        }
                    }
                    // colorFormat stays 0 when the surface format is absent, so that encoder is
                    // skipped and the scan moves on to the next type or codec.
                    if (colorFormat > 0) {
                        mediaCodecInfo = mediaCodecInfo2;
                        break search;
                    }
                }
            }
        }
        if (mediaCodecInfo == null) {
            return new Pair<>(null, null);
        }
        String[] supportedTypes2 = mediaCodecInfo.getSupportedTypes();
        Intrinsics.checkNotNullExpressionValue(supportedTypes2, "types");
        // An encoder listing no types also yields the pair of nulls.
        if (!(supportedTypes2.length == 0)) {
            MediaCodecInfo.VideoCapabilities videoCapabilities = mediaCodecInfo.getCapabilitiesForType(supportedTypes2[0]).getVideoCapabilities();
            Range<Integer> supportedWidths = videoCapabilities.getSupportedWidths();
            Range<Integer> supportedHeights = videoCapabilities.getSupportedHeights();
            // Only the upper ends of the ranges are returned; for example, widths 2 to 4096 and
            // heights 2 to 2160 give (4096, 2160).
            return new Pair<>(supportedWidths.getUpper(), supportedHeights.getUpper());
        }
        return new Pair<>(null, null);
    }
}

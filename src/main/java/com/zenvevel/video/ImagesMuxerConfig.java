/*
 * Immutable value holding everything one image-to-video encode needs: the source container, the
 * order of frame indexes into it, the output file, size and MIME type, the frame time, the
 * watermark flag, and the muxer to write into. VideoEncoder reads it through the getters. equals,
 * hashCode and toString all use the same eight fields.
 */
package com.zenvevel.video;

import android.util.Size;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.strings.Strings;
import com.zenvevel.nativeframework.imaging.CompressedImageContainer;

import java.io.File;
import java.util.List;

public final class ImagesMuxerConfig {

    private final CompressedImageContainer container;
    private final File file;
    private final FrameMuxer frameMuxer;
    /**
     * Indexes into container in playback order; VideoEncoder decodes one frame per entry, so an
     * index may repeat.
     */
    private final List<Integer> framesSequence;
    private final String mimeType;
    private final Size videoSize;
    /**
     * Used here to build the default FrameMuxer, and also part of equality and hashing.
     */
    private final float frameTime;
    private final boolean withWatermark;

    /**
     * i is a bit mask; when 0x80 is set, the frameMuxer argument is ignored and may be null. The
     * muxer is chosen before the null checks, so with that bit set a null file throws inside
     * getAbsolutePath rather than at its own check.
     */
    public ImagesMuxerConfig(File file, CompressedImageContainer container, List framesSequence, Size videoSize, String mimeType, float frameTime, boolean withWatermark, FrameMuxer frameMuxer, int i) {
        FrameMuxer muxer;
        // Bit 0x80 of the mask selects a muxer writing to the target file
        if ((i & 128) != 0) {
            muxer = new FrameMuxer(file.getAbsolutePath(), frameTime);
        } else {
            muxer = frameMuxer;
        }
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(framesSequence, "framesSequence");
        Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        // Checks the chosen muxer, so with bit 0x80 clear a null frameMuxer argument throws here.
        Intrinsics.checkNotNullParameter(muxer, "frameMuxer");
        this.file = file;
        this.container = container;
        this.framesSequence = framesSequence;
        this.videoSize = videoSize;
        this.mimeType = mimeType;
        this.frameTime = frameTime;
        this.withWatermark = withWatermark;
        this.frameMuxer = muxer;
    }

    public final CompressedImageContainer getContainer() {
        return this.container;
    }

    public final File getFile() {
        return this.file;
    }

    public final FrameMuxer getFrameMuxer() {
        return this.frameMuxer;
    }

    public final List<Integer> getFramesSequence() {
        return this.framesSequence;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final Size getVideoSize() {
        return this.videoSize;
    }

    public final boolean getWithWatermark() {
        return this.withWatermark;
    }

    /**
     * Compares every field; frameTime is compared as a boxed Float, so NaN equals NaN and 0.0f
     * differs from -0.0f, and the muxer uses its own equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImagesMuxerConfig)) {
            return false;
        }
        ImagesMuxerConfig imagesMuxerConfig = (ImagesMuxerConfig) obj;
        return Intrinsics.areEqual(this.file, imagesMuxerConfig.file) && Intrinsics.areEqual(this.container, imagesMuxerConfig.container) && Intrinsics.areEqual(this.framesSequence, imagesMuxerConfig.framesSequence) && Intrinsics.areEqual(this.videoSize, imagesMuxerConfig.videoSize) && Intrinsics.areEqual(this.mimeType, imagesMuxerConfig.mimeType) && Intrinsics.areEqual(Float.valueOf(this.frameTime), Float.valueOf(imagesMuxerConfig.frameTime)) && this.withWatermark == imagesMuxerConfig.withWatermark && Intrinsics.areEqual(this.frameMuxer, imagesMuxerConfig.frameMuxer);
    }

    /**
     * Folds in the fields with multiplier 31 in constructor order: file, container,
     * framesSequence, videoSize, then mimeType and frameTime through the Strings helpers, then
     * withWatermark as 1 or 0, then frameMuxer.
     */
    public int hashCode() {
        return ((Strings.combineFloatHash(this.frameTime, Strings.combineStringHash(this.mimeType, (this.videoSize.hashCode() + ((this.framesSequence.hashCode() + ((this.container.hashCode() + (this.file.hashCode() * 31)) * 31)) * 31)) * 31, 31), 31) + (this.withWatermark ? 1 : 0)) * 31) + this.frameMuxer.hashCode();
    }

    public String toString() {
        return "ImagesMuxerConfig(file=" + this.file + ", container=" + this.container + ", framesSequence=" + this.framesSequence + ", videoSize=" + this.videoSize + ", mimeType=" + this.mimeType + ", frameTime=" + this.frameTime + ", withWatermark=" + this.withWatermark + ", frameMuxer=" + this.frameMuxer + ')';
    }
}

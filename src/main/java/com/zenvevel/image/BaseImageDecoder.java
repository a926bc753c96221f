/*
 * Base Glide decoder for platform ImageDecoder sources. decode reads the decode format, downsample
 * strategy, hardware flag and preferred color space from the Glide options, packs them with the
 * requested size into a HeaderDecodedListener, and passes that listener to the subclass's
 * decodeResource, which does the actual decoding and wraps the result.
 */
package com.zenvevel.image;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public abstract class BaseImageDecoder<T> implements ResourceDecoder<ImageDecoder.Source, T> {
    /**
     * Holds the process-wide HardwareConfigState instance.
     */
    final HardwareConfigState arrayPool = HardwareConfigState.getInstance();

    @Override
    public final Resource<T> decode(ImageDecoder.Source source, int width, int height, Options
    options) throws IOException {
        com.bumptech.glide.load.DecodeFormat decodeFormat = options.get(Downsampler.DECODE_FORMAT);
        DownsampleStrategy downsampleStrategy = options.get(DownsampleStrategy.OPTION);
        Option<Boolean> allowHardwareConfig = Downsampler.ALLOW_HARDWARE_CONFIG;
        // A missing option counts as false; checking for null first avoids unboxing a null
        // Boolean.
        boolean allowHardware = (options.get(allowHardwareConfig) != null) && (options.get(allowHardwareConfig));
        PreferredColorSpace method = options.get(Downsampler.PREFERRED_COLOR_SPACE);
        return this.decodeResource(source, width, height, new HeaderDecodedListener(this, width, height, allowHardware, decodeFormat, downsampleStrategy, method));
    }

    @Override
    public boolean handles(ImageDecoder.Source source, Options options) {
        // Claims every source, whatever the options.
        return true;
    }

    /**
     * Implementations get the listener built in decode, carrying the requested width, height and
     * options.
     */
    protected abstract Resource<T> decodeResource(ImageDecoder.Source source, int width, int height, ImageDecoder.OnHeaderDecodedListener listener) throws IOException;

}

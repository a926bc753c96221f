package com.zenvevel.gif;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.zenvevel.bitmap.BitmapHolder;
import com.zenvevel.engine.DecodedResource;
import com.zenvevel.gifdecoder.FrameDecoder;
import com.zenvevel.gifdecoder.StandardFrameDecoder;
import com.zenvevel.pool.BitmapRecycler;

/**
 * Returns the decoder's next frame as a pooled bitmap. The source must be a StandardFrameDecoder
 * or the cast throws ClassCastException.
 */
public final class ImageDecoder2 implements ResourceDecoder<FrameDecoder, Bitmap> {
    private final BitmapRecycler bitmapPool;

    public ImageDecoder2(BitmapRecycler bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles(FrameDecoder resource, Options options) {
        // Accepts every source, because decode ignores width, height and options.
        return true;
    }

    @Override
    public DecodedResource<Bitmap> decode(FrameDecoder source, int width, int height, Options options) {
        return BitmapHolder.obtain(((StandardFrameDecoder) source).nextFrame(), this.bitmapPool);
    }
}

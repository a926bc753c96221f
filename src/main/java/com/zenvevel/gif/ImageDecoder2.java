/*
 * Glide decoder that turns a GifDecoder into a single Bitmap resource. It accepts every source and
 * ignores the requested width, height and options, wrapping one frame in a BitmapResource tied to
 * the pool so the bitmap can go back to the pool.
 */
package com.zenvevel.gif;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class ImageDecoder2 implements ResourceDecoder<GifDecoder, Bitmap> {
    private final BitmapPool bitmapPool;

    public ImageDecoder2(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles(GifDecoder resource, Options options) {
        return true;
    }

    @Override
    public Resource<Bitmap> decode(GifDecoder source, int width, int height, Options options) {
        // The cast requires a StandardGifDecoder; BitmapResource.obtain returns null when the
        // frame is null.
        return BitmapResource.obtain(((StandardGifDecoder) source).getNextFrame(), this.bitmapPool);
    }
}

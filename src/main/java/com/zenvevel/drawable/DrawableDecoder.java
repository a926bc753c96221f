/*
 * Glide decoder that takes an already loaded Drawable as its source and wraps it as a resource
 * without decoding anything; width, height and options are ignored.
 */
package com.zenvevel.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public class DrawableDecoder implements ResourceDecoder {
    @Override
    public Resource<Drawable> decode(Object source, int width, int height, Options options) {
        return DrawableResourceWrapper.create((Drawable) source);
    }

    @Override
    public boolean handles(Object source, Options options) {
        Drawable drawable = (Drawable) source;
        return true;
    }
}

/*
 * Glide decoder that turns a File model into a resource holding that same File, ignoring the
 * requested width, height and options.
 */
package com.zenvevel.fileloader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public class FileLoaderFactory implements ResourceDecoder {

    @Override
    public Resource decode(Object model, int width, int height, Options options) {
        File file = (File) model;
        return new FileDataFetcher(file);
    }

    @Override
    public boolean handles(Object model, Options options) {
        // Any File model is accepted; a model of another type makes the cast throw
        // ClassCastException.
        File file = (File) model;
        return true;
    }
}

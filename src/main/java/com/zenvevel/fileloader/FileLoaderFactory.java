package com.zenvevel.fileloader;

import com.bumptech.glide.load.r;
import com.bumptech.glide.load.t;
import com.zenvevel.resource.DecodedResource;

import java.io.File;

/**
 * Loads a File model through FileDataFetcher; the width, height and options are not used.
 */
public class FileLoaderFactory implements t {

    @Override
    public DecodedResource a(Object model, int width, int height, r options) {
        File file = (File) model;
        return new FileDataFetcher(file);
    }

    @Override
    public boolean b(Object model, r options) {
        // Claims every model, but the cast throws ClassCastException before true is returned if
        // the model is not a File.
        File file = (File) model;
        return true;
    }
}

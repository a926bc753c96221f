/*
 * Wraps a File in a DirectResource so that it can be returned as a decoded resource.
 */
package com.zenvevel.fileloader;

import com.zenvevel.image.DirectResource;

import java.io.File;

public class FileDataFetcher extends DirectResource<File> {

    public FileDataFetcher(File file) {
        super(file);
    }
}

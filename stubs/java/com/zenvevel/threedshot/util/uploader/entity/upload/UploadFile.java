// Stands in for the upload library the app names under threedshot.util.uploader (an Android
// upload-service library that no registry here serves): the file of one upload request.
package com.zenvevel.threedshot.util.uploader.entity.upload;

import java.io.File;

public final class UploadFile {
    private final String path;

    public UploadFile(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    File toFile() {
        return new File(path);
    }

    public long length() {
        return toFile().length();
    }
}

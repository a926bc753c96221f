/*
 * Pairs each uploaded file category with the MIME type and label sent in upload-link requests, and
 * ModelUploadTask picks one kind per file.
 */
package com.zenvevel.upload;

enum FileKind {

    PREVIEW("image/jpeg", "c-preview"),

    PACK("image/vnd.zenvevel", "c-pack");

    public final String getMimeType() {
        return mimeType;
    }
    public final String getLabel() {
        return label;
    }

    private final String mimeType;
    private final String label;

    private FileKind(String mimeType, String label) {
        this.mimeType = mimeType;
        this.label = label;
    }
}

// Stands in for the upload library the app names under threedshot.util.uploader (an Android
// upload-service library that no registry here serves): the state of one upload, as its observer
// sees it.
package com.zenvevel.threedshot.util.uploader.entity.upload;

public final class UploadInfo {
    private final String uploadId;
    private final long startTime;
    private final long uploadedBytes;
    private final long totalBytes;

    public UploadInfo(String uploadId, long startTime, long uploadedBytes, long totalBytes) {
        this.uploadId = uploadId;
        this.startTime = startTime;
        this.uploadedBytes = uploadedBytes;
        this.totalBytes = totalBytes;
    }

    public String getUploadId() {
        return uploadId;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getUploadedBytes() {
        return uploadedBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    /** Whole percent of the bytes sent, 0 to 100; an empty file counts as done. */
    public int getProgressPercent() {
        return totalBytes <= 0 ? 100 : (int) (uploadedBytes * 100 / totalBytes);
    }
}

// Stands in for the upload library the app names under threedshot.util.uploader (an Android
// upload-service library that no registry here serves): the callbacks of one upload request, all
// called on the main thread.
package com.zenvevel.threedshot.util.uploader.observers;

import android.content.Context;

import com.zenvevel.threedshot.util.uploader.entity.UploadServerResponse;
import com.zenvevel.threedshot.util.uploader.entity.upload.UploadInfo;

public interface RequestObserverDelegate {
    /** Bytes were sent. */
    void onProgress(Context context, UploadInfo uploadInfo);

    /** The server accepted the upload (a 2xx answer). */
    void onSuccess(Context context, UploadInfo uploadInfo, UploadServerResponse serverResponse);

    /** The upload failed: no connection, or a non-2xx answer. */
    void onError(Context context, UploadInfo uploadInfo, Throwable exception);

    /** The connection is slow: a chunk took longer than the warning limit to send. */
    void onWarning(Context context, UploadInfo uploadInfo);
}

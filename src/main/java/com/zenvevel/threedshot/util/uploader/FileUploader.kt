/*
 * Uploads local files, each to its own link, and turns per-request upload events into a few
 * callbacks set by the caller. uploadSingle and uploadMany each clear the pending request list,
 * build one FileUploadRequest per file and call startUpload, which subscribes an observer to every
 * request. Those observers share per-call state: a progress slot per request, a success counter
 * and the time of the last reported error. cancel stops all uploads through UploadService and
 * empties the list.
 */
package com.zenvevel.threedshot.util.uploader

import android.content.Context
import com.zenvevel.model.FileWithLink
import com.zenvevel.model.FilesWithLinks
import com.zenvevel.threedshot.util.uploader.entity.UploadServerResponse
import com.zenvevel.threedshot.util.uploader.entity.upload.UploadFile
import com.zenvevel.threedshot.util.uploader.entity.upload.UploadInfo
import com.zenvevel.threedshot.util.uploader.observers.RequestObserverDelegate
import com.zenvevel.threedshot.util.uploader.request.FileUploadRequest
import com.zenvevel.threedshot.util.uploader.request.UploadService
import java.util.concurrent.TimeUnit

class FileUploader(private val context: Context) {
    var onErrorCallback: (Throwable) -> Unit = {}
    var onSuccessCallback: (FileWithLink) -> Unit = {}
    var onProgressCallback: (Int) -> Unit = {}
    var onCompleteCallback: () -> Unit = {}
    var onWeakConnectionCallback: () -> Unit = {}

    private val uploadRequests: MutableList<FileUploadRequest> = mutableListOf()
    /**
     * Holds one percentage per request, indexed like uploadRequests; startUpload clears it first,
     * so add(index, 0) always appends at the end.
     */
    internal val eachFileProgress: MutableList<Int> = mutableListOf()

    private fun startUpload(fileWithLink: FileWithLink? = null) {
        eachFileProgress.clear()

        // Starts at zero so the first error is always reported; it is shared by every request of
        // this call, so the five-second limit applies across files, not per file.
        var lastErrorShowingTime: Long = 0

        var uploadedFilesCounter = 0
        val size = uploadRequests.size

        // An empty request list subscribes nothing, so no callback fires.
        uploadRequests.forEachIndexed { index, request ->
            eachFileProgress.add(index, 0)

            try {
                request.subscribe(
                    context,
                    object : RequestObserverDelegate {
                        override fun onError(context: Context, uploadInfo: UploadInfo, exception: Throwable) {
                            // Report errors at most once every five seconds
                            if (System.currentTimeMillis() - lastErrorShowingTime >= TimeUnit.SECONDS.toMillis(5L)) {
                                onErrorCallback(exception)
                                lastErrorShowingTime = System.currentTimeMillis()
                            }
                        }

                        override fun onProgress(context: Context, uploadInfo: UploadInfo) {
                            eachFileProgress[index] = uploadInfo.progressPercent
                            // Reported progress is the integer mean of all slots: with two files
                            // at 100 and 50 percent, 150 / 2 gives 75.
                            val totalProgress = eachFileProgress.stream().mapToInt { it }.sum()
                            onProgressCallback(totalProgress / size)
                        }

                        override fun onSuccess(context: Context, uploadInfo: UploadInfo, uploadServerResponse: UploadServerResponse) {
                            // Only successes are counted, so in many-file mode onCompleteCallback
                            // fires only once every request has succeeded; a single-file upload
                            // reports through onSuccessCallback and never calls
                            // onCompleteCallback.
                            uploadedFilesCounter++
                            if (fileWithLink != null) {
                                onSuccessCallback(fileWithLink)
                            } else {
                                if (uploadedFilesCounter == size) {
                                    onCompleteCallback()
                                }
                            }
                        }

                        override fun onWarning(context: Context, uploadInfo: UploadInfo) {
                            onWeakConnectionCallback()
                        }
                    }
                )
            } catch (exception: Throwable) {
                // A request whose subscribe throws is reported at once, outside the five-second
                // limit, and the loop goes on with the remaining requests.
                onErrorCallback(exception)
                exception.printStackTrace()
            }
        }
    }

    fun cancel() {
        UploadService.stopAllUploads()
        uploadRequests.clear()
    }

    fun uploadMany(filesWithLinks: FilesWithLinks) {
        // Drops requests from an earlier call so startUpload subscribes only the new ones.
        uploadRequests.clear()
        val requests = filesWithLinks.filesAndLinks.map { (file, link) ->
            FileUploadRequest(context, link, arrayListOf(
                UploadFile(file.path)
            ))
        }
        uploadRequests.addAll(requests)
        startUpload()
    }

    fun uploadSingle(fileWithLink: FileWithLink) {
        uploadRequests.clear()
        eachFileProgress.clear()
        val link = fileWithLink.link
        val filePath = fileWithLink.file.path
        uploadRequests.add(FileUploadRequest(context, link, arrayListOf(UploadFile(filePath))))
        startUpload(fileWithLink)
    }
}

// Stands in for the upload library the app names under threedshot.util.uploader (an Android
// upload-service library that no registry here serves): uploads the bytes of its file with an HTTP
// PUT to the location the backend gave, through OkHttp, and reports progress, success, errors and
// slow-connection warnings to the observer on the main thread.
package com.zenvevel.threedshot.util.uploader.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zenvevel.threedshot.util.uploader.entity.UploadServerResponse;
import com.zenvevel.threedshot.util.uploader.entity.upload.UploadFile;
import com.zenvevel.threedshot.util.uploader.entity.upload.UploadInfo;
import com.zenvevel.threedshot.util.uploader.observers.RequestObserverDelegate;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

public final class FileUploadRequest {
    /** A chunk that takes longer than this to send makes the observer's onWarning run once. */
    static final long WEAK_CONNECTION_MILLIS = 5000L;
    private static final int CHUNK = 8192;
    private static final MediaType OCTET_STREAM = MediaType.get("application/octet-stream");

    private final String serverUrl;
    private final ArrayList<UploadFile> files;
    private final String uploadId = UUID.randomUUID().toString();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public FileUploadRequest(Context context, String serverUrl, ArrayList<UploadFile> files) {
        if (files.isEmpty()) {
            throw new IllegalArgumentException("An upload request needs a file");
        }
        this.serverUrl = serverUrl;
        this.files = files;
    }

    /** Starts the upload; the observer hears of it until it ends or UploadService stops it. */
    public String subscribe(Context context, RequestObserverDelegate observer) {
        final File file = new File(files.get(0).getPath());
        if (!file.isFile()) {
            throw new IllegalArgumentException("No such file: " + file.getPath());
        }
        final long total = file.length();
        final long startTime = System.currentTimeMillis();
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return OCTET_STREAM;
            }

            @Override
            public long contentLength() {
                return total;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                byte[] buffer = new byte[CHUNK];
                long sent = 0;
                boolean warned = false;
                try (InputStream in = new FileInputStream(file)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        long chunkStart = System.currentTimeMillis();
                        sink.write(buffer, 0, read);
                        sink.flush();
                        sent += read;
                        if (!warned && System.currentTimeMillis() - chunkStart > WEAK_CONNECTION_MILLIS) {
                            warned = true;
                            UploadInfo info = new UploadInfo(uploadId, startTime, sent, total);
                            post(() -> observer.onWarning(context, info));
                        }
                        UploadInfo info = new UploadInfo(uploadId, startTime, sent, total);
                        post(() -> observer.onProgress(context, info));
                    }
                }
            }
        };
        // The upload runs directly on a shared OkHttp client, with no Android service and no
        // notification; the real library runs each upload inside its UploadService and shows a
        // notification for it.
        Call call = UploadService.CLIENT.newCall(new Request.Builder().url(serverUrl).put(body).build());
        UploadService.started(call);
        // Each upload is tried once, and a failure goes straight to onError; the real library
        // retries failed uploads with the back-off of its RetryPolicyConfig.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call failed, IOException e) {
                UploadService.finished(failed);
                if (failed.isCanceled()) {
                    return;
                }
                UploadInfo info = new UploadInfo(uploadId, startTime, 0, total);
                post(() -> observer.onError(context, info, e));
            }

            @Override
            public void onResponse(Call done, Response response) {
                UploadService.finished(done);
                byte[] answer;
                try {
                    answer = response.body() == null ? new byte[0] : response.body().bytes();
                } catch (IOException e) {
                    onFailure(done, e);
                    return;
                } finally {
                    response.close();
                }
                Map<String, String> headers = new LinkedHashMap<>();
                for (String name : response.headers().names()) {
                    headers.put(name, response.header(name));
                }
                UploadServerResponse serverResponse = new UploadServerResponse(response.code(), answer, headers);
                UploadInfo info = new UploadInfo(uploadId, startTime, total, total);
                if (response.isSuccessful()) {
                    post(() -> observer.onSuccess(context, info, serverResponse));
                } else {
                    IOException error = new IOException("Upload failed with HTTP " + response.code() + ": " + serverResponse.getBodyString());
                    post(() -> observer.onError(context, info, error));
                }
            }
        });
        return uploadId;
    }

    private void post(Runnable callback) {
        mainHandler.post(callback);
    }
}

// Stands in for the upload library the app names under threedshot.util.uploader (an Android
// upload-service library that no registry here serves): keeps the running uploads so they can be
// stopped together.
package com.zenvevel.threedshot.util.uploader.request;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class UploadService {
    static final OkHttpClient CLIENT = new OkHttpClient();
    private static final List<Call> RUNNING = new ArrayList<>();

    private UploadService() {
    }

    static synchronized void started(Call call) {
        RUNNING.add(call);
    }

    static synchronized void finished(Call call) {
        RUNNING.remove(call);
    }

    /** Cancels every running upload; their observers get no further callback. */
    public static synchronized void stopAllUploads() {
        for (Call call : RUNNING) {
            call.cancel();
        }
        RUNNING.clear();
    }
}

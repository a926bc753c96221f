package com.zenvevel.download;

import android.util.Log;
import android.webkit.URLUtil;

import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import com.zenvevel.result.Result;
import com.zenvevel.result.ResultError;
import com.zenvevel.result.ResultSuccess;
import com.zenvevel.threedshot.util.uploader.entity.RetryPolicyConfig;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Downloads url into rootDir and reports through the callbacks on the thread that runs it; setUrl
 * must be called first or the error callback fires.
 */
public final class DownloadTask implements Runnable {

    @Override
    public void run() {
        if (filePath != null && url != null) {
            // A file already at the target path counts as finished and is not fetched again.
            if(new File(filePath).exists()) {
                Function1<? super File, Unit> function1 = this.successCallback;
                if(function1 == null) return;
                function1.invoke(new File(filePath));
                return;
            }

            try {

                RetryPolicyConfig retryPolicyConfig = new RetryPolicyConfig();

                TimeUnit timeUnit = TimeUnit.SECONDS;
                // Seconds become milliseconds for Thread.sleep; the delay then grows by the
                // multiplier, capped at max.
                long initial = timeUnit.toMillis(retryPolicyConfig.getInitialWaitTimeSeconds() * 1L);
                long max = timeUnit.toMillis(retryPolicyConfig.getMaxWaitTimeSeconds() * 1L);
                int attempt = 0;

                // Retries the whole download with a growing delay between attempts
                while (attempt <= retryPolicyConfig.getDefaultMaxRetries()) {
                    attempt++;

                    InputStream input = null;
                    OutputStream output = null;
                    URLConnection connection = null;
                    String tempPath = null;
                    try {
                        long total = 0;
                        int count;
                        // Bytes are written straight to the final path, not to a separate
                        // temporary file.
                        tempPath = filePath;

                        URL url1 = new URL(this.url);
                        connection = url1.openConnection();

                        connection.connect();
                        connection.getContentLength();

                        input = new BufferedInputStream(url1.openStream(), 8192);

                        output = new FileOutputStream(tempPath);
                        byte[] data = new byte[1024];

                        Result result;
                        try {
                            // Read failures are kept as ResultError so the loop can reopen the
                            // stream instead of dropping the bytes already written.
                            result = new ResultSuccess(input.read(data));
                        } catch (Throwable readError) {
                            result = new ResultError(readError);
                        }

                        // Cancellation is checked once per chunk; a count of -1 marks end of
                        // stream.
                        while (!this.cancelled.get()) {

                            if (result instanceof ResultSuccess) {
                                count = ((ResultSuccess)result).getCount();

                                if (count == -1) break;
                                total += (long)count;

                                output.write(data, 0, count);

                                try {
                                    result = new ResultSuccess(input.read(data));
                                } catch (Throwable readError) {
                                    result = new ResultError(readError);
                                }
                            } else if (result instanceof ResultError) {
                                Throwable reason = ((ResultError)result).getException();

                                RetryPolicyConfig retryPolicyConfig1 = new RetryPolicyConfig();

                                TimeUnit timeUnit1 = TimeUnit.SECONDS;
                                long initial1 = timeUnit1.toMillis(retryPolicyConfig1.getInitialWaitTimeSeconds() * 1L);
                                long max1 = timeUnit1.toMillis(retryPolicyConfig1.getMaxWaitTimeSeconds() * 1L);
                                int attempt1 = 0;

                                // Reopens the stream at the downloaded offset and retries the failed read
                                while (attempt1 <= retryPolicyConfig1.getDefaultMaxRetries()) {
                                    attempt1++;

                                    try {
                                        try {
                                            connection.connect();

                                            InputStream input1 = url1.openStream();
                                            input = new BufferedInputStream(input1, 8192);
                                            // Skips the bytes already written to output so the
                                            // next read continues after them.
                                            input.skip(total);
                                        } catch (Throwable openError) {
                                            Log.d("Cannot open connection", "thread: " + Thread.currentThread().getName());
                                            throw openError;
                                        }

                                        try {
                                            result = new ResultSuccess(input.read(data));
                                        } catch (Throwable readError) {
                                            result = new ResultError(readError);
                                        }
                                        break;
                                    } catch (Throwable retryError) {
                                        Log.d("Cannot execute at " + Thread.currentThread().getName(), "\nattempt: " + attempt1 + "\nsleep: " + initial1 / 1000 + "\nreason: " + retryError.getClass() + "\nmessage: " + retryError.getMessage());

                                        // A malformed URL cannot succeed on another attempt, so
                                        // the inner retries stop.
                                        if (retryError instanceof MalformedURLException)
                                            break;

                                        // On the last inner attempt the original read error is
                                        // rethrown to the outer retry loop.
                                        if (attempt1 == retryPolicyConfig1.getDefaultMaxRetries()) throw reason != null ? reason : retryError;

                                        Thread.sleep(initial1);
                                        // The inner delay grows geometrically and never exceeds
                                        // max1.
                                        initial1 = ViewExtensionsKt.minLong(retryPolicyConfig1.getMultiplier() * initial1, max1);
                                    }
                                }
                            }
                        }
                        output.flush();
                        output.close();
                        input.close();

                        File resultFile;
                        // A cancelled download deletes its partial file and invokes no callback.
                        if (!this.cancelled.get()) {
                            this.downloadedFile = new File(tempPath);

                            // Polls in 50 ms steps until the file is visible before handing it to
                            // the callback.
                            while (this.downloadedFile == null || this.downloadedFile.exists() == false) {
                                Thread.sleep(50);
                            }

                            resultFile = this.downloadedFile;
                            if (resultFile != null) {
                                Function1<? super File, Unit> callback = this.successCallback;
                                if (callback == null) return;

                                callback.invoke(resultFile);
                            }

                            return;
                        } else {
                            new File(tempPath).delete();
                            return;
                        }

                    } catch (Throwable error) {
                        Log.d("Cannot execute at " + Thread.currentThread().getName(), "\nattempt: " + attempt + "\nsleep: " + initial / 1000 + "\nreason: " + error.getClass() + "\nmessage: " + error.getMessage());

                        // The URL will not change between attempts, so the whole task ends here.
                        if (error instanceof MalformedURLException)
                            return;

                        // Attempts count from 1, so the error escapes on attempt number
                        // getDefaultMaxRetries and reaches the error callback below.
                        if (attempt == retryPolicyConfig.getDefaultMaxRetries()) throw error;


                        Thread.sleep(initial);
                        initial = ViewExtensionsKt.minLong(retryPolicyConfig.getMultiplier() * initial, max);
                    }
                }

            } catch (Throwable e) {
                e.printStackTrace();
                // Any failure leaving the retry loop is reported once through errorCallback, if
                // one is set.
                Function1<? super Throwable, Unit> function1 = this.errorCallback;
                if(function1 == null) return;
                function1.invoke(e);
            }

        } else {
            Function1<? super Throwable, Unit> function1 = this.errorCallback;
            if(function1 == null) return;

            function1.invoke(new IllegalStateException("Path cannot be null"));
        }
    }

    private volatile File downloadedFile;

    private final String rootDir;

    private String url;

    private String filePath;

    /**
     * The callbacks are volatile because cancel and the setters run on another thread than run.
     */
    private volatile Function1<? super File, Unit> successCallback;

    private volatile Function1<? super Throwable, Unit> errorCallback;

    private AtomicBoolean cancelled;

    /**
     * Clearing the callbacks before setting the flag means a later check in run finds none; the
     * copy loop stops at the next chunk.
     */
    public void cancel() {
        this.errorCallback = null;
        this.successCallback = null;
        this.cancelled.set(true);
    }

    public DownloadTask setUrl(String url) {
        String root = this.rootDir;
        // The file name is guessed from the URL alone, so two URLs with the same guessed name
        // share one cached file.
        String fileName = URLUtil.guessFileName(url, null, null);
        String path = root + "/" + fileName;
        this.filePath = path;
        this.url = url;
        return this;
    }

    public DownloadTask onSuccess(Function1<? super File, Unit> callback) {
        this.successCallback = callback;
        return this;
    }

    public DownloadTask onError(Function1<? super Throwable, Unit> callback) {
        this.errorCallback = callback;
        return this;
    }

    public DownloadTask(String rootDir) {
        this.rootDir = rootDir;
        this.cancelled = new AtomicBoolean(false);
    }
}

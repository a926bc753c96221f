/*
 * Downloads a list of URLs in parallel into a "packs" folder under the app cache, using one thread
 * per link. Each thread streams its file into a ".part" file, stores its own percentage in a
 * shared per-link list, and reports the average through the progress callback. When the average
 * reaches 100, the complete callback is fired once with the folder's files. The first failure from
 * any thread fires the error callback once. Callbacks should be set before startDownloads, and
 * reset clears them and lowers the running flag that every read loop checks.
 */
package com.zenvevel.thread;

import android.util.Log;
import android.webkit.URLUtil;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import com.zenvevel.result.Result;
import com.zenvevel.result.ResultError;
import com.zenvevel.result.ResultSuccess;
import kotlin.jvm.functions.Function1;
import com.zenvevel.threedshot.App;
import com.zenvevel.threedshot.util.uploader.entity.RetryPolicyConfig;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FileDownloader implements Stoppable {
    /**
     * Per-link percentage in link order (0 to 100). Download threads only change it while holding
     * its lock, so the summed average is read consistently.
     */
    private final List<Integer> progresses = new ArrayList<>();

    /**
     * Threads from the last startDownloads call, or null after clearThreads.
     */
    private List<? extends Thread> threads;
    /**
     * Last average reported; reportProgress compares against it and the completion check reads it.
     */
    private volatile int progress;
    private volatile Function1<? super Integer, Unit> progressCallback;

    private volatile Function1<? super List<? extends File>, Unit> completeCallback;
    private volatile Function1<? super Throwable, Unit> errorCallback;
    /**
     * Read before each chunk; once false, every read loop stops, closes its streams and leaves its
     * ".part" file unrenamed.
     */
    private AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Flipped by compareAndSet so that only one error, across all threads, reaches errorCallback.
     */
    private AtomicBoolean failed = new AtomicBoolean(false);
    /**
     * Flipped by compareAndSet so that completeCallback runs at most once per startDownloads call.
     */
    private AtomicBoolean finished = new AtomicBoolean(false);

    public static final List getThreads(FileDownloader downloader) {
        return downloader.threads;
    }

    public static final List getProgresses(FileDownloader downloader) {
        return downloader.progresses;
    }

    /**
     * Sets the field to null whatever list is passed in.
     */
    public static final void clearThreads(FileDownloader downloader, List threads) {
        downloader.threads = null;
    }

    private final File getPacksDir() {
        return new File(App.getContext().getCacheDir() + "/packs");
    }

    /**
     * Close failures are swallowed so that cleanup in error paths cannot hide the original
     * exception.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Used on reconnect to move a fresh stream past the bytes already written to the ".part" file.
     */
    private static void skipFully(InputStream input, long byteCount) throws IOException {
        long remaining = byteCount;
        while (remaining > 0) {
            long skipped = input.skip(remaining);
            // skip may return 0 without being at the end, so one byte is read to tell a stall from
            // EOF, and that byte counts as skipped.
            if (skipped <= 0) {
                if (input.read() == -1) {
                    throw new EOFException();
                }
                skipped = 1;
            }
            remaining -= skipped;
        }
    }

    /**
     * The target name is guessed from the URL alone, so the same link always maps to the same
     * path; startDownloads relies on this to spot finished files.
     */
    private final String buildFilePath(File filesDir, String link) {
        return filesDir.getAbsolutePath() + "/" + URLUtil.guessFileName(link, null, null);
    }

    /**
     * Runs on whichever thread calls it: a download thread, or the caller of startDownloads for
     * the initial 0.
     */
    private final void reportProgress(int progress) {
        // Only increases are logged, but the callback is invoked on every call, even with an
        // unchanged value.
        if (progress > this.progress) {
            Log.d("Download progress", String.valueOf(progress));
        }
        Function1<? super Integer, Unit> callback = this.progressCallback;
        if (callback != null) {
            callback.invoke(progress);
        }
        this.progress = progress;
    }

    /**
     * Callbacks are cleared before running goes false, so threads that stop afterwards fire no
     * callbacks.
     */
    public void reset() {
        this.progressCallback = null;
        this.completeCallback = null;
        this.errorCallback = null;
        this.running.set(false);
        // Starts a new non-daemon thread running StopThreadsAction, so reset returns without
        // waiting for it.
        kotlin.concurrent.ThreadsKt.thread(true, false, null, null, -1, new StopThreadsAction(this));
    }

    public void clearCache() {
        this.progresses.clear();
        File packsDir = this.getPacksDir();
        if (packsDir.exists()) {
            File[] files = packsDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    // Deletion stops at the first file that cannot be removed, so later files may
                    // remain.
                    if (!file.delete()) {
                        break;
                    }
                }
            }
        }

    }

    /**
     * Paths are compared as absolute strings from getAbsolutePath, both for files on disk and for
     * names guessed from the links.
     */
    public void startDownloads(List<String> links) {
        try {
            File filesDir = this.getPacksDir();
            if (!filesDir.exists()) {
                filesDir.mkdirs();
            }

            // Both flags are rearmed so that a new run can complete or fail once again.
            this.finished.set(false);
            this.failed.set(false);
            File[] currentFiles = filesDir.listFiles();
            boolean fileExists = currentFiles != null && currentFiles.length != 0;
            // Skip downloading when every link already has its file in the packs folder
            if (fileExists) {
                final File[] listFiles = filesDir.listFiles();
                if (listFiles == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                List existingLinks = kotlin.collections.ArraysKt.toList(listFiles);
                Iterable existingFiles = (Iterable) existingLinks;
                Collection paths = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(existingFiles, 10)));
                Iterator fileIterator = existingFiles.iterator();
                while (fileIterator.hasNext()) {
                    File file = (File) fileIterator.next();
                    String path = file.getAbsolutePath();
                    paths.add(path);
                }
                List linksExisting = (List) paths;
                Collection expectedPaths = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(links, 10)));
                Iterator<String> linkIterator = links.iterator();

                while (linkIterator.hasNext()) {
                    String link = linkIterator.next();
                    String expectedPath = buildFilePath(filesDir, link);
                    expectedPaths.add(expectedPath);
                }

                List linksExpected = (List) expectedPaths;
                // Extra files on disk do not prevent the match. With an empty link list,
                // containsAll is true, so any non-empty folder counts as complete.
                if (linksExisting.containsAll(linksExpected)) {
                    Function1<? super List<? extends File>, Unit> callback = this.completeCallback;
                    if (callback == null) {
                        return;
                    }
                    // On this path, no threads start and no progress is reported.
                    callback.invoke((List<File>) existingLinks);
                    return;
                }
                // A partial match wipes the whole folder, so every link is downloaded again.
                this.clearCache();
            }
            this.progresses.clear();
            this.reportProgress(0);
            // Divisor for the average. Example: three links at 100, 100 and 50 give 250 / 3 = 83
            // by integer division.
            final int stepSize = links.size();
            int threadIndex = 0;
            Collection newThreads = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(links, 10)));
            Iterator<String> itemIterator = links.iterator();

            while (true) {
                if (itemIterator.hasNext()) {
                    String item = itemIterator.next();
                    // Index-overflow guard carried over from Kotlin's indexed iteration; it only
                    // trips if the counter wraps negative.
                    if (threadIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }

                    int index = threadIndex;
                    threadIndex++;
                    // Each slot is filled before any thread starts, so the set(index, …) calls in
                    // downloadFile never go out of range.
                    this.progresses.add(index, 0);
                    Thread newThread = new Thread(() -> downloadFile(this, item, filesDir, index, stepSize));

                    newThreads.add(newThread);
                    continue;
                }

                this.threads = (List) newThreads;
                // running is raised before any thread starts; otherwise a thread could see false
                // and stop at its first chunk.
                this.running.set(true);
                List<? extends Thread> startedThreads = this.threads;
                if (startedThreads != null) {
                    for (Thread thread : startedThreads) {
                        thread.start();
                    }
                }
                break;
            }
        } catch (Throwable err) {
            err.printStackTrace();
            // Errors here share the failed flag with download threads, so only the first error
            // from either source is reported.
            if (this.failed.compareAndSet(false, true)) {
                Function1<? super Throwable, Unit> callback = this.errorCallback;
                if (callback != null) {
                    callback.invoke(err);
                }
            }
        }

    }

    public void setCompleteCallback(Function1<? super List<? extends File>, Unit> callback) {
        this.completeCallback = callback;
    }

    public void setErrorCallback(Function1<? super Throwable, Unit> callback) {
        this.errorCallback = callback;
    }

    public void setProgressCallback(Function1<? super Integer, Unit> progressCallback) {
        this.progressCallback = progressCallback;
    }

    /**
     * Makes up to getDefaultMaxRetries attempts per file. Each attempt truncates the ".part" file
     * and reads from byte 0. A read error inside an attempt first tries to reconnect and resume at
     * the byte already written.
     */
    public static final void downloadFile(FileDownloader downloader, String url, File filesDir, int indexStep, int stepSize) {
        try {
            RetryPolicyConfig config = new RetryPolicyConfig(1, 100, 2, 3);

            long initialTime = TimeUnit.SECONDS.toMillis((long) config.getInitialWaitTimeSeconds());
            long maxWaitTime = TimeUnit.SECONDS.toMillis((long) config.getMaxWaitTimeSeconds());
            // Loop bound: attempt k rethrows when it equals the retry limit, so with a limit N,
            // attempts 1 to N run, and the Nth failure ends the method.
            int connectCount = 0;

            while (config.getDefaultMaxRetries() >= connectCount) {
                int attempt = connectCount + 1;
                InputStream inputStream = null;
                BufferedInputStream input = null;
                OutputStream output = null;

                try {
                    URL remoteFile = new URL(url);
                    URLConnection connection = remoteFile.openConnection();
                    connection.connect();
                    // Content length comes from this first connection. The data is then read from
                    // a separate openStream call, and a value of -1 or less keeps the file's share
                    // at 0 until it finishes.
                    int fileSize = connection.getContentLength();
                    inputStream = remoteFile.openStream();
                    input = new BufferedInputStream(inputStream, 8192);
                    String filePath = downloader.buildFilePath(filesDir, url);
                    // FileOutputStream truncates, so a new outer attempt discards whatever an
                    // earlier attempt wrote.
                    output = new FileOutputStream(filePath + ".part");
                    byte[] data = new byte[1024];
                    Result status;
                    try {
                        // A read result or exception is wrapped, so that a failure mid-stream goes
                        // to the reconnect branch rather than the outer retry.
                        status = new ResultSuccess(input.read(data));
                    } catch (Throwable readEx) {
                        status = new ResultError(readEx);
                    }
                    // Bytes written so far in this attempt, used both for the percentage and as
                    // the skip offset when reconnecting.
                    long readByteCount = 0L;

                    while (true) {
                        if (downloader.running.get()) {
                            if (status instanceof ResultSuccess) {
                                int count = ((ResultSuccess) status).getCount();
                                if (count != -1) {
                                    readByteCount += count;

                                    // Capped at 99, so a file only reaches 100 after its rename.
                                    // Example: 512 of 2048 bytes gives 25.
                                    int percent = fileSize > 0 ? (int) Math.min(99L, 100 * readByteCount / fileSize) : 0;
                                    synchronized (downloader.progresses) {
                                        downloader.progresses.set(indexStep, percent);
                                        // The average can only reach 100 when every slot is 100,
                                        // because each slot is at most 100 and the sum is divided
                                        // by the link count.
                                        downloader.reportProgress(downloader.progresses.stream().mapToInt((e) -> {
                                            return (int) e;
                                        }).sum() / stepSize);
                                    }
                                    // The percentage is published before the chunk is written, so
                                    // progress can lead the bytes on disk by one buffer.
                                    output.write(data, 0, count);
                                    try {
                                        status = new ResultSuccess(input.read(data));
                                    } catch (Throwable readEx) {
                                        status = new ResultError(readEx);
                                    }
                                    continue;
                                }
                            } else {
                                if (status instanceof ResultError) {
                                    // Reconnect and continue reading after the bytes already written
                                    Throwable readError = ((ResultError) status).getException();
                                    RetryPolicyConfig retryConfig = new RetryPolicyConfig(1, 100, 2, 3);
                                    long retryTime = TimeUnit.SECONDS.toMillis((long) retryConfig.getInitialWaitTimeSeconds());
                                    long maxRetryTime = TimeUnit.SECONDS.toMillis((long) retryConfig.getMaxWaitTimeSeconds());
                                    int reconnectCount = 0;

                                    // Works like the outer retry but keeps the output file open.
                                    // The new input skips readByteCount bytes, so the next write
                                    // continues where the last one ended.
                                    while (retryConfig.getDefaultMaxRetries() >= reconnectCount) {
                                        int reconnectAttempt = reconnectCount + 1;
                                        try {
                                            try {
                                                connection.connect();
                                                closeQuietly(input);
                                                inputStream = remoteFile.openStream();
                                                input = new BufferedInputStream(inputStream, 8192);
                                                skipFully(input, readByteCount);
                                            } catch (Throwable openEx) {
                                                Log.d("Cannot open connection", "thread: " + Thread.currentThread().getName());
                                                throw openEx;
                                            }
                                            try {
                                                status = new ResultSuccess(input.read(data));
                                            } catch (Throwable readEx) {
                                                status = new ResultError(readEx);
                                            }
                                            break;
                                        } catch (Throwable tryEx) {
                                            Log.d("Cannot execute at " + Thread.currentThread().getName(), "\nattempt: " + reconnectAttempt + "\nsleep: " + retryTime / (long) 1000 + "\nreason: " + tryEx.getClass() + "\nmessage: " + tryEx.getMessage());
                                            // A malformed URL leaves the reconnect loop at once;
                                            // status is still the old error when control returns
                                            // to the read loop.
                                            if (tryEx instanceof MalformedURLException) {
                                                break;
                                            }

                                            // On the last reconnect attempt, the original read
                                            // error is rethrown, or the current one if that is
                                            // null. The outer catch then treats it as a failed
                                            // attempt.
                                            if (reconnectAttempt == retryConfig.getDefaultMaxRetries()) {
                                                if (readError == null) {
                                                    readError = tryEx;
                                                }
                                                throw readError;
                                            }

                                            Thread.sleep(retryTime);
                                            // Backoff grows by the multiplier and is capped. For
                                            // example, a 1 s start with multiplier 2 and cap 4 s
                                            // sleeps 1, 2, then 4 s.
                                            retryTime = RangesKt.coerceAtMost(retryConfig.getMultiplier() * retryTime, maxRetryTime);
                                            reconnectCount = reconnectAttempt;
                                        }
                                    }
                                }
                                continue;
                            }
                        }

                        // This point is reached either at end of stream or after running went
                        // false; only the first case renames and marks the file done.
                        output.flush();
                        output.close();
                        input.close();
                        if (status instanceof ResultSuccess && ((ResultSuccess) status).getCount() == -1) {
                            // The ".part" suffix keeps unfinished files from matching the expected
                            // paths that startDownloads checks on a later run.
                            if (!new File(filePath + ".part").renameTo(new File(filePath))) {
                                throw new IOException("Cannot rename " + filePath);
                            }
                            synchronized (downloader.progresses) {
                                downloader.progresses.set(indexStep, 100);
                                downloader.reportProgress(downloader.progresses.stream().mapToInt((e) -> {
                                    return (int) e;
                                }).sum() / stepSize);
                            }
                        }
                        // Several threads can see the average at 100 at the same time, so
                        // compareAndSet lets only one of them deliver completion.
                        if (downloader.progress == 100 && downloader.finished.compareAndSet(false, true)) {
                            Function1<? super List<? extends File>, Unit> callback = downloader.completeCallback;
                            if (callback == null) {
                                return;
                            }
                            // The callback receives every file in the folder, not just those from
                            // this run's links.
                            File[] downloaded = downloader.getPacksDir().listFiles();
                            if (downloaded == null) {
                                throw new IllegalArgumentException("Required value was null.".toString());
                            }
                            List downloadedList = kotlin.collections.ArraysKt.toList(downloaded);
                            callback.invoke((List<File>) downloadedList);
                        }
                        return;
                    }
                } catch (Throwable err) {
                    Log.d("Cannot execute at " + Thread.currentThread().getName(), "\nattempt: " + attempt + "\nsleep: " + initialTime / (long) 1000 + "\nreason: " + err.getClass() + "\nmessage: " + err.getMessage());
                    closeQuietly(input);
                    closeQuietly(output);
                    // A malformed URL cannot succeed on retry, so it is reported at once without
                    // retrying.
                    if (err instanceof MalformedURLException) {
                        throw err;
                    }

                    // Each outer attempt restarts the file from scratch; only when the last
                    // attempt fails does the error leave the retry loop.
                    if (attempt == config.getDefaultMaxRetries()) {
                        throw err;
                    }

                    Thread.sleep(initialTime);
                    initialTime = RangesKt.coerceAtMost(initialTime * config.getMultiplier(), maxWaitTime);
                    connectCount = attempt;
                }
            }
        } catch (Throwable err) {
            err.printStackTrace();
            // The other threads keep downloading after one fails; only the first failure is
            // reported.
            if (downloader.failed.compareAndSet(false, true)) {
                Function1<? super Throwable, Unit> callback = downloader.errorCallback;
                if (callback != null) {
                    callback.invoke(err);
                }
            }
        }
    }
}

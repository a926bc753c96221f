/*
 * Zero-argument callback that stops a FileDownloader's worker threads and then resets its state.
 * It interrupts each live thread and waits for it to end, one thread at a time. It then drops the
 * thread collection, empties the progress records and clears the cache.
 */
package com.zenvevel.thread;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StopThreadsAction extends Lambda<Unit> implements Function0<Unit> {
    final FileDownloader owner;

    StopThreadsAction(FileDownloader fileDownloader) {
        super(0);
        this.owner = fileDownloader;
    }

    @Override
    public Unit invoke() {
        try {
            Iterable threads = FileDownloader.getThreads(this.owner);
            if (threads != null) {
                for (Thread thread : (Iterable<Thread>) threads) {
                    if (thread.isAlive()) {
                        thread.interrupt();
                        // join blocks until this thread ends, so the cleanup below runs only after
                        // every live thread has finished. A thread that keeps running after the
                        // interrupt makes this wait without end.
                        thread.join();
                    }
                }
            }
            FileDownloader.clearThreads(this.owner, null);
            FileDownloader.getProgresses(this.owner).clear();
            this.owner.clearCache();
            return Unit.INSTANCE;
        }
        catch (Throwable th) {
            // An InterruptedException from join leaves here unchanged, and the cleanup steps above
            // it are then skipped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (such as from join()) unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package com.zenvevel.processingcache

/**
 * The frames of interrupted sessions that wait to be resumed.
 */
class PendingFiles {
    /** Deletes the frames of every saved session. */
    fun clear() {
        SessionTracker.imagesDirectory().deleteRecursively()
    }
}

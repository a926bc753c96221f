package com.zenvevel.processingcache

import com.zenvevel.nativeframework.imaging.CompressedImageContainer
import com.zenvevel.threedshot.App
import java.io.File
import java.util.UUID

/**
 * Keeps the compressed frames of a processing session on disk, one file per frame under
 * processingCache/images/<sessionId>/, so an interrupted shot can be resumed with the same id that
 * ProcessingCache stores its info under.
 */
class SessionTracker {

    /** Writes every frame of the container and returns the new session id. */
    fun saveImages(container: CompressedImageContainer): String {
        val sessionId = UUID.randomUUID().toString()
        val dir = sessionDirectory(sessionId)
        dir.mkdirs()
        for (index in 0 until container.count) {
            val buffer = container.copyImageData(index) ?: continue
            try {
                File(dir, "$index").writeBytes(buffer.toByteArray())
            } finally {
                buffer.release()
            }
        }
        return sessionId
    }

    /** Rebuilds the container of a saved session, or null when nothing is stored for the id. */
    fun find(sessionId: String): CompressedImageContainer? {
        val files = sessionFiles(sessionId)
        if (files.isEmpty()) return null
        val container = CompressedImageContainer()
        files.forEach { container.addFromFile(it.path) }
        return container
    }

    /** Deletes the frames of every saved session. */
    fun clear() {
        imagesDirectory().deleteRecursively()
    }

    companion object {
        fun imagesDirectory(): File = File("${App.getStoragePath()}/processingCache/images")

        fun sessionDirectory(sessionId: String): File = File(imagesDirectory(), sessionId)

        /** The frames of a session in their capture order. */
        fun sessionFiles(sessionId: String): List<File> =
            sessionDirectory(sessionId).listFiles()?.filter { it.name.toIntOrNull() != null }
                ?.sortedBy { it.name.toInt() }.orEmpty()
    }
}

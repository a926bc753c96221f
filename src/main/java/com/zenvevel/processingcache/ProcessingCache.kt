/*
 * Stores ModelProcessingInfo objects as JSON files, one per capturing session id, under
 * processingCache/infos in the app storage path. save writes a trimmed copy, load reads a file
 * back by its name, listInfoNames returns the sorted file names, and clear deletes the whole
 * folder. save and load each build a Gson with the same Uri adapter so Uri fields can be read
 * back.
 */
package com.zenvevel.processingcache

import android.net.Uri
import com.zenvevel.misc.UriTypeAdapter
import com.zenvevel.threedshot.App
import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingInfo
import com.google.gson.GsonBuilder
import java.io.File
import java.io.FileOutputStream
import java.nio.charset.Charset
import java.util.LinkedList

class ProcessingCache {
    /**
     * Recomputed on each access; the trailing slash lets load append the id directly to form the
     * file path.
     */
    private val cacheDirectory: String
        get() = "${App.getStoragePath()}/processingCache/infos/"

    fun clear() {
        val cacheDirectory = File(cacheDirectory)
        if (!cacheDirectory.exists()) {
            return
        }
        cacheDirectory.deleteRecursively()
        cacheDirectory.delete()
    }

    fun listInfoNames(): List<String> {
        val cacheDirectory = File(cacheDirectory)
        if (!cacheDirectory.exists()) {
            return emptyList()
        }
        // If listFiles returns null, the result is an empty list; otherwise the names are sorted
        // in string order.
        return cacheDirectory.listFiles()?.map { it.name }?.sorted().orEmpty()
    }

    fun load(id: String): ModelProcessingInfo? {
        // id is the file name, so it must equal the capturingSessionId that save used.
        val cachedDataFile = File("$cacheDirectory$id")
        if (!cachedDataFile.exists()) {
            return null
        }
        val gson = GsonBuilder().registerTypeAdapter(Uri::class.java, UriTypeAdapter()).create()
        val infoText = cachedDataFile.readText(Charset.defaultCharset())
        // Fields that save blanked out are not restored from the file.
        return gson.fromJson(infoText, ModelProcessingInfo::class.java)
    }

    fun save(modelProcessingInfo: ModelProcessingInfo) {
        val cacheDirectory = File(cacheDirectory)
        if (!cacheDirectory.exists()) {
            cacheDirectory.mkdirs()
        }
        // A null capturingSessionId makes save return without writing anything, though the folder
        // may already have been created.
        val cachedDataFile = File(
            cacheDirectory,
            modelProcessingInfo.capturingSessionId ?: return
        )
        // Filters are copied before creationParams is cleared, so the caller's filter objects keep
        // their params.
        val updatedFilters = modelProcessingInfo.filters.toList().map { it.copy() }.onEach {
            // Skip serializing creation params since we
            // will not be able to create instance from json anyway because t doesn't
            // have default constructor. Cache will be cleared after app update anyway
            it.creationParams = null
        }
        val gson = GsonBuilder().registerTypeAdapter(Uri::class.java, UriTypeAdapter()).create()
        // copy leaves the caller's info untouched; only the written JSON loses previewContainer,
        // the background bitmap and paths.
        val updatedInfo = modelProcessingInfo.copy(
            filters = LinkedList(updatedFilters),
            // Don't cache preview container
            previewContainer = null,
            // Need to null paths array just to make gson serialize the file. Filled automatically
            editBackgroundParams = modelProcessingInfo.editBackgroundParams?.copy(
                removeBgParams = modelProcessingInfo.editBackgroundParams!!.removeBgParams.copy(
                    modelBackgroundBitmap = null
                ),
                paths = null
            )
        )
        val infoJson = gson.toJson(
            updatedInfo,
            ModelProcessingInfo::class.java
        )
        // Replaces any earlier file for the same session, using the default charset that load also
        // reads with.
        FileOutputStream(cachedDataFile).use { it.write(infoJson.toByteArray(Charset.defaultCharset())) }
    }
}

package com.zenvevel.uri

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File

/**
 * Checks that a uri picked as a background image can be used: it can be opened for reading and it
 * names an image.
 */
object UriValidator {

    class Validation(val readable: Boolean, val mimeType: String?) {
        fun isValid(): Boolean = readable && mimeType?.startsWith("image/") == true
    }

    @JvmStatic
    fun validate(context: Context, uri: Uri): Validation {
        val readable = when (uri.scheme) {
            ContentResolver.SCHEME_FILE, null -> uri.path?.let { File(it).canRead() } == true
            else -> runCatching { context.contentResolver.openInputStream(uri)?.use { true } }.getOrNull() == true
        }
        val mimeType = context.contentResolver.getType(uri)
            ?: MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                ?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase()) }
        return Validation(readable, mimeType)
    }
}

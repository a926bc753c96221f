package com.zenvevel.mapper

import com.zenvevel.core.cloud.filelink.response.GetFileUploadLinkResponse
import com.zenvevel.model.FilesWithLinks
import java.io.File

/**
 * Pairs each file of a model upload-link request with the upload location the reply lists at the
 * same position, under the model's id.
 */
class FilesWithLinksMapper {

    fun map(from: GetFileUploadLinkResponse, files: List<File>): FilesWithLinks {
        val locations = from.data.attributes.files
        val linksByFiles = LinkedHashMap<File, String>()
        files.forEachIndexed { index, file -> linksByFiles[file] = locations[index].location }
        return FilesWithLinks(from.data.id, linksByFiles)
    }
}

package com.zenvevel.mapper

import com.zenvevel.core.cloud.filelink.response.GetFileUploadLinkResponse
import com.zenvevel.model.FileWithLink
import java.io.File

/**
 * Pairs the one file of an upload-link request (an avatar or cover image) with the file id and
 * the upload link the reply gives.
 */
class FileWithLinkMapper {

    fun map(from: GetFileUploadLinkResponse, file: File): FileWithLink =
            FileWithLink(file, from.data.id, from.data.links.first())
}

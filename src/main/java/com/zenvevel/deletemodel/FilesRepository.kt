/*
 * Deletes a remote file by id and turns any non-successful HTTP response into an exception.
 */
package com.zenvevel.deletemodel

import com.zenvevel.api.FileApi

class FilesRepository(private val filesApi: FileApi) {

    suspend fun upload(fileId: String, accessToken: String) {
        val response = filesApi.deleteFile(fileId, accessToken)
        // The call returns normally only on a 2xx response; callers see failures as
        // retrofit2.HttpException.
        if (!response.isSuccessful) {
            throw retrofit2.HttpException(response)
        }
    }
}

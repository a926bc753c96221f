/*
 * Pushes an edited model to the server in two calls through FileApi: the file update goes first,
 * and the access update is sent only after it succeeds, so a failed first call leaves access
 * untouched. Both requests carry params.token, and every failure leaves updateAccess as an
 * exception.
 */
package com.zenvevel.edit

import com.zenvevel.api.FileApi
import com.zenvevel.common.exception.ZenvevelException
import com.zenvevel.common.exception.NetworkExceptionCreator
import com.zenvevel.core.cloud.BaseData
import com.zenvevel.core.cloud.model.edit.request.EditModelAccessAttributes
import com.zenvevel.core.cloud.model.edit.request.EditModelAccessRequest
import com.zenvevel.core.cloud.model.edit.request.EditModelRequest
import com.zenvevel.model.AccessType
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

class ModelAccessUpdater(private val api: FileApi) {

    suspend fun updateAccess(params: EditParams) {
        // Matches on the name string, so any value other than UNLISTED or PRIVATE, including an
        // unknown one, is treated as PUBLIC.
        val access = when(params.model.access.toString()) {
            AccessType.UNLISTED.name -> AccessType.UNLISTED
            AccessType.PRIVATE.name -> AccessType.PRIVATE
            else -> AccessType.PUBLIC
        }
        // Goes into the second request's attributes; protected, below, goes into the first
        // request.
        val hidden = access.isVisible()
        val protected = access.isUnlisted()
        try {
            val mainResponse = api.updateFile(
                    params.token,
                    BaseData(
                            EditModelRequest.fromModel(params.model, protected)
                    )
            )

            if (mainResponse.isSuccessful) {
                // The id from params.model ties this request to the file updated above.
                val fileAccessResponse = api.updateFileAccess(
                        params.token,
                        BaseData(
                                EditModelAccessRequest(
                                        id = params.model.id,
                                        attributes = EditModelAccessAttributes(
                                                hidden
                                        )
                                )
                        )
                )

                // By this point the file update has already succeeded, and nothing here undoes it
                // if the access update then fails.
                if (!fileAccessResponse.isSuccessful) {
                    throw HttpException(fileAccessResponse)
                }
            } else {
                throw HttpException(mainResponse)
            }
        } catch (ex: Throwable) {
            // ZenvevelException and cancellation are rethrown unchanged; anything else, from the API
            // calls or from y, is wrapped by NetworkExceptionCreator.
            throw when (ex) {
                is ZenvevelException, is CancellationException -> ex
                else -> NetworkExceptionCreator.create(ex)
            }
        }
    }

}

/*
 * Uploads a profile image through the file repository and attaches device info from the account
 * service module, passing the scope and dispatcher on to the UseCase base.
 */
package com.zenvevel.profileimage

import com.zenvevel.account2.FileRepository
import com.zenvevel.account2.ServiceModule
import com.zenvevel.model.FileWithLink
import com.zenvevel.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class UploadFileUseCase(
    private val filesRepository: FileRepository,
    private val accountRepository: ServiceModule,
    coroutineScope: CoroutineScope,
    coroutineDispatcher: CoroutineDispatcher
) : UseCase<ProfileImageParams, FileWithLink>(coroutineScope, coroutineDispatcher) {
    override suspend fun performSuspend(params: ProfileImageParams): FileWithLink {
        // Device info is fetched anew on each call before the upload, and the repository's result
        // is returned unchanged.
        return filesRepository.uploadFile(params.image, accountRepository.getDeviceInfo())
    }
}

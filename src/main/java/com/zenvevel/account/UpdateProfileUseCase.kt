/*
 * Validates the edited account's name, website, first name and last name, then stores the account
 * with saveSession. Each field is optional: an empty value skips its checks, and so does a blank
 * one for the name. The first failing check throws its own exception, so nothing is saved.
 */
package com.zenvevel.account

import android.util.Patterns
import android.webkit.URLUtil
import com.zenvevel.account2.ServiceModule
import com.zenvevel.common.exception.ZenvevelIllegalFirstNameLengthException
import com.zenvevel.common.exception.ZenvevelIllegalLastNameLengthException
import com.zenvevel.common.exception.ZenvevelIllegalNameLengthException
import com.zenvevel.common.exception.ZenvevelInvalidSiteLengthException
import com.zenvevel.common.exception.ZenvevelInvalidSiteLinkException
import com.zenvevel.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class UpdateProfileUseCase(
        private val accountRepository: ServiceModule,
        coroutineScope: CoroutineScope,
        coroutineDispatcher: CoroutineDispatcher
) : UseCase<AccountParams, Unit>(coroutineScope, coroutineDispatcher) {

    override suspend fun performSuspend(parameters: AccountParams) {
        val account = parameters.account
        val name = account.name
        // A non-blank name has at least one character, so only the upper bound can fail. A
        // 51-character name throws, while a whitespace-only name skips the check entirely.
        if (name.isNotBlank() && name.length !in 1..50) {
            throw ZenvevelIllegalNameLengthException()
        }
        val website = account.website
        if (website.isNotEmpty()) {
            // Format is checked before length, so a 200-character malformed URL raises the link
            // exception rather than the length exception. Both Patterns.WEB_URL and
            // URLUtil.isValidUrl must accept the website.
            if (!(Patterns.WEB_URL.matcher(website).matches() && URLUtil.isValidUrl(website))) {
                throw ZenvevelInvalidSiteLinkException()
            }
            if (account.website.length !in 1..150) {
                throw ZenvevelInvalidSiteLengthException()
            }
        }
        val firstName = account.firstName
        if (firstName.isNotEmpty() && firstName.length !in 1..50) {
                throw ZenvevelIllegalFirstNameLengthException()
        }

        val lastName = account.lastName
        if (lastName.isNotEmpty() && lastName.length !in 1..50) {
                throw ZenvevelIllegalLastNameLengthException()
        }

        accountRepository.saveSession(account)
    }
}

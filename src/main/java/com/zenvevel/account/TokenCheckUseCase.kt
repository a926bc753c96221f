/*
 * Checks a token by signing in with it and reports whether the resulting account is not free. The
 * raw token is converted to bearer form and passed to signIn along with the premium-saving flag,
 * and the response's isFree flag is negated into the result.
 */
package com.zenvevel.account

import com.zenvevel.account2.ServiceModule
import com.zenvevel.api.AnalyticsApi
import com.zenvevel.common.exception.ZenvevelInvalidTokenException
import com.zenvevel.common.exception.ZenvevelUnexpectedException
import com.zenvevel.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class TokenCheckUseCase(private val accountRepository: ServiceModule,
                        coroutineScope: CoroutineScope,
                        coroutineDispatcher: CoroutineDispatcher) : UseCase<TokenParams, Boolean>(coroutineScope, coroutineDispatcher) {

    override suspend fun performSuspend(params: TokenParams): Boolean {
        // Only ZenvevelUnexpectedException becomes an invalid-token error; every other exception
        // propagates unchanged.
        return try {
            val accessToken = AnalyticsApi.Helpers.toBearerToken(params.token)
            val response = accountRepository.signIn(accessToken, params.shouldSaveInfoAboutPremium)
            // The result is true for a non-free account; a free account yields false rather than
            // an error.
            !response.isFree
        } catch (e: ZenvevelUnexpectedException) {
            throw ZenvevelInvalidTokenException()
        }
    }
}

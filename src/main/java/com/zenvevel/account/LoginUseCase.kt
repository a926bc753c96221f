/*
 * Validates a login and password, then signs in through accountRepository and records the returned
 * account alias as the user id. The login must pass either the e-mail check or the user-name
 * check, and the password must be 6 to 50 characters. API codes 403 and 404 become wrong-password
 * and user-not-found exceptions before any user id is set.
 */
package com.zenvevel.account

import com.zenvevel.account2.ServiceModule
import com.zenvevel.analytics.AnalyticsTracker
import com.zenvevel.analytics.AppsFlyerTracker
import com.zenvevel.common.exception.ZenvevelApiException
import com.zenvevel.common.exception.ZenvevelEmailValidationException
import com.zenvevel.common.exception.ZenvevelException
import com.zenvevel.common.exception.ZenvevelIllegalEmailLengthException
import com.zenvevel.common.exception.ZenvevelIllegalOldPasswordLengthException
import com.zenvevel.common.exception.ZenvevelLoginOrPasswordRequiredException
import com.zenvevel.common.exception.ZenvevelUserNotFoundException
import com.zenvevel.common.exception.ZenvevelWrongPasswordException
import com.zenvevel.model.Account
import com.zenvevel.extensions.nullIfFalse
import com.zenvevel.threedshot.util.CredentialValidator
import com.zenvevel.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class LoginUseCase(private val accountRepository: ServiceModule,
                   coroutineScope: CoroutineScope,
                   coroutineDispatcher: CoroutineDispatcher) :
        UseCase<LogInParams, Unit>(coroutineScope, coroutineDispatcher) {

    /**
     * The analytics tracker is fetched once per use case instance and receives the account alias
     * after a successful login.
     */
    private val session: AnalyticsTracker = AppsFlyerTracker.getInstance()

    override suspend fun performSuspend(logInParams: LogInParams) {
        // If either field is empty, the method stops here, before any validation or network call.
        if (logInParams.login.isEmpty() || logInParams.password.isEmpty()) {
            throw ZenvevelLoginOrPasswordRequiredException()
        }

        // Any ZenvevelException from the length or pattern check falls back to user-name
        // validation, so a login that fails as an e-mail can still pass.
        try {
            val email = logInParams.login
            // The bounds are inclusive, so a 5-character login throws here and falls through to
            // the user-name check.
            if (email.length !in 6..50) {
                throw ZenvevelIllegalEmailLengthException()
            }
            if (!Regex("^[a-zA-Z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-zA-Z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?\\.)+[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?$")
                            .matches(email)) {
                throw ZenvevelEmailValidationException(false.nullIfFalse(email) ?: "")
            }
        } catch (e: ZenvevelException) {
            // the login is not a valid e-mail address, check it as a user name instead
            CredentialValidator.INSTANCE.validateUsername(logInParams.login, false)
        }

        val password = logInParams.password
        // Unlike the login checks, this failure is not caught and reaches the caller; 6 and 50
        // characters both pass.
        if (password.length !in 6..50) {
            throw ZenvevelIllegalOldPasswordLengthException()
        }

        try {
            accountRepository.createAccount(logInParams.login, logInParams.password)
        } catch (e: ZenvevelApiException) {
            // Only 403 and 404 are remapped; any other code rethrows the original exception, and
            // non-API exceptions propagate untouched.
            val exception = when (e.code) {
                403 -> ZenvevelWrongPasswordException()
                404 -> ZenvevelUserNotFoundException()
                else -> e
            }
            throw exception
        }
        // This runs only after the call above succeeds; a null account skips setting the user ids
        // and raises no error.
        val response: Account? = accountRepository.loginWithDevice()
        response?.let {
            crashesManager.setUserId(response.alias)
            session.setUserId(response.alias)
        }
    }
}

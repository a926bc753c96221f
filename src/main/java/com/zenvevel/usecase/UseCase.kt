package com.zenvevel.usecase

import com.zenvevel.analytics.CrashlyticsErrorReporter
import com.zenvevel.analytics.ErrorReporter
import com.zenvevel.common.exception.ZenvevelConnectionTimeoutException
import com.zenvevel.common.exception.ZenvevelInternalErrorDuringTokenUpdateException
import com.zenvevel.common.exception.ZenvevelNetworkConnectionException
import com.zenvevel.common.exception.ZenvevelUnexpectedException
import com.zenvevel.extensions.minLong
import com.zenvevel.threedshot.util.uploader.entity.RetryPolicyConfig
import com.zenvevel.usecase2.GetModelByTokenUseCase
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * It's a basic UseCase that can perform suspend functions and return result.
 * @param Params a container for parameters
 * @param Data result type
 */
abstract class UseCase<in Params, out Data>(
        /**
         * Main scope - launches the retrying job
         */
        private val mainScope: CoroutineScope,
        /**
         * Io dispatcher for networking stuff and other long-running operations
         */
        private val ioDispatcher: CoroutineDispatcher,
        /**
         * Crashes manager
         */
        protected val crashesManager: ErrorReporter = CrashlyticsErrorReporter.getInstance()
) {

    /**
     * For Java subclasses: with bit 4 of defaults set, the shared crash reporter is taken instead of
     * crashesManager, as the default argument above does.
     */
    constructor(mainScope: CoroutineScope, ioDispatcher: CoroutineDispatcher, crashesManager: ErrorReporter?, defaults: Int)
            : this(mainScope, ioDispatcher, if (defaults and 4 != 0) CrashlyticsErrorReporter.getInstance() else crashesManager!!)

    /**
     * Exceptions that should be retried in case of errors in launch function
     */
    private val retryExceptions = listOf(
        UnknownHostException(),
        ConnectException(),
        SocketTimeoutException(),
        ZenvevelNetworkConnectionException(),
        ZenvevelConnectionTimeoutException(),
        ZenvevelInternalErrorDuringTokenUpdateException()
    ).map { it::class.java }

    /**
     * Log responses and failures to the crashes manager
     */
    protected open val isDebugLogging = false

    /**
     * Perform suspend actions
     */
    @Throws(Exception::class)
    abstract suspend fun performSuspend(params: Params): Data

    /**
     * Executes task with no retry policy
     * @return [UseCaseResult] - success or error
     */
    private suspend fun executeWithResult(params: Params): UseCaseResult<Data> {
        // Every Throwable becomes an ErrorHolder unless the calling coroutine has been cancelled.
        return try {
            val result = withContext(ioDispatcher) {
                performSuspend(params)
            }
            if (isDebugLogging) {
                crashesManager.logError(-113, "Receive response", result.toString())
            }
            SuccessResult(result)
        } catch (e: Throwable) {
            currentCoroutineContext().ensureActive()
            if (isDebugLogging) {
                crashesManager.logError(-114, "Response failed", e.toString())
            }
            ErrorHolder(e)
        }
    }

    /**
     * Executes task with no retry policy
     */
    suspend fun execute(params: Params) : Data? {
        // A failure returns null, which cannot be told apart from a successful null Data.
        val result = executeWithResult(params)
        return when (result) {
            is SuccessResult -> result.value
            else -> null
        }
    }

    /**
     * Executes task with retry policy
     * @param params - whatever you want to pass into performSuspend() method
     * @param onSuccess - do whatever you want if success
     * @param onFailure - do whatever you want in case of failure
     */
    fun run(params: Params, onSuccess: (Data) -> Unit, onFailure: (Throwable) -> Unit) {
        // get config for retry policy
        val config = (if (this is GetModelByTokenUseCase) {
            // GetModelByTokenUseCase gets a limit of 5 retries; every other use case keeps the
            // config default.
            RetryPolicyConfig(
                    // default retry policy with its own retries limit
                    defaultMaxRetries = 5)
        } else {
            // default retry policy that will be used in all other use cases
            RetryPolicyConfig()
        })

        // how much is just a delay that will be increasing on each
        // request in case of errors
        var how_much = 0L
        // current retries counter
        var currentRetriesCount = 0
        // maximum wait time in milliseconds
        val maxWaitTimeMillis = TimeUnit.SECONDS.toMillis(config.maxWaitTimeSeconds.toLong())

        // launch etc
        if (isDebugLogging) {
            crashesManager.dispatchWithDefaults(
                -112,
                "Launching main scope"
            )
        }

        mainScope.launch {
            if (how_much > 0L) {
                delay(how_much)
            }

            // just launch
            var result = executeWithResult(params)

            // run loop
            while(true) {

                // The wait is computed before the retry check, so the first retry waits
                // initialWaitTimeSeconds and each later one is multiplied, capped at
                // maxWaitTimeMillis. For example, 1 s, multiplier 2 and a 10 s cap give 1000,
                // 2000, 4000, 8000, 10000 ms.
                how_much = if (how_much == 0L) {
                    TimeUnit.SECONDS.toMillis(config.initialWaitTimeSeconds.toLong())
                } else {
                    minLong(how_much * config.multiplier, maxWaitTimeMillis)
                }

                // is error?
                val isErrorIn = result is ErrorHolder

                // do we need to call retry?
                // 1) no if the error is not one of retryExceptions
                // 2) no if it's success
                // 3) no if the retries limit from config is reached
                // otherwise - yes
                if ((isErrorIn && (result as ErrorHolder).error::class.java !in retryExceptions) // do not retry
                        || (result is SuccessResult) // no sense to retry if success
                        || currentRetriesCount++ >= config.defaultMaxRetries) { // do not retry

                    // check and mutate error if needed
                    if (result is ErrorHolder) {
                        // Errors are mapped only once retrying has stopped, so onFailure sees the
                        // mapped type.
                        var error = result.error
                        error = when {
                            (error is java.util.concurrent.CancellationException) -> {
                                // A CancellationException from the task while this coroutine is
                                // still active reaches onFailure as ZenvevelUnexpectedException.
                                ZenvevelUnexpectedException(error.toString())
                            }
                            (error is UnknownHostException || error is ConnectException) -> {
                                // Raw network errors are turned into the matching Zenvevel
                                // exceptions.
                                ZenvevelNetworkConnectionException()
                            }
                            (error is SocketTimeoutException) -> {
                                ZenvevelConnectionTimeoutException()
                            }
                            else -> error
                        }
                        // The holder is mutated in place before any callback runs.
                        result.error = error
                    }

                    // Callbacks run inside the mainScope coroutine, at most once per run call.
                    notifyResult(result, onSuccess, onFailure)
                    break
                }

                // Reaching here means a retryable error with retries left. Classes are compared
                // exactly, so subclasses of the listed exceptions are not retried. The counter
                // only increments for such errors because the check short-circuits, so with
                // defaultMaxRetries = 5 the task runs at most 6 times.
                if (how_much > 0L) {
                    // we're delaying every use case that can be here
                    delay(how_much)
                }

                // retry
                result = executeWithResult(params)
            }
        }
    }

    /**
     * Notify about result
     */
    private fun notifyResult(result: UseCaseResult<Data>, onSuccess: (Data) -> Unit, onFailure: (Throwable) -> Unit) {
        // Any other result type is only logged; neither callback is invoked.
        when (result) {
            is SuccessResult -> onSuccess(result.value)
            is ErrorHolder -> onFailure(result.error)
            else -> {
                if (isDebugLogging) {
                    crashesManager.logError(-115, "Something went wrong, cannot parse result", result.toString())
                }
            }
        }
    }

}

package com.zenvevel.coroutines2

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

suspend fun suspendForResult(error: Exception) {
    // resumes the caller with the error from a dispatched task instead of throwing directly
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Dispatchers.IO.dispatch(continuation.context, Runnable {
            continuation.resumeWithException(error)
        })
        // Returning COROUTINE_SUSPENDED suspends the caller; it resumes only when the posted
        // Runnable delivers the error.
        COROUTINE_SUSPENDED
    }
}

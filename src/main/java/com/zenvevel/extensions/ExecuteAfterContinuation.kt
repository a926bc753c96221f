/*
 * Runs an action once a lifecycle reaches a target state, checking up to 15 times 150 ms apart; if
 * the state is never reached, the action is not run.
 */
package com.zenvevel.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.delay

internal suspend fun executeAfterContinuation(
        lifecycleOwner: LifecycleOwner,
        targetState: Lifecycle.State,
        action: () -> Unit
) {
    //check the state up to 15 times, 150 ms apart
    repeat(15) {
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(targetState)) {
            action()
            return
        }
        delay(150)
    }
}

/*
 * Stand-in for RetryPolicyConfig of the upload library the app names under
 * com.zenvevel.threedshot.util.uploader (android-upload-service, net.gotev:uploadservice 4.x), which
 * no registry here serves. The app's UseCase reads it for its retry back-off; the values are the
 * library's defaults.
 */
package com.zenvevel.threedshot.util.uploader.entity

/**
 * Retry back-off: wait initialWaitTimeSeconds after the first failure, multiply the wait by
 * multiplier after each further one, never wait longer than maxWaitTimeSeconds, and give up after
 * defaultMaxRetries retries.
 */
data class RetryPolicyConfig(
        val initialWaitTimeSeconds: Int = 1,
        val maxWaitTimeSeconds: Int = 100,
        val multiplier: Int = 2,
        val defaultMaxRetries: Int = 3
)

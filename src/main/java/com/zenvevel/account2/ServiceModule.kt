/*
 * Declares the suspending account and session operations as one contract, so every call must come
 * from a coroutine. Only loadSession may return null; every other Account result is non-null.
 */
package com.zenvevel.account2

import com.zenvevel.model.Account
import com.zenvevel.model.AdvancedSettingsInfo
import com.zenvevel.model.PremiumInfo
import com.zenvevel.model.TokenInfo

/**
 * The account and session operations the use cases reach through; SessionManager implements them.
 */
interface ServiceModule {

    suspend fun lookupAccount(email: String): Account

    suspend fun registerDevice(name: String, os: String, canon: String)

    suspend fun checkEmail(email: String): Boolean

    /**
     * Null is the contract's only signal that no session is available.
     */
    suspend fun loadSession(): Account?

    suspend fun loginWithDevice(): Account

    suspend fun signIn(id: String, request: Boolean): Account

    suspend fun getRemainingQuota(): Long

    suspend fun getPremiumInfo(): PremiumInfo

    suspend fun getDeviceInfo(): TokenInfo

    suspend fun loadCredentials(): AdvancedSettingsInfo

    suspend fun saveState(settings: AdvancedSettingsInfo)

    suspend fun getDeviceId(): String

    suspend fun createAccount(user: String, pass: String): Account

    suspend fun logout()

    suspend fun saveSession(user: Account)

    suspend fun reauthenticate(otp: String)
}

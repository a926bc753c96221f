/*
 * SessionManager implements ServiceModule by handing each account operation to a client built on
 * the shared authenticator, and keeps local state in a preferences store, a token store, a premium
 * store and a cookie manager. Login flows (createAccount, reauthenticate, getDeviceId) get back an
 * account and token pair and pass it to refreshSession, which writes the user, the tokens, the
 * cookie and the premium flag together. createAccount keeps the username and password so that
 * reauthenticate can repeat the login with a one-time code, and refreshSession erases them after
 * each successful login. Most calls read the saved access token, so they expect an earlier login
 * to have stored tokens.
 */
package com.zenvevel.account2

import android.content.Context
import com.zenvevel.account4.ApiExistenceChecker
import com.zenvevel.account5.Credentials
import com.zenvevel.account5.UserFilesCountSource
import com.zenvevel.account6.AccountParams
import com.zenvevel.account6.AccountUpdater
import com.zenvevel.api.AccountApi
import com.zenvevel.api.LogoutApi
import com.zenvevel.auth.ApiServiceFactory
import com.zenvevel.auth.DebugUsers
import com.zenvevel.auth.RestAuthenticator
import com.zenvevel.login.LoginClient
import com.zenvevel.login.LoginParams
import com.zenvevel.tokenupload.JwtParams
import com.zenvevel.tokenupload.TokenUploader
import com.zenvevel.lookup.AccountLookupClient
import com.zenvevel.lookup.AccountLookupParams
import com.zenvevel.model.Account
import com.zenvevel.model.AdvancedSettingsInfo
import com.zenvevel.model.PremiumInfo
import com.zenvevel.model.TokenInfo
import com.zenvevel.password.ChangePasswordParams
import com.zenvevel.password.ChangePasswordUseCase
import com.zenvevel.prefs.PreferencesStore
import com.zenvevel.prefs.PremiumStore
import com.zenvevel.prefs.PremiumStoreImpl
import com.zenvevel.prefs.TokenStore
import com.zenvevel.prefs.TokenStoreImpl
import com.zenvevel.prefs.WebCookieManager
import com.zenvevel.refresh.TokenExchangeParams
import com.zenvevel.refresh.TokenExchanger

class SessionManager(
    context: Context,
    authenticator: RestAuthenticator
) : ServiceModule {

    /**
     * Every store and client below is lazy, so none is built until its first use; each
     * AccountApi-based client calls ApiServiceFactory.create on its own.
     */
    private val sessionStore: PreferencesStore by lazy { PreferencesStore(context) }

    private val notifier: PremiumStore by lazy { PremiumStoreImpl(context) }

    private val clientInfo: WebCookieManager by lazy { WebCookieManager() }

    private val deviceState: TokenStore by lazy { TokenStoreImpl(context) }

    private val loginClient by lazy { LoginClient(authenticator) }

    private val logoutClient by lazy { TokenUploader(ApiServiceFactory.create(LogoutApi::class.java, authenticator)) }

    private val accountClient: AccountLookupClient by lazy { AccountLookupClient(authenticator) }

    private val deviceRegistrar by lazy { AccountUpdater(ApiServiceFactory.create(AccountApi::class.java, authenticator)) }

    private val uploadClient by lazy { ChangePasswordUseCase(ApiServiceFactory.create(AccountApi::class.java, authenticator)) }

    private val emailValidator by lazy { ApiExistenceChecker(ApiServiceFactory.create(AccountApi::class.java, authenticator)) }

    private val statsClient by lazy { UserFilesCountSource(ApiServiceFactory.create(AccountApi::class.java, authenticator)) }

    private val devicesClient by lazy { TokenExchanger(authenticator) }

    // Kept after a login attempt so it can be repeated with a one-time code
    private var username: String? = null

    private var password: String? = null

    override suspend fun lookupAccount(email: String): Account {
        val params = AccountLookupParams(email = email)
        return accountClient.request(params)
    }

    /**
     * Sends the stored access token together with name, os and canon through uploadClient as
     * ChangePasswordParams.
     */
    override suspend fun registerDevice(name: String, os: String, canon: String) {
        uploadClient.request(
            ChangePasswordParams(
                deviceState.tokens.accessToken,
                name,
                os,
                canon
            )
        )
    }

    // Check if email exists
    override suspend fun checkEmail(email: String): Boolean {
        return emailValidator.exists(email)
    }

    // Get existing user
    override suspend fun loadSession(): Account? {
        return sessionStore.getStoredUser()
    }

    // Get saved token and store all relevant info
    override suspend fun loginWithDevice(): Account {
        // The saved access token is the only input: the account is looked up by it, then the user,
        // premium flag and auth cookie are all saved from the result.
        val token = deviceState.tokens.accessToken

        val params = AccountLookupParams(token = token)
        val user = accountClient.request(params)

        sessionStore.saveUser(user)
        notifier.setUserPremium(!user.isFree, user.id)
        clientInfo.setAuthCookie(token)

        // Called only after the user has been saved, with the alias of the looked-up account.
        DebugUsers.updateDebugState(user.alias)

        return user
    }

    // Get user info for a token, optionally updating the stored premium state
    override suspend fun signIn(id: String, custom: Boolean): Account {
        val params = AccountLookupParams(token = id)
        val account = accountClient.request(params)

        // The account is looked up by the given token, but the premium flag is keyed by the stored
        // user's id, not by the looked-up account's id, and falls back to an empty id when no user
        // is stored.
        if (custom) {
            val credentials = sessionStore.getStoredUser()?.id ?: ""
            notifier.setUploadTokenPremium(!account.isFree, credentials)
        }

        return account
    }

    override suspend fun getRemainingQuota(): Long {
        // Returns 0 without any network call when no user is stored.
        val account = sessionStore.getStoredUser() ?: return 0
        val tokens = deviceState.tokens
        val cred = Credentials(account.alias, tokens.accessToken)

        return statsClient.request(cred) as Long
    }

    override suspend fun getPremiumInfo(): PremiumInfo {
        val account = sessionStore.getStoredUser()
        // With no stored user, the premium info is read under an empty id.
        return notifier.getPremiumInfo(account?.id ?: "")
    }

    override suspend fun getDeviceInfo(): TokenInfo {
        return deviceState.tokens
    }

    override suspend fun loadCredentials(): AdvancedSettingsInfo {
        return sessionStore.getAdvancedSettings()
    }

    override suspend fun saveState(settings: AdvancedSettingsInfo) {
        sessionStore.saveAdvancedSettings(settings)
    }

    override suspend fun getDeviceId(): String {
        // Exchanges the current token pair for a new one and saves it through refreshSession; this
        // also erases any credentials kept for reauthenticate.
        val params = TokenExchangeParams(deviceState.tokens)
        val result = devicesClient.request(params)

        refreshSession(result)

        return result.second.accessToken
    }

    override suspend fun createAccount(user: String, pass: String): Account {
        username = user
        password = pass

        // If this request throws, refreshSession is never reached and username and password stay
        // set, so reauthenticate can retry with a one-time code.
        val result = loginClient.request(LoginParams(user, pass, null))
        refreshSession(result)

        return result.first
    }

    override suspend fun logout() {
        // Read before deviceState.clear(), which would drop it. Local state is cleared before the
        // logout request, so a failed request still leaves the device logged out.
        val jwt = deviceState.tokens.refreshToken

        sessionStore.clearAll()
        deviceState.clear()
        clientInfo.scheduleClearCookies()

        val params = JwtParams(jwt)
        logoutClient.request(params)
    }

    override suspend fun saveSession(user: Account) {
        val credentials = deviceState.tokens.accessToken
        val account = AccountParams(credentials, user)

        // The server update runs first; if it throws, the user and premium flag are not saved
        // locally.
        deviceRegistrar.request(account)
        sessionStore.saveUser(user)
        notifier.setUserPremium(!user.isFree, user.id)
    }

    override suspend fun reauthenticate(otp: String) {
        // Returns silently when no credentials are kept, for example after a successful login has
        // already erased them.
        val user = username ?: return
        val pass = password ?: return

        val result = loginClient.request(LoginParams(user, pass, otp))
        refreshSession(result)
    }

    /**
     * Shared by all three login flows so that the stored user, tokens, cookie and premium flag
     * always come from the same response.
     */
    private suspend fun refreshSession(session: Pair<Account, TokenInfo>) {
        username = null
        password = null

        val (account, tokens) = session

        sessionStore.saveUser(account)

        deviceState.saveTokens(tokens)

        clientInfo.setAuthCookie(tokens.accessToken)
        notifier.setUserPremium(!account.isFree, account.id)
    }

    companion object {
        /**
         * Null until the first caller (MainActivity or RestApiAuthenticator.getAuthInstance)
         * assigns the shared instance.
         */
        @JvmStatic
        var instance: ServiceModule? = null
    }

}

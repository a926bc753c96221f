package com.zenvevel.login

/**
 * A login attempt: login is the user name or e-mail, totp the one-time code when the account asks
 * for one (null on the first attempt).
 */
data class LoginParams(val login: String, val password: String, val totp: String?)

package com.zenvevel.lookup

/**
 * Which account to read: the one a token belongs to (with its plan), or else the one named by
 * email (a user name or e-mail).
 */
data class AccountLookupParams(val email: String? = null, val token: String? = null)

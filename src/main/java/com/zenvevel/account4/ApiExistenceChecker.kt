/*
 * Answers whether an account exists for an email: a successful response gives true, a 404 gives
 * false, and any other status throws HttpException.
 */
package com.zenvevel.account4

import com.zenvevel.api.AccountApi
import retrofit2.HttpException

class ApiExistenceChecker(private val api: AccountApi) {

    suspend fun exists(email: String): Boolean {
        val response = api.checkUser(email)
        if (response.isSuccessful) {
            return true
        } else if (response.code() == 404) {
            return false
        }

        throw HttpException(response)
    }
}

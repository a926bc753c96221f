package com.zenvevel.account4

import com.zenvevel.api.AccountApi
import com.zenvevel.coroutines2.y

class ApiExistenceChecker(private val api: AccountApi) {

    /**
     * Success means the account exists and 404 means it does not; any other status throws y.
     */
    suspend fun exists(email: String): Boolean {
        val response = api.checkUser(email)
        if (response.e()) {
            return true
        } else if (response.b() == 404) {
            return false
        }

        throw y(response)
    }
}

/*
 * Holds a two-phase sign-up in memory and sends it through a repository built from the given
 * authenticator. submitSignUp merges the stored SignUpMain with the passed details into one
 * SignUpInfo, doing nothing when no first phase is stored. consumeSignUpMain keeps the username as
 * a one-shot id and clears both phases; takeSignUpId returns it once, then null.
 */
package com.zenvevel.signup

import com.zenvevel.account2.SignUpRepository
import com.zenvevel.auth.RestAuthenticator
import com.zenvevel.core.cloud.signup.signup.request.SignUpDetails
import com.zenvevel.model.SignUpInfo
import com.zenvevel.signup4.SignUpMain

class SignUpStore(authenticator: RestAuthenticator) {

    //A sign up phase 1
    var signUpMain: SignUpMain? = null

    //A sign up phase 2
    var signUpDetails: SignUpDetails? = null

    private val repository = SignUpRepository(authenticator)
    private var signUpId: String? = null

    fun consumeSignUpMain() {
        signUpId = signUpMain?.username
        signUpMain = null
        signUpDetails = null
    }

    suspend fun confirmEmail(id: String) {
        repository.logout(id)
    }

    fun takeSignUpId(): String? = signUpId.let {
        if (it != null) {
            signUpId = null
        }
        it
    }

    suspend fun submitSignUp(details: SignUpDetails) {
        val mainPart = signUpMain ?: return
        SignUpInfo(
            mainPart.username,
            mainPart.email,
            mainPart.password,
            mainPart.repeatPassword,
            details.name,
            details.birthday,
            details.isTermsAgreed,
            details.isNewsletterAgreed,
            details.isTosAgreed
        ).let {
            repository.signUp(it, details)
            // The details are stored only after signUp returns, so if it throws, signUpDetails
            // keeps its previous value.
            signUpDetails = details
        }
    }

}

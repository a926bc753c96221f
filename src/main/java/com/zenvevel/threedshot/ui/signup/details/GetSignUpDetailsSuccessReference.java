/*
 * One-argument function bound to a SignUpDetailsViewModel. The view model's constructor passes it
 * as the success callback of the sign-up status use case. Each result is cast to SignUpDetails and
 * handed to postDetails, which drops a null result.
 */
package com.zenvevel.threedshot.ui.signup.details;

import com.zenvevel.core.cloud.signup.signup.request.SignUpDetails;

final class GetSignUpDetailsSuccessReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object obj) {
        SignUpDetails signUpDetails = (SignUpDetails) obj;
        SignUpDetailsViewModel.postDetails((SignUpDetailsViewModel) receiver, signUpDetails);
        return kotlin.Unit.INSTANCE;
    }

    GetSignUpDetailsSuccessReference(Object receiver) {
        super(1, receiver, SignUpDetailsViewModel.class, "handleGetSignUpDetailsIfExistSuccess", "handleGetSignUpDetailsIfExistSuccess(Lcom/zenvevel/core/cloud/signup/signup/request/SignUpDetails;)V", 0);
    }
}

package com.zenvevel.threedshot.ui.signup.details;

import com.zenvevel.core.cloud.signup.signup.request.SignUpDetails;

/**
 * Success callback for the stored-details lookup. It passes the result to postDetails, which
 * ignores null.
 */
final class GetSignUpDetailsSuccessReference extends com.zenvevel.ub.k implements com.zenvevel.tb.l {
    @Override
    public Object invoke(Object obj) {
        SignUpDetails signUpDetails = (SignUpDetails) obj;
        SignUpDetailsViewModel.postDetails((SignUpDetailsViewModel) o_2, signUpDetails);
        return com.zenvevel.hb.p.a;
    }

    GetSignUpDetailsSuccessReference(Object receiver) {
        super(1, receiver, SignUpDetailsViewModel.class, "handleGetSignUpDetailsIfExistSuccess", "handleGetSignUpDetailsIfExistSuccess(Lcom/zenvevel/core/cloud/signup/signup/request/SignUpDetails;)V", 0);
    }
}

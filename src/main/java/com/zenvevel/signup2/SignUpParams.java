/*
 * Pairs the two inputs of a sign-up request so SignUpUseCase can receive them as one argument.
 * SignUpInfo supplies the username, email and passwords; SignUpDetails supplies the name,
 * birthday, consents, locale and media source. Both are required, and equality and hashing combine
 * the two.
 */
package com.zenvevel.signup2;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.core.cloud.signup.signup.request.SignUpDetails;
import com.zenvevel.model.SignUpInfo;

public final class SignUpParams {

    public final SignUpDetails getSignUpDetails() {
        return this.signUpDetails;
    }

    public final SignUpInfo getSignUpInfo() {
        return this.signUpInfo;
    }

    public SignUpParams(SignUpInfo signUpInfo, SignUpDetails signUpDetails) {
        // Either argument being null throws here, which lets hashCode call hashCode on both fields
        // without a null check.
        Intrinsics.checkNotNullParameter(signUpInfo, "signUpInfo");
        Intrinsics.checkNotNullParameter(signUpDetails, "signUpDetails");
        this.signUpInfo = signUpInfo;
        this.signUpDetails = signUpDetails;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SignUpParams)) {
            return false;
        }
        SignUpParams result = (SignUpParams) object;
        if (!Intrinsics.areEqual(this.signUpInfo, result.signUpInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signUpDetails, result.signUpDetails)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.signUpInfo.hashCode() * 31) + this.signUpDetails.hashCode();
    }

    @Override
    public String toString() {
        // The output is labelled "Params" rather than with the class name.
        return new StringBuilder().append("Params(signUpInfo=").append(this.signUpInfo).append(", signUpDetails=").append(this.signUpDetails).append(')').toString();
    }
    
    private final SignUpInfo signUpInfo;

    private final SignUpDetails signUpDetails;
}

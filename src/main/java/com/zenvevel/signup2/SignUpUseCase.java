/*
 * Sends a sign-up request through SignUpApi and reports success with no payload. performRequest
 * unpacks SignUpParams and builds SignUpAttributes from both parts. It wraps the attributes in
 * SignUpData and SignUpRequestBody, then hands the continuation to the API. parseResponse discards
 * the response and returns Unit.
 */
package com.zenvevel.signup2;

import com.zenvevel.api.SignUpApi;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import com.zenvevel.core.cloud.CloudRequest;
import com.zenvevel.core.cloud.signup.signup.request.SignUpAttributes;
import com.zenvevel.core.cloud.signup.signup.request.SignUpData;
import com.zenvevel.core.cloud.signup.signup.request.SignUpDetails;
import com.zenvevel.core.cloud.signup.signup.request.SignUpRequestBody;
import retrofit2.Response;
import kotlin.Unit;
import com.zenvevel.model.SignUpInfo;
import kotlin.text.StringsKt;

public final class SignUpUseCase extends CloudRequest {

    public SignUpUseCase(SignUpApi signUpApi) {
        super();
        Intrinsics.checkNotNullParameter(signUpApi, "signUpApi");
        this.signUpApi = signUpApi;
    }

    @Override
    public Object parseResponse(Response response) {
        // The body is never read, so whatever the server returns is ignored.
        Intrinsics.checkNotNullParameter(response, "<this>");
        return Unit.INSTANCE;
    }

    @Override
    public Object performRequest(Object params, Continuation continuation) {
        SignUpParams signUpParams = (SignUpParams) params;
        SignUpInfo info = signUpParams.getSignUpInfo();
        SignUpDetails details = signUpParams.getSignUpDetails();
        // SignUpParams already rejects null for both parts, so these checks fail only if its
        // getters return null.
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(details, "signUpDetails");
        // a blank name is sent as null; regSource keeps its default
        SignUpAttributes attributes = new SignUpAttributes(!(details.getName() == null || StringsKt.isBlank(details.getName())) ? details.getName() : null,
                info.getPassword(), info.getRepeatPassword(), info.getEmail(), details.getBirthday(), details.isTermsAgreed(),
                details.isNewsletterAgreed(), details.getLocale(), details.getMediaSource());
        // The literal "user" comes first, then the username from SignUpInfo, then the attributes
        // built above.
        SignUpData data = new SignUpData("user", info.getUsername(), attributes);
        return signUpApi.signUp(new SignUpRequestBody(data), continuation);
    }
    
    private final SignUpApi signUpApi;
}

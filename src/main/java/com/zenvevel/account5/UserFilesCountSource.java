/*
 * Request that fetches a user's total file count. performRequest sends the token and username from
 * a Credentials object to AccountApi, and parseResponse pulls the total out of the nested response
 * body.
 */
package com.zenvevel.account5;

import com.zenvevel.api.AccountApi;
import com.zenvevel.core.cloud.BaseAttributes;
import com.zenvevel.core.cloud.BaseData;
import com.zenvevel.core.cloud.CloudRequest;
import com.zenvevel.core.cloud.account.filescount.response.UserFilesCountResponse;

public final class UserFilesCountSource extends CloudRequest {
    private final AccountApi api;

    public UserFilesCountSource(AccountApi api) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Object parseResponse(retrofit2.Response value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "<this>");

        Object a2 = value.body();
        // A missing body throws NullPointerException here instead of giving a count.
        kotlin.jvm.internal.Intrinsics.checkNotNull(a2);
        return ((UserFilesCountResponse) ((BaseAttributes) ((BaseData) a2).getData()).getAttributes()).getTotal();
    }

    @Override
    public Object performRequest(Object params, kotlin.coroutines.Continuation completion) {
        // params must be a Credentials instance, or the cast throws ClassCastException. The token
        // is passed first, then the username.
        Credentials credentials = (Credentials) params;
        return this.api.getFilesCount(credentials.getToken(), credentials.getUsername(), completion);
    }
}

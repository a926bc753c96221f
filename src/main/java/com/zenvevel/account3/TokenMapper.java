/*
 * Builds a TokenInfo from the response's meta block. The access token gets a "JWT " prefix, and
 * the refresh token is turned into a string.
 */
package com.zenvevel.account3;

import com.zenvevel.core.cloud.account.account.response.AccountInfo;
import com.zenvevel.core.cloud.account.account.response.Meta;
import com.zenvevel.model.TokenInfo;

import kotlin.jvm.internal.Intrinsics;

public final class TokenMapper {
    public TokenInfo toTokenInfo(AccountInfo accountInfo) {
        Intrinsics.checkNotNullParameter(accountInfo, "from");
        Meta meta = accountInfo.getMeta();
        // When meta or its jwt is null, the string concatenation yields the literal text "JWT
        // null".
        String jwt = Intrinsics.stringPlus("JWT ", meta == null ? null : meta.getJwt());
        String jwtRefresh = String.valueOf(meta == null ? null : meta.getJwtRefresh());
        return new TokenInfo(jwt, jwtRefresh);
    }
}

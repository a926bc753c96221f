/*
 * Stores the access and refresh tokens in the "tokens_info" SharedPreferences, which a Lazy opens
 * on first use, so construction does no disk work. saveTokens writes both keys in one apply, and
 * clear wipes every key in that file.
 */
package com.zenvevel.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvevel.model.TokenInfo;

public final class TokenStoreImpl implements TokenStore {
    private final kotlin.Lazy prefsLazy;

    public TokenStoreImpl(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.prefsLazy = kotlin.LazyKt.lazy(new TokenPrefsProvider(context));
    }

    private final SharedPreferences getPrefs() {
        return (SharedPreferences) this.prefsLazy.getValue();
    }

    public void clear() {
        getPrefs().edit().clear().apply();
    }

    public TokenInfo getTokens() {
        String string = getPrefs().getString("access_token", "");
        // Both fallbacks mean getTokens never hands null to TokenInfo, even when nothing has been
        // saved yet.
        String accessToken = string == null ? "" : string;
        String string2 = getPrefs().getString("refresh_token", "");
        String refreshToken = string2 != null ? string2 : "";
        return new TokenInfo(accessToken, refreshToken);
    }

    public void saveTokens(TokenInfo tokens) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tokens, "tokens");
        String accessToken = tokens.getAccessToken();
        String refreshToken = tokens.getRefreshToken();
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putString("access_token", accessToken);
        edit.putString("refresh_token", refreshToken);
        edit.apply();
    }
}

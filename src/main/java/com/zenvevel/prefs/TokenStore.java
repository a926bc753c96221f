/*
 * Reads, saves and clears the access and refresh token pair.
 */
package com.zenvevel.prefs;

import com.zenvevel.model.TokenInfo;

public interface TokenStore {

    TokenInfo getTokens();

    void saveTokens(TokenInfo tokens);

    void clear();
}

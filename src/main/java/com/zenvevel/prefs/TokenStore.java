package com.zenvevel.prefs;

public interface TokenStore {
}

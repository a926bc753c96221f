package com.zenvevel.prefs;

public interface PremiumStore {
}

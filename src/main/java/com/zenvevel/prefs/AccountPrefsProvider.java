package com.zenvevel.prefs;

/**
 * Each invoke returns the "account" preferences in mode 0, Android's private mode.
 */
final class AccountPrefsProvider extends com.zenvevel.ub.m implements com.zenvevel.tb.a {
    final PreferencesStore this$0;

    AccountPrefsProvider(PreferencesStore preferencesStore) {
        super(0);
        this.this$0 = preferencesStore;
    }

    @Override
    public final Object invoke() {
        return PreferencesStore.getContext(this.this$0).getSharedPreferences("account", 0);
    }
}

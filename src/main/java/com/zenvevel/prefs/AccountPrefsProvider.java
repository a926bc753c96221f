/*
 * A lazy initializer that opens the private "account" SharedPreferences through the Context of its
 * PreferencesStore each time it is invoked.
 */
package com.zenvevel.prefs;

final class AccountPrefsProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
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

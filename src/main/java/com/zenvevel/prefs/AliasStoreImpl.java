/*
 * A process-wide alias store kept in a static field. obtain creates it on first call, backed by
 * the "account" SharedPreferences, and returns that same instance afterwards. hasAlias reports
 * whether a non-blank "alias" string is stored there.
 */
package com.zenvevel.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class AliasStoreImpl implements AliasStore {
    private static AliasStore instance;
    private final SharedPreferences prefs;

    // Bit 2 of the mask selects the default "account" preferences.
    AliasStoreImpl(Context context, SharedPreferences preferences, int defaults) {
        SharedPreferences sharedPreferences;
        // obtain always passes 2, so any store it builds reads from the account preferences.
        if ((defaults & 2) != 0) {
            sharedPreferences = context.getSharedPreferences("account", 0);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "<init>");
        } else {
            sharedPreferences = null;
        }
        this.prefs = sharedPreferences;
    }

    public static final AliasStore getInstance() {
        return instance;
    }

    public static final void setInstance(AliasStore store) {
        instance = store;
    }

    /**
     * The context matters only on the first call; once a store exists, it is returned whatever
     * context is passed.
     */
    public static final AliasStore obtain(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // setInstance can install any AliasStore, and obtain then returns that one instead of
        // building its own.
        if (getInstance() == null) {
            setInstance(new AliasStoreImpl(context, null, 2));
        }
        AliasStore store = getInstance();
        if (store == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        return store;
    }

    public boolean hasAlias() {
        // A missing key reads as the default, and whitespace-only values such as "  " also count
        // as no alias.
        String string = prefs.getString("alias", "");
        return string != null && !kotlin.text.StringsKt.isBlank(string);
    }
}

/*
 * Keeps two premium flags per user in a private SharedPreferences file named from the user id, so
 * different ids never share flags. getPremiumInfo reads both flags, each defaulting to false. Each
 * setter writes only its own flag, with apply.
 */
package com.zenvevel.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvevel.model.PremiumInfo;

public final class PremiumStoreImpl implements PremiumStore {
    private final Context context;

    public PremiumStoreImpl(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    private final SharedPreferences getPrefsForUser(String userId) {
        // Example: userId "42" opens the file "premium_info_42".
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(kotlin.jvm.internal.Intrinsics.stringPlus("premium_info_", userId), 0);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026xt.MODE_PRIVATE\n        )");
        return sharedPreferences;
    }

    public PremiumInfo getPremiumInfo(String userId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
        SharedPreferences prefsForUser = getPrefsForUser(userId);
        // Argument order matters: the user flag is passed first and the upload-token flag second.
        return new PremiumInfo(prefsForUser.getBoolean("is_user_premium", false), prefsForUser.getBoolean("is_upload_token_premium", false));
    }

    public void setUploadTokenPremium(boolean premium, String userId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getPremiumInfo call right after already sees the new value.
        getPrefsForUser(userId).edit().putBoolean("is_upload_token_premium", premium).apply();
    }

    public void setUserPremium(boolean premium, String userId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
        getPrefsForUser(userId).edit().putBoolean("is_user_premium", premium).apply();
    }
}

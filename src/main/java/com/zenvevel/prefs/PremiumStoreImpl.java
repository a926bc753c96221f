package com.zenvevel.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvevel.model.PremiumInfo;

/**
 * Keeps premium flags in a separate private preferences file per user.
 */
public final class PremiumStoreImpl implements PremiumStore {
    private final Context context;

    public PremiumStoreImpl(Context context) {
        com.zenvevel.ub.l.e(context, "context");
        this.context = context;
    }

    /**
     * The file name is built from "premium_info_" and the user id, so flags are stored per user.
     */
    private final SharedPreferences getPrefsForUser(String userId) {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(com.zenvevel.ub.l.i("premium_info_", userId), 0);
        com.zenvevel.ub.l.d(sharedPreferences, "context.getSharedPrefere\u2026xt.MODE_PRIVATE\n        )");
        return sharedPreferences;
    }

    /**
     * Either flag reads false for a user for whom it was never set.
     */
    public PremiumInfo getPremiumInfo(String userId) {
        com.zenvevel.ub.l.e(userId, "userId");
        SharedPreferences prefsForUser = getPrefsForUser(userId);
        return new PremiumInfo(prefsForUser.getBoolean("is_user_premium", false), prefsForUser.getBoolean("is_upload_token_premium", false));
    }

    public void setUploadTokenPremium(boolean premium, String userId) {
        com.zenvevel.ub.l.e(userId, "userId");
        // apply updates memory at once and writes to disk later; a crash before the write can lose
        // the change.
        getPrefsForUser(userId).edit().putBoolean("is_upload_token_premium", premium).apply();
    }

    public void setUserPremium(boolean premium, String userId) {
        com.zenvevel.ub.l.e(userId, "userId");
        getPrefsForUser(userId).edit().putBoolean("is_user_premium", premium).apply();
    }
}

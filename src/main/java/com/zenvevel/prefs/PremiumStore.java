/*
 * Per-user premium flags: one read that returns both flags, and separate setters for the user flag
 * and the upload-token flag.
 */
package com.zenvevel.prefs;

import com.zenvevel.model.PremiumInfo;

public interface PremiumStore {

    PremiumInfo getPremiumInfo(String userId);

    void setUploadTokenPremium(boolean premium, String userId);

    void setUserPremium(boolean premium, String userId);
}

/*
 * Persists the signed-in account and its advanced upload settings in SharedPreferences. Account
 * fields live in one lazily opened file, while advanced settings live in a separate file named
 * after the stored account id. Reading or writing settings therefore first reads the account, so
 * the account should be saved before its settings. clearAll empties only the account file; the
 * per-user settings files stay on disk.
 */
package com.zenvevel.prefs

import android.content.Context
import android.content.SharedPreferences
import com.zenvevel.model.Account
import com.zenvevel.model.AdvancedSettingsInfo
import com.zenvevel.model.AccessType

class PreferencesStore(private val context: Context) : CookieStorage {
    /**
     * The file is created on first access by AccountPrefsProvider, which receives this store and
     * can reach its context through getContext.
     */
    private val preferences: SharedPreferences by lazy(AccountPrefsProvider(this) as () -> SharedPreferences)

    /**
     * Only the account file is cleared; advanced settings files are untouched, and apply writes to
     * disk asynchronously.
     */
    suspend fun clearAll() {
        preferences.edit().clear().apply()
    }

    /**
     * No account is returned when id, alias, plan_id, plan_alias or plan_level is missing.
     * Optional profile strings default to empty, is_free to true and is_marketplace to false.
     */
    suspend fun getStoredUser(): Account? {
        val id = preferences.getString("id", null) ?: return null
        val alias = preferences.getString("alias", null) ?: return null
        val planId = preferences.getString("plan_id", null) ?: return null
        val planLevel = preferences.getInt("plan_level", -1)
        // A stored plan level of -1 cannot be told apart from a missing one, so it also yields
        // null.
        if (planLevel == -1) return null
        val planAlias = preferences.getString("plan_alias", null) ?: return null
        val logo = preferences.getString("profile_logo", "") ?: ""
        val photo = preferences.getString("profile_cover", "") ?: ""
        val name = preferences.getString("profile_name", "") ?: ""
        val firstName = preferences.getString("first_name", "") ?: ""
        val lastName = preferences.getString("last_name", "") ?: ""
        val birthday = preferences.getString("birthday", "") ?: ""
        val website = preferences.getString("website", "") ?: ""
        val bio = preferences.getString("bio", "") ?: ""
        val isFree = preferences.getBoolean("is_free", true)
        val isMarketplace = preferences.getBoolean("is_marketplace", false)
        return Account(
            id, alias, planId, planLevel, planAlias, logo, photo,
            name, firstName, lastName, birthday, website, bio, isFree, isMarketplace
        )
    }

    suspend fun getAdvancedSettings(): AdvancedSettingsInfo {
        val prefs = openPreferences()
        val token = prefs.getString("model_access_token", "") ?: ""
        val uploadZoomData = prefs.getBoolean("is_upload_zoom_data", true)
        val defaultAccessValue = prefs.getString("default_upload_access", AccessType.PUBLIC.name) ?: AccessType.PUBLIC.name
        val defaultModelBackground = prefs.getString("default_model_background", "#FFFFFF") ?: "#FFFFFF"
        // Any unrecognised or missing value falls back to PUBLIC; for example "FOO" gives
        // AccessType.PUBLIC.
        val defaultAccessType = when (defaultAccessValue) {
            AccessType.UNLISTED.name -> AccessType.UNLISTED
            AccessType.PRIVATE.name -> AccessType.PRIVATE
            else -> AccessType.PUBLIC
        }
        return AdvancedSettingsInfo(
            token,
            uploadZoomData,
            defaultAccessType,
            defaultModelBackground
        )
    }

    /**
     * Keys mirror those read in getStoredUser; profileCover is stored under profile_cover and read
     * back as the photo value.
     */
    suspend fun saveUser(user: Account) {
        preferences.edit()
            .putString("id", user.id)
            .putString("alias", user.alias)
            .putString("plan_id", user.planId)
            .putInt("plan_level", user.planLevel)
            .putString("plan_alias", user.planAlias)
            .putString("profile_logo", user.profileLogo)
            .putString("profile_name", user.name)
            .putString("first_name", user.firstName)
            .putString("last_name", user.lastName)
            .putString("birthday", user.birthday)
            .putString("website", user.website)
            .putString("profile_cover", user.profileCover)
            .putString("bio", user.bio)
            .putBoolean("is_free", user.isFree)
            .putBoolean("is_marketplace", user.isMarketplace)
            .apply()
    }

    /**
     * Settings go into the file for the currently stored account, so saving them before saveUser
     * writes them to the shared fallback file.
     */
    suspend fun saveAdvancedSettings(settings: AdvancedSettingsInfo) {
        val prefs = openPreferences()
        prefs.edit()
            .putString("model_access_token", settings.token)
            .putBoolean("is_upload_zoom_data", settings.isUploadZoomData)
            .putString("default_upload_access", settings.defaultModelAccessTypeValue.name)
            .putString("default_model_background", settings.defaultModelBackgroundValue)
            .apply()
    }

    // Advanced settings are kept per user; falls back to a shared file when no user is stored
    private suspend fun openPreferences(): SharedPreferences {
        val user = getStoredUser()
        // An account with id "42" uses "advanced_settings_42"; with no account the name is
        // "advanced_settings_user_id".
        val userId = user?.id ?: "user_id"
        // Mode 0 is Context.MODE_PRIVATE.
        return context.getSharedPreferences("advanced_settings_$userId", 0)
    }

    companion object {
        /**
         * Lets AccountPrefsProvider, the lazy initializer of preferences, reach the context.
         */
        @JvmStatic
        fun getContext(store: PreferencesStore): Context = store.context
    }

}

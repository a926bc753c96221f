/*
 * Sends AppsFlyer attribution and event data for the app. init stores the Context and starts the
 * SDK, and the event calls need that Context, so events logged before init are dropped.
 * logFirstUpload keeps a boolean flag in a private SharedPreferences file named after the class,
 * so its event goes out only while the stored flag is still unset. The shared instance is kept in
 * a static field that callers set and read.
 */
package com.zenvevel.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.appsflyer.AppsFlyerLib;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

public final class AppsFlyerTracker implements AnalyticsTracker {
    private static AppsFlyerTracker instance;
    private Context context;
    /**
     * Default attribution source until the static setMediaSource stores another value.
     */
    private String mediaSource = "organic";
    /**
     * Built around this tracker and handed to the SDK in init.
     */
    private final AttributionListener conversionListener = new AttributionListener(this);

    /**
     * The marker is ignored, and context stays null until init runs.
     */
    public AppsFlyerTracker(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public static final AppsFlyerTracker getInstance() {
        return instance;
    }

    public static final void setInstance(AppsFlyerTracker appsFlyerTracker) {
        instance = appsFlyerTracker;
    }

    /**
     * Static and takes the tracker explicitly, so a null tracker throws NullPointerException.
     */
    public static final void setMediaSource(AppsFlyerTracker appsFlyerTracker, String mediaSource) {
        appsFlyerTracker.mediaSource = mediaSource;
    }

    public String getMediaSource() {
        return this.mediaSource;
    }

    private final AppsFlyerLib getAppsFlyer() {
        AppsFlyerLib appsFlyerLib = AppsFlyerLib.getInstance();
        Intrinsics.checkNotNullExpressionValue(appsFlyerLib, "getInstance()");
        return appsFlyerLib;
    }

    /**
     * Returns null before init, so every caller has to handle a missing store. Mode 0 is
     * MODE_PRIVATE.
     */
    private final SharedPreferences getPreferences() {
        Context currentContext = this.context;
        if (currentContext == null) {
            return null;
        }
        return currentContext.getSharedPreferences(AppsFlyerTracker.class.getSimpleName(), 0);
    }

    public void logRegistration(String alias) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        Context currentContext = this.context;
        // Without a stored Context the event is silently skipped. The alias is sent under the key
        // "username".
        if (currentContext != null) {
            getAppsFlyer().logEvent(currentContext, "af_registration_method", kotlin.collections.MapsKt.mapOf(new Pair<>("username", alias)));
        }
    }

    public void logFirstUpload() {
        SharedPreferences preferences = getPreferences();
        // A missing key reads as true, so the first call on a fresh store counts as the first
        // upload. A null store, before init, skips everything, including the flag.
        Boolean firstUpload = preferences == null ? null : Boolean.valueOf(preferences.getBoolean("ARG_FIRST_UPLOAD", true));
        if (firstUpload != null) {
            if (firstUpload.booleanValue()) {
                SharedPreferences preferencesForEdit = getPreferences();
                SharedPreferences.Editor editor = preferencesForEdit == null ? null : preferencesForEdit.edit();
                // The flag is cleared with apply, an asynchronous write, before the event is sent,
                // so any later call reads false.
                SharedPreferences.Editor updatedEditor = editor == null ? null : editor.putBoolean("ARG_FIRST_UPLOAD", false);
                if (updatedEditor != null) {
                    updatedEditor.apply();
                }
                Context currentContext = this.context;
                if (currentContext != null) {
                    getAppsFlyer().logEvent(currentContext, "cap_first_upload", kotlin.collections.MapsKt.emptyMap());
                }
            }
        }
    }

    /**
     * Must run before the event methods, because it stores the Context that they and the
     * preference store depend on.
     */
    public void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        getAppsFlyer().init("YOUR_APPSFLYER_DEV_KEY", this.conversionListener, context);
        getAppsFlyer().start(context);
        getAppsFlyer().registerConversionListener(context, new AttributionListener(this));
    }

    /**
     * Uses no stored Context, so it does not depend on init having run.
     */
    public void setUserId(String user) {
        Intrinsics.checkNotNullParameter(user, "user");
        getAppsFlyer().setCustomerUserId(user);
    }
}

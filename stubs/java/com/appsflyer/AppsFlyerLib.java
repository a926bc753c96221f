/*
 * Stand-in for the AppsFlyer SDK's AppsFlyerLib (com.appsflyer:af-android-sdk), which no registry
 * here serves. It carries only the members the app calls. It keeps what it is told (dev key,
 * customer user id, logged events, the conversion listener) in memory and sends nothing anywhere;
 * attribution callbacks never fire on their own.
 */
package com.appsflyer;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private String devKey;
    private boolean started;
    private String customerUserId;
    private AppsFlyerConversionListener conversionListener;
    private final List<Map.Entry<String, Map<String, Object>>> events = new ArrayList<>();

    protected AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public synchronized AppsFlyerLib init(String key, AppsFlyerConversionListener conversionDataListener, Context context) {
        devKey = key;
        if (conversionDataListener != null) {
            conversionListener = conversionDataListener;
        }
        return this;
    }

    public synchronized void start(Context context) {
        started = true;
    }

    public synchronized void registerConversionListener(Context context, AppsFlyerConversionListener conversionDataListener) {
        conversionListener = conversionDataListener;
    }

    public synchronized void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Map<String, Object> values = eventValues == null ? Collections.<String, Object>emptyMap()
                : Collections.unmodifiableMap(new LinkedHashMap<>(eventValues));
        events.add(new java.util.AbstractMap.SimpleImmutableEntry<>(eventName, values));
    }

    public synchronized void setCustomerUserId(String id) {
        customerUserId = id;
    }

    public synchronized String getDevKey() {
        return devKey;
    }

    public synchronized boolean isStarted() {
        return started;
    }

    public synchronized String getCustomerUserId() {
        return customerUserId;
    }

    public synchronized AppsFlyerConversionListener getConversionListener() {
        return conversionListener;
    }

    /**
     * The events logged so far, in order: name and values.
     */
    public synchronized List<Map.Entry<String, Map<String, Object>>> getLoggedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }
}

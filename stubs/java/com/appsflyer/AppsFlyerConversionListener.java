/*
 * Stand-in for the AppsFlyer SDK's AppsFlyerConversionListener (com.appsflyer:af-android-sdk),
 * which no registry here serves. Same callbacks as the SDK's interface. Nothing calls them on its
 * own: this machine receives no attribution data.
 */
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {

    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String errorMessage);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String errorMessage);
}

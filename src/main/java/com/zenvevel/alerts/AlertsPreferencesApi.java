package com.zenvevel.alerts;

/**
 * Api for storing states of one time showing alerts and alert dialogs.
 */
public interface AlertsPreferencesApi {
}

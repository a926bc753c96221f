package com.zenvevel.locale;

/**
 * Storage of the locale chosen for the app's interface.
 */
@SuppressWarnings("unused")
public interface LocaleProvider {

}

/*
 * Contract for turning an application Context into an AppComponent instance.
 */
package com.zenvevel.injection;

import android.content.Context;

public interface ComponentFactory {
    AppComponent createComponent(Context applicationContext);
}

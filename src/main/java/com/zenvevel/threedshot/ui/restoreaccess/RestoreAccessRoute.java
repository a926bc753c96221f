/*
 * Base type for restore-access navigation routes; the marker parameter is ignored.
 */
package com.zenvevel.threedshot.ui.restoreaccess;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RestoreAccessRoute {
    public RestoreAccessRoute(DefaultConstructorMarker marker) {
    }
}

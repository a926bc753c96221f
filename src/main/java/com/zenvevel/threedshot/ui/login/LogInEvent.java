/*
 * Base type for the login screen's navigation events; the constructor ignores its argument.
 */
package com.zenvevel.threedshot.ui.login;

public abstract class LogInEvent {
    public LogInEvent(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
    }
}

/*
 * Stateless class whose only constructor takes a Kotlin default-constructor marker and ignores it.
 */
package com.zenvevel.threedshot.domain.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfigHolder {

    public ConfigHolder(DefaultConstructorMarker marker) {
    }
}

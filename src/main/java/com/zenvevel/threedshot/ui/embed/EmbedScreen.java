/*
 * Base type for the presenter's navigation requests; the marker argument is ignored.
 */
package com.zenvevel.threedshot.ui.embed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class EmbedScreen {
    public EmbedScreen(DefaultConstructorMarker $constructor_marker) {
    }
}

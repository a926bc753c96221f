/*
 * A navigation request that carries the current ModelCodeData to the product URL destination, and
 * EmbedScreenMapper turns it into a navigation action. Equality and hashing depend only on params.
 */
package com.zenvevel.threedshot.ui.embed;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.threedshot.domain.entity.ModelCodeData;

public final class EnableProductUrlScreen extends EmbedScreen {
    private final ModelCodeData params;

    public EnableProductUrlScreen(ModelCodeData params) {
        // The base constructor ignores its marker argument, so null is passed.
        super(null);
        Intrinsics.checkNotNullParameter(params, "params");
        this.params = params;
    }

    public final ModelCodeData getParams() {
        return this.params;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnableProductUrlScreen)) {
            return false;
        }
        EnableProductUrlScreen enableProductUrlScreen = (EnableProductUrlScreen) obj;
        return Intrinsics.areEqual(this.params, enableProductUrlScreen.params);
    }

    @Override
    public int hashCode() {
        // params is checked non-null in the constructor, so this call cannot throw on null.
        return this.params.hashCode();
    }

    @Override
    public String toString() {
        return "EnableProductUrlScreen(params=" + this.params + ')';
    }
}

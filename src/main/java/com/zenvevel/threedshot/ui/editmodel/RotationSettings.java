/*
 * Immutable holder for one non-null Model, used as the route value that
 * RotationSettingsRouteMapper handles. Equality, hashing and the text form are all delegated to
 * that model.
 */
package com.zenvevel.threedshot.ui.editmodel;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.common.entity.Model;

public final class RotationSettings {

    private final Model model;

    public RotationSettings(Model model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
    }

    public final Model getModel() {
        return this.model;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RotationSettings)) {
                return false;
            }
            RotationSettings other = (RotationSettings) obj;
            // Intrinsics.areEqual compares with equals, so two settings wrapping equal but
            // distinct models are themselves equal.
            if (!Intrinsics.areEqual(this.model, other.model)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // No null guard is needed here, because the constructor already rejects a null model.
        return this.model.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RotationSettings(model=");
        sb.append(this.model);
        sb.append(')');
        return sb.toString();
    }
}

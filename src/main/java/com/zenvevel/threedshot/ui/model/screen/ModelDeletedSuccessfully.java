/*
 * A value-type ModelAction reporting that one non-null model was deleted, with equality, hash and
 * text derived only from that model.
 */
package com.zenvevel.threedshot.ui.model.screen;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.common.entity.Model;

public final class ModelDeletedSuccessfully extends ModelAction {
    private final Model model;

    public ModelDeletedSuccessfully(Model model) {
        super(null);
        // Rejecting null here lets hashCode call model.hashCode() without a null guard.
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on the model, so two deletion events for equal models compare
        // equal.
        return !(obj instanceof ModelDeletedSuccessfully) ? false : Intrinsics.areEqual(this.model, ((ModelDeletedSuccessfully) obj).model);
    }

    @Override
    public int hashCode() {
        return this.model.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("ModelDeletedSuccessfully(model=").append(this.model).append(')').toString();
    }
}

/*
 * A ModelAction holding a non-null model to edit, exposed through getModel, with equality, hash
 * and text built from that model alone.
 */
package com.zenvevel.threedshot.ui.model.screen;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.common.entity.Model;

public final class ModelEdit extends ModelAction {
    private final Model model;

    public final Model getModel() {
        return this.model;
    }

    public ModelEdit(Model model) {
        super(null);
        // A null model is rejected here, which keeps getModel non-null and hashCode free of null
        // checks.
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two edit actions for equal models are equal regardless of identity.
        return !(obj instanceof ModelEdit) ? false : Intrinsics.areEqual(this.model, ((ModelEdit) obj).model);
    }

    @Override
    public int hashCode() {
        return this.model.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("ModelEdit(model=").append(this.model).append(')').toString();
    }
}

/*
 * Wraps one required Model as a use case argument. Equality and hashing come from the Model alone,
 * and toString prints it under the label "Params".
 */
package com.zenvevel.usecase2;

import com.zenvevel.common.entity.Model;

public final class ModelParams {

    public final Model getModel() {
        return this.model;
    }

    public ModelParams(Model model) {
        // A null model throws here, which lets hashCode call model.hashCode() without a null
        // check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ModelParams)) {
            return false;
        }
        ModelParams result = (ModelParams) object;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.model, result.model)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.model.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder().append("Params(model=").append(this.model).append(')').toString();
    }
    
    private final Model model;
}

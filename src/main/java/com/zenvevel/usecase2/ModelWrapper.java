/*
 * Wraps one required Model. Equality and hashing come from the Model alone, and toString prints it
 * under the label "Params".
 */
package com.zenvevel.usecase2;

import com.zenvevel.common.entity.Model;

public final class ModelWrapper {

    public final Model getModel() {
        return this.model;
    }

    public ModelWrapper(Model model) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ModelWrapper)) {
            return false;
        }
        // A ModelParams holding the same Model never equals this object, because the instanceof
        // check above accepts only ModelWrapper.
        ModelWrapper modelWrapper = (ModelWrapper) object;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.model, modelWrapper.model)) {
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

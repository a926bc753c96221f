/*
 * Immutable value object pairing a Model with a token string. The constructor rejects null for
 * either argument. equals, hashCode and toString all use both fields, so two instances with equal
 * fields are interchangeable as map keys.
 */
package com.zenvevel.edit;

import com.zenvevel.common.entity.Model;
import com.zenvevel.strings.Strings;

import kotlin.jvm.internal.Intrinsics;

public final class EditParams {

    private final Model model;

    private final String token;

    public EditParams(Model model, String token) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(token, "token");
        this.model = model;
        this.token = token;
    }

    public final Model getModel() {
        return this.model;
    }

    public final String getToken() {
        return this.token;
    }

    @Override
    public String toString() {
        // Renders as Params(model=..., token=...) and prints the token as given.
        return Strings.appendChar(Strings.newBuilder("Params(model=")
                .append(this.model).append(", token="), this.token, ')');
    }

    @Override
    public int hashCode() {
        int modelHash = this.model.hashCode();
        // Example: a model hash of 2 and a token hash of 5 give 31 * 2 + 5 = 67. Equal objects
        // always hash alike, since both fields feed both methods.
        return 31 * modelHash + this.token.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EditParams)) {
            return false;
        } else {
            EditParams that = (EditParams)other;
            // A non-EditParams argument, including null, has already returned false, so both
            // fields are compared only between two EditParams.
            if (!Intrinsics.areEqual(this.model, that.model)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.token, that.token);
            }
        }
    }
}

/*
 * Immutable holder of the three inputs for showing a model in a web view: an embed string, the
 * Model entity and a cookie string. All three are checked non-null on construction, and equals,
 * hashCode and toString each use all three fields.
 */
package com.zenvevel.modelpreview;

import com.zenvevel.common.entity.Model;
import kotlin.jvm.internal.Intrinsics;

public final class ModelWebViewParams {
    private final String embed;
    private final Model model;
    private final String cookies;

    public ModelWebViewParams(String embed, Model model, String cookies) {
        Intrinsics.checkNotNullParameter(embed, "embed");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(cookies, "cookies");
        this.embed = embed;
        this.model = model;
        this.cookies = cookies;
    }

    public final String getCookies() {
        return this.cookies;
    }

    public final String getEmbed() {
        return this.embed;
    }

    public final Model getModel() {
        return this.model;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ModelWebViewParams)) {
            return false;
        }
        ModelWebViewParams other = (ModelWebViewParams) o;
        if (!Intrinsics.areEqual(embed, other.embed)) {
            return false;
        }
        if (!Intrinsics.areEqual(model, other.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(cookies, other.cookies)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // No null guards are needed because the constructor rejects null for every field; the fold
        // follows the same order as equals.
        int result = embed.hashCode();
        result = 31 * result + model.hashCode();
        result = 31 * result + cookies.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The cookie string is written out verbatim, together with the embed string and the model.
        StringBuilder builder = new StringBuilder("ModelWebViewParams(embed=").append(embed).append(", model=").append(model).append(", cookies=");
        builder.append(cookies).append(')');
        return builder.toString();
    }
}

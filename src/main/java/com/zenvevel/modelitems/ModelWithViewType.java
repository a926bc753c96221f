/*
 * Immutable-looking value object pairing a Model with the ItemSize it is shown at, a preview
 * background colour string and a ScaleMode, with only the model replaceable through setModel.
 */
package com.zenvevel.modelitems;

import java.util.Objects;

import com.zenvevel.common.entity.Model;
import com.zenvevel.threedshot.domain.entity.ScaleMode;

public final class ModelWithViewType {
    /**
     * Not final: setModel replaces it, and since equals and hashCode read it, an instance stored
     * as a hash key must be removed before the change and re-added after.
     */
    private Model model;
    private final ItemSize viewType;
    private final String previewBgColor;
    private final ScaleMode contentMode;

    public ModelWithViewType(Model model, ItemSize viewType, String previewBgColor, ScaleMode contentMode) {
        this.model = model;
        this.viewType = viewType;
        this.previewBgColor = previewBgColor;
        this.contentMode = contentMode;
    }

    public final ScaleMode getContentMode() {
        return contentMode;
    }

    public final Model getModel() {
        return model;
    }

    public final String getPreviewBgColor() {
        return previewBgColor;
    }

    public final ItemSize getViewType() {
        return viewType;
    }

    public final void setModel(Model model) {
        this.model = model;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Enum fields are compared by identity and the model and colour by Objects.equals, so two
        // null colours count as equal.
        if (!(o instanceof ModelWithViewType)) {
            return false;
        }
        ModelWithViewType other = (ModelWithViewType) o;
        if (!Objects.equals(model, other.model)) {
            return false;
        }
        if (viewType != other.viewType) {
            return false;
        }
        if (!Objects.equals(previewBgColor, other.previewBgColor)) {
            return false;
        }
        return contentMode == other.contentMode;
    }

    @Override
    public int hashCode() {
        // Folds the four field hashes with multiplier 31 in declaration order; a null colour
        // contributes 0.
        int result = model.hashCode() * 31;
        result = (viewType.hashCode() + result) * 31;
        result = (result + (previewBgColor == null ? 0 : previewBgColor.hashCode())) * 31;
        return contentMode.hashCode() + result;
    }

    @Override
    public String toString() {
        return "ModelWithViewType(model=" + model + ", viewType=" + viewType + ", previewBgColor="
                + previewBgColor + ", contentMode=" + contentMode + ')';
    }
}

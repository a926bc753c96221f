/*
 * Navigation action from the model review screen to the review settings screen, carrying an image
 * container address, a model index, a rotation mode and optional background-eraser filter
 * parameters. The constructor fills a private map that only it writes, and getArguments, the
 * getters, equals, hashCode and toString all read that map.
 */
package com.zenvevel.threedshot.ui.review;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.domain.entity.BackgroundEraserFilterParams;

import java.io.Serializable;
import java.util.HashMap;

public class ActionModelReviewFragmentToReviewSettingsFragment implements NavDirections {
    /**
     * Keys are the argument names used in the Bundle; values are boxed, so the getters unbox them
     * with casts.
     */
    private final HashMap arguments = new HashMap();

    // The last parameter only marks this package-level constructor; it is always null.
    ActionModelReviewFragmentToReviewSettingsFragment(long imageContainerAddress, int modelIndex, String rotationMode, BackgroundEraserFilterParams defaultFilerValue, ReviewFragmentDirections ignored) {
        this.arguments.put("imageContainerAddress", imageContainerAddress);
        this.arguments.put("modelIndex", modelIndex);
        // A null rotationMode is rejected before anything else is stored, but the two numeric keys
        // have already been put by then.
        if (rotationMode == null) {
            throw new IllegalArgumentException("Argument \"rotationMode\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("rotationMode", rotationMode);
            // No null check here, so the filter parameters may be absent and getDefaultFilerValue
            // can return null.
            this.arguments.put("defaultFilerValue", defaultFilerValue);
        }
    }

    @Override
    public Bundle getArguments() {
        // Each present key becomes one Bundle entry under the same name; the containsKey guards
        // always pass, because the constructor puts all four keys.
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("imageContainerAddress")) {
            long imageContainerAddress = (Long) this.arguments.get("imageContainerAddress");
            __result.putLong("imageContainerAddress", imageContainerAddress);
        }

        if (this.arguments.containsKey("modelIndex")) {
            int modelIndex = (Integer) this.arguments.get("modelIndex");
            __result.putInt("modelIndex", modelIndex);
        }

        if (this.arguments.containsKey("rotationMode")) {
            String rotationMode = (String) this.arguments.get("rotationMode");
            __result.putString("rotationMode", rotationMode);
        }

        if (this.arguments.containsKey("defaultFilerValue")) {
            BackgroundEraserFilterParams defaultFilerValue = (BackgroundEraserFilterParams) this.arguments.get("defaultFilerValue");
            // A null value also takes this branch, because casting null to Parcelable succeeds
            // whatever the class implements.
            if (Parcelable.class.isAssignableFrom(BackgroundEraserFilterParams.class) || defaultFilerValue == null) {
                __result.putParcelable("defaultFilerValue", (Parcelable) Parcelable.class.cast(defaultFilerValue));
            } else {
                // If the class is neither Parcelable nor Serializable, a non-null value cannot go
                // into the Bundle, so this throws instead of writing an entry.
                if (!Serializable.class.isAssignableFrom(BackgroundEraserFilterParams.class)) {
                    throw new UnsupportedOperationException(BackgroundEraserFilterParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                __result.putSerializable("defaultFilerValue", (Serializable) Serializable.class.cast(defaultFilerValue));
            }
        }

        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_modelReviewFragment_to_reviewSettingsFragment;
    }

    /**
     * Unboxes the stored Long; the key is always present, so this does not meet a null.
     */
    public long getImageContainerAddress() {
        return (Long) this.arguments.get("imageContainerAddress");
    }

    public int getModelIndex() {
        return (Integer) this.arguments.get("modelIndex");
    }

    public String getRotationMode() {
        return (String) this.arguments.get("rotationMode");
    }

    public BackgroundEraserFilterParams getDefaultFilerValue() {
        return (BackgroundEraserFilterParams) this.arguments.get("defaultFilerValue");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ActionModelReviewFragmentToReviewSettingsFragment that = (ActionModelReviewFragmentToReviewSettingsFragment) object;
            // Presence flags are compared before values; here they always match, so the real
            // decision rests on the value comparisons.
            if (this.arguments.containsKey("imageContainerAddress") != that.arguments.containsKey("imageContainerAddress")) {
                return false;
            } else if (this.getImageContainerAddress() != that.getImageContainerAddress()) {
                return false;
            } else if (this.arguments.containsKey("modelIndex") != that.arguments.containsKey("modelIndex")) {
                return false;
            } else if (this.getModelIndex() != that.getModelIndex()) {
                return false;
            } else if (this.arguments.containsKey("rotationMode") != that.arguments.containsKey("rotationMode")) {
                return false;
            } else if (this.getRotationMode() != null ? !this.getRotationMode().equals(that.getRotationMode()) : that.getRotationMode() != null) {
                return false;
            } else if (this.arguments.containsKey("defaultFilerValue") != that.arguments.containsKey("defaultFilerValue")) {
                return false;
            } else if (this.getDefaultFilerValue() != null ? !this.getDefaultFilerValue().equals(that.getDefaultFilerValue()) : that.getDefaultFilerValue() != null) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = 1;
        // Folds the 64-bit address into an int by XORing its high and low halves; for address
        // 0x100000002 the shift gives 1, the XOR gives 0x100000003, and the int cast keeps 3.
        result = 31 * result + (int) (this.getImageContainerAddress() ^ this.getImageContainerAddress() >>> 32);
        result = 31 * result + this.getModelIndex();
        result = 31 * result + (this.getRotationMode() != null ? this.getRotationMode().hashCode() : 0);
        result = 31 * result + (this.getDefaultFilerValue() != null ? this.getDefaultFilerValue().hashCode() : 0);
        // The action id is hashed although equals never compares it; both objects in a class match
        // share the same constant id, so equal objects still hash alike.
        result = 31 * result + this.getActionId();
        return result;
    }

    public String toString() {
        return "ActionModelReviewFragmentToReviewSettingsFragment(actionId=" + this.getActionId() + "){imageContainerAddress=" + this.getImageContainerAddress() + ", modelIndex=" + this.getModelIndex() + ", rotationMode=" + this.getRotationMode() + ", defaultFilerValue=" + this.getDefaultFilerValue() + "}";
    }
}

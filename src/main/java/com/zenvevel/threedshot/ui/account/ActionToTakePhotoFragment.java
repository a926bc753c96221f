/*
 * Navigation directions object for the action R.id.action_accountFragment_to_takePhotoFragment,
 * carrying a required photo type and optional cover-crop parameters. Both values are put into a
 * private map at construction, so both keys are always present. getArguments writes each key into
 * a new Bundle in turn. equals, hashCode and toString read both values through their getters,
 * checking photoType first and cropCoverParams second.
 */
package com.zenvevel.threedshot.ui.account;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.domain.entity.CropCoverViewParams;
import com.zenvevel.threedshot.domain.entity.PhotoType;

import java.io.Serializable;
import java.util.HashMap;

public class ActionToTakePhotoFragment implements NavDirections {
  /**
   * Holds exactly the two keys "photoType" and "cropCoverParams". Only the first is guaranteed
   * non-null.
   */
  private final HashMap argumentMap = new HashMap();

  /**
   * Only photoType is validated. cropCoverParams may be null and is accepted as is.
   */
  ActionToTakePhotoFragment(PhotoType photoType, CropCoverViewParams cropCoverParams, NavDirectionsMarker marker) {
    if (photoType == null) {
      throw new IllegalArgumentException("Argument \"photoType\" is marked as non-null but was passed a null value.");
    }
    this.argumentMap.put("photoType", photoType);
    // This is stored even when null, so containsKey stays true and getArguments still emits the
    // key.
    this.argumentMap.put("cropCoverParams", cropCoverParams);
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    if (this.argumentMap.containsKey("photoType")) {
      PhotoType photoType = (PhotoType) this.argumentMap.get("photoType");
      // The Parcelable-or-Serializable choice is made from PhotoType.class, so a given build
      // always uses the same storage for this key.
      if (Parcelable.class.isAssignableFrom(PhotoType.class) || photoType == null) {
        bundle.putParcelable("photoType", (Parcelable) Parcelable.class.cast(photoType));
      } else if (Serializable.class.isAssignableFrom(PhotoType.class)) {
        bundle.putSerializable("photoType", (Serializable) Serializable.class.cast(photoType));
      } else {
        throw new UnsupportedOperationException(PhotoType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (this.argumentMap.containsKey("cropCoverParams")) {
      CropCoverViewParams cropCoverViewParams = (CropCoverViewParams) this.argumentMap.get("cropCoverParams");
      // A null cropCoverParams lands in this branch and is written as a null Parcelable entry, so
      // the resulting Bundle has the key but no value.
      if (Parcelable.class.isAssignableFrom(CropCoverViewParams.class) || cropCoverViewParams == null) {
        bundle.putParcelable("cropCoverParams", (Parcelable) Parcelable.class.cast(cropCoverViewParams));
      } else if (Serializable.class.isAssignableFrom(CropCoverViewParams.class)) {
        bundle.putSerializable("cropCoverParams", (Serializable) Serializable.class.cast(cropCoverViewParams));
      } else {
        throw new UnsupportedOperationException(CropCoverViewParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return bundle;
  }

  public CropCoverViewParams getCropCoverParams() {
    return (CropCoverViewParams) this.argumentMap.get("cropCoverParams");
  }

  public PhotoType getPhotoType() {
    return (PhotoType) this.argumentMap.get("photoType");
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    ActionToTakePhotoFragment actionToTakePhotoFragment = (ActionToTakePhotoFragment) obj;
    if (this.argumentMap.containsKey("photoType") != actionToTakePhotoFragment.argumentMap.containsKey("photoType")) {
      return false;
    }
    // A photoType mismatch returns false at once, so cropCoverParams is compared only when the
    // photo types agree.
    if (getPhotoType() == null ? actionToTakePhotoFragment.getPhotoType() != null : !getPhotoType().equals(actionToTakePhotoFragment.getPhotoType())) {
      return false;
    }
    if (this.argumentMap.containsKey("cropCoverParams") != actionToTakePhotoFragment.argumentMap.containsKey("cropCoverParams")) {
      return false;
    }
    if (getCropCoverParams() == null ? actionToTakePhotoFragment.getCropCoverParams() == null : getCropCoverParams().equals(actionToTakePhotoFragment.getCropCoverParams())) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds photoType first, then cropCoverParams. With both null the result is ((0 + 31) * 31 +
    // 0) * 31 = 29791 plus the action id. With a photoType hash of 2 and null params it is (33 *
    // 31) * 31 = 31713 plus the id.
    return (((((getPhotoType() != null ? getPhotoType().hashCode() : 0) + 31) * 31) + (getCropCoverParams() != null ? getCropCoverParams().hashCode() : 0)) * 31) + R.id.action_accountFragment_to_takePhotoFragment;
  }

  @Override
  public String toString() {
    return "ActionAccountFragmentToTakePhotoFragment(actionId=" + R.id.action_accountFragment_to_takePhotoFragment + "){photoType=" + getPhotoType() + ", cropCoverParams=" + getCropCoverParams() + "}";
  }

  @Override
  public int getActionId() {
    return R.id.action_accountFragment_to_takePhotoFragment;
  }
}

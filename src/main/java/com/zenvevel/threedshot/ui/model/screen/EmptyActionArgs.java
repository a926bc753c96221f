/*
 * Navigation directions with an empty argument bundle and action id 0; ModelActionMapper returns
 * them for a model-deleted action.
 */
package com.zenvevel.threedshot.ui.model.screen;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class EmptyActionArgs implements NavDirections {
  private final Bundle args;

  EmptyActionArgs() {
    this.args = new Bundle();
  }

  @Override
  public Bundle getArguments() {
    return this.args;
  }

  @Override
  public int getActionId() {
    return 0;
  }
}

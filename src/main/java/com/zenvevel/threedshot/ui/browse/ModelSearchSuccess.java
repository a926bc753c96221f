/*
 * Event holding the model a link resolved to, which BrowseEventMapper turns into the move to that
 * model's screen.
 */
package com.zenvevel.threedshot.ui.browse;

import com.zenvevel.common.entity.Model;

import java.util.Objects;

public final class ModelSearchSuccess extends BrowseEvent {

  private final Model model;

  public ModelSearchSuccess(Model model) {
    super(null);
    this.model = model;
  }

  public final Model getModel() {
    return this.model;
  }

  @Override
  public boolean equals(Object object) {
    if (this != object) {
      if (object instanceof ModelSearchSuccess) {
        ModelSearchSuccess that = (ModelSearchSuccess) object;
        // Objects.equals compares the models by their own equals and treats two nulls as equal.
        if (Objects.equals(this.model, that.model)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Uses the model's hash alone, matching equals.
    return this.model.hashCode();
  }

  @Override
  public String toString() {
    return "ModelSearchSuccess(model=" + this.model + ")";
  }
}

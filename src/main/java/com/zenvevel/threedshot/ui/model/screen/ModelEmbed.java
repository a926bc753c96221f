/*
 * Navigation action asking for the embed-code screen of one model.
 */
package com.zenvevel.threedshot.ui.model.screen;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.common.entity.Model;
import com.zenvevel.strings.Strings;

public final class ModelEmbed extends ModelAction {
  private final Model model;

  public ModelEmbed(Model model2) {
    super(null);
    this.model = model2;
  }

  public final Model getModel() {
    return this.model;
  }

  @Override
  public boolean equals(Object obj) {
    // Two instances are equal when their models are equal.
    return this == obj || (obj instanceof ModelEmbed && Intrinsics.areEqual(this.model, ((ModelEmbed) obj).model));
  }

  public int hashCode() {
    // The constructor accepts a null model, but hashCode then throws NullPointerException.
    return this.model.hashCode();
  }

  public String toString() {
    return Strings.newBuilder("ModelEmbed(model=").append(this.model).append(')').toString();
  }
}

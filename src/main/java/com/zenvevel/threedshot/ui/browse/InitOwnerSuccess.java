/*
 * Event carrying an owner name found to exist, which BrowseEventMapper turns into the move to that
 * owner's model list.
 */
package com.zenvevel.threedshot.ui.browse;

import java.util.Objects;

public final class InitOwnerSuccess extends BrowseEvent {

  private final String owner;

  public InitOwnerSuccess(String owner) {
    super(null);
    this.owner = owner;
  }

  public final String getOwner() {
    return this.owner;
  }

  @Override
  public boolean equals(Object object) {
    if (this != object) {
      if (object instanceof InitOwnerSuccess) {
        InitOwnerSuccess that = (InitOwnerSuccess) object;
        // Objects.equals lets two null owners compare equal.
        if (Objects.equals(this.owner, that.owner)) {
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
    // Hash of the owner alone, consistent with equals comparing only the owner.
    return this.owner.hashCode();
  }

  @Override
  public String toString() {
    return "InitOwnerSuccess(owner=" + this.owner + ")";
  }
}

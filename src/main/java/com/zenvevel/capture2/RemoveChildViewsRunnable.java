/*
 * When run, it clears the owning icon's parent. If the icon sits in a ViewGroup, every child of
 * that group is removed, the icon included. If the icon has no parent or a parent of another kind,
 * nothing happens.
 */
package com.zenvevel.capture2;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveChildViewsRunnable implements Runnable {
  public final RotatingDeviceIcon owner;

  @Override
  public final void run() {
    ImageView view = owner;
    Intrinsics.checkNotNullParameter(view, "this$0");
    ViewParent parent = view.getParent();
    ViewGroup group;
    if (parent instanceof ViewGroup) {
      group = (ViewGroup) parent;
    } else {
      group = null;
    }
    if (group != null) {
      group.removeAllViews();
    }
  }

  public RemoveChildViewsRunnable(RotatingDeviceIcon owner) {
    this.owner = owner;
  }
}

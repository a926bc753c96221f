/*
 * Holds one Context, fixed at construction and readable through a public field.
 */
package com.zenvevel.threedshot.uicomponents.accountheader;

import android.content.Context;

public final class ContextHolder {
  public final Context context;

  public ContextHolder(Context context) {
    this.context = context;
  }
}

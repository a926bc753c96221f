/*
 * Forwards every click on its view to the stored Kotlin callback; a null callback makes onClick
 * throw NullPointerException.
 */
package com.zenvevel.rotationpicker;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
  public final kotlin.jvm.functions.Function0 onBackPressed;

  public BackClickListener(kotlin.jvm.functions.Function0 onBackPressed) {
    this.onBackPressed = onBackPressed;
  }

  @Override
  public final void onClick(View view) {
    kotlin.jvm.functions.Function0 callback = this.onBackPressed;
    callback.invoke();
  }
}

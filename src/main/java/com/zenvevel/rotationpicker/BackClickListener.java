package com.zenvevel.rotationpicker;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
  public final com.zenvevel.tb.a onBackPressed;

  public BackClickListener(com.zenvevel.tb.a onBackPressed) {
    this.onBackPressed = onBackPressed;
  }

  @Override
  public final void onClick(View view) {
    // The callback is invoked on every click; a null callback throws NullPointerException here.
    com.zenvevel.tb.a callback = this.onBackPressed;
    callback.invoke();
  }
}

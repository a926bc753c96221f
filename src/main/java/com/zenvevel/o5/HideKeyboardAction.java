/*
 * Click action set on the color dialog's root view; it hides the soft keyboard for the view it was
 * built with.
 */
package com.zenvevel.o5;

import android.view.View;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.functions.Function0;
import com.zenvevel.threedshot.util.AppUtils;

final class HideKeyboardAction extends Lambda implements Function0 {
   final View view;

   @Override
   public Object invoke() {
      AppUtils.hideKeyboard(this.view);
      return Unit.INSTANCE;
   }

   HideKeyboardAction(View view) {
      super(0);
      this.view = view;
   }
}

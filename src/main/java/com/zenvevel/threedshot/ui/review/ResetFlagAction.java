/*
 * Runs when a save fails: it shows the review fragment's save-failed dialog and then sets the
 * shared flag.
 */
package com.zenvevel.threedshot.ui.review;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class ResetFlagAction extends Lambda implements Function0 {
   @Override
   public Object invoke() {
      ReviewFragment.showSaveFailedDialog(this.fragment);
      // The BooleanRef is shared with whoever created this action, so setting element here is
      // visible to that caller after invoke returns.
      this.flag.element = true;
      return Unit.INSTANCE;
   }

   ResetFlagAction(ReviewFragment fragment, Ref.BooleanRef flag) {
      super(0);
      this.fragment = fragment;
      this.flag = flag;
   }

   final ReviewFragment fragment;
   final Ref.BooleanRef flag;
}

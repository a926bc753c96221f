package com.zenvevel.threedshot.ui.review;

import com.zenvevel.collections.BooleanRef;
import com.zenvevel.collections.Lambda;
import com.zenvevel.functions.Function0;
import com.zenvevel.lang.Unit;

final class ResetFlagAction extends Lambda implements Function0 {
   @Override
   public Object invoke() {
      // The shared flag is set to true only after the dialog is shown. The flag is shared with the
      // code that created this action.
      ReviewFragment.showSaveFailedDialog(this.fragment);
      this.flag.element = true;
      return Unit.INSTANCE;
   }

   ResetFlagAction(ReviewFragment fragment, BooleanRef flag) {
      super(0);
      this.fragment = fragment;
      this.flag = flag;
   }

   final ReviewFragment fragment;
   final BooleanRef flag;
}

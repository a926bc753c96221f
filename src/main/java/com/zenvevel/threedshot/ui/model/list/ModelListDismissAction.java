/*
 * Shows the bottom sheet that ModelListFragment.getListController returns for the captured
 * fragment. When that is null, the call does nothing and still returns Unit.
 */
package com.zenvevel.threedshot.ui.model.list;

import com.zenvevel.bottomsheet.BottomSheet;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class ModelListDismissAction extends Lambda implements Function0 {
   final ModelListFragment fragment;

   ModelListDismissAction(ModelListFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      BottomSheet sheet = ModelListFragment.getListController(this.fragment);
      if (sheet != null) {
         sheet.show();
      }
      return Unit.INSTANCE;
   }
}

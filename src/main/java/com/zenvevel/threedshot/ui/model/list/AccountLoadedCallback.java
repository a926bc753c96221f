/*
 * Success callback for the account lookup started in the ModelListViewModel constructor. It passes
 * the account's alias to the view model's applyOwner.
 */
package com.zenvevel.threedshot.ui.model.list;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import com.zenvevel.model.Account;

final class AccountLoadedCallback extends Lambda implements Function1 {
   final ModelListViewModel viewModel;

   AccountLoadedCallback(ModelListViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object value) {
      Account account = (Account) value;
      // A null account throws here rather than reaching applyOwner.
      Intrinsics.checkNotNullParameter(account, "account");
      this.viewModel.applyOwner(account.getAlias());
      return Unit.INSTANCE;
   }
}

/*
 * Queued by scheduleAliasOpen on a newly created executor. If the interactor reports
 * isStoredLocally true, it opens the user screen for alias; otherwise it does nothing.
 */
package com.zenvevel.threedshot.ui.main;

import java.util.Objects;

public final class OpenAliasTask implements Runnable {
   final String alias;
   final MainPresenter presenter;
   final MainPresenter presenterRef;

   @Override
   public final void run() {
      // The check and openUser both run on the executor thread, not on the main thread.
      if (MainPresenter.getInteractor(this.presenter).isStoredLocally()) {
         MainView view = MainPresenter.getView(this.presenterRef);
         String alias = this.alias;
         MainActivity activity = (MainActivity) view;
         // A null view or alias throws here; because the task was submitted, the exception is held
         // in a discarded Future.
         Objects.requireNonNull(activity);
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alias, "alias");
         activity.openUser(alias);
      }

   }

   public OpenAliasTask(MainPresenter presenter, MainPresenter presenterRef, String alias) {
      this.presenter = presenter;
      this.presenterRef = presenterRef;
      this.alias = alias;
   }
}

/*
 * Used in place of OpenAliasTask when the presenter already has an executor. If isStoredLocally is
 * true it opens the user screen for alias; otherwise it does nothing.
 */
package com.zenvevel.threedshot.ui.main;

import java.util.Objects;

public final class OpenAliasRetryTask implements Runnable {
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

   public OpenAliasRetryTask(MainPresenter presenter, MainPresenter presenterRef, String alias) {
      this.presenter = presenter;
      this.presenterRef = presenterRef;
      this.alias = alias;
   }
}

/*
 * Queued by scheduleLinkOpen on a newly created executor. If the interactor reports
 * isStoredLocally true, it opens the model for link; otherwise the link is dropped.
 */
package com.zenvevel.threedshot.ui.main;

import java.util.Objects;

public final class OpenLinkTask implements Runnable {
   final String link;
   final MainPresenter presenter;
   final MainPresenter presenterRef;

   @Override
   public final void run() {
      // The check and openModel both run on the executor thread, not on the main thread.
      if (MainPresenter.getInteractor(this.presenter).isStoredLocally()) {
         MainView view = MainPresenter.getView(this.presenterRef);
         String link = this.link;
         MainActivity activity = (MainActivity) view;
         // A null view or link throws here; because the task was submitted, the exception is held
         // in a discarded Future.
         Objects.requireNonNull(activity);
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(link, "link");
         activity.openModel(link);
      }

   }

   public OpenLinkTask(MainPresenter presenter, MainPresenter presenterRef, String link) {
      this.presenter = presenter;
      this.presenterRef = presenterRef;
      this.link = link;
   }
}

/*
 * Queued by scheduleUpdateCheck on a new executor. When isStoredLocally is false it opens login,
 * calling the view from the executor thread.
 */
package com.zenvevel.threedshot.ui.main;

public final class PendingUpdateCheckTask implements Runnable {
   final MainPresenter presenter;
   final MainPresenter presenterRef;

   @Override
   public final void run() {
      if (!MainPresenter.getInteractor(this.presenter).isStoredLocally()) {
         ((MainActivity) MainPresenter.getView(this.presenterRef)).openLogin();
      }

   }

   public PendingUpdateCheckTask(MainPresenter presenter, MainPresenter presenterRef) {
      this.presenter = presenter;
      this.presenterRef = presenterRef;
   }
}

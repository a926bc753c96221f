/*
 * Queued by scheduleUpdateCheck when an executor already exists. When isStoredLocally is false it
 * opens login from the executor thread.
 */
package com.zenvevel.threedshot.ui.main;

public final class RepeatUpdateCheckTask implements Runnable {
   final MainPresenter presenter;
   final MainPresenter presenterRef;

   @Override
   public final void run() {
      if (!MainPresenter.getInteractor(this.presenter).isStoredLocally()) {
         ((MainActivity) MainPresenter.getView(this.presenterRef)).openLogin();
      }

   }

   public RepeatUpdateCheckTask(MainPresenter presenter, MainPresenter presenterRef) {
      this.presenter = presenter;
      this.presenterRef = presenterRef;
   }
}

/*
 * Queued by the MainPresenter constructor on its new executor; it queries isStoredLocally, ignores
 * the result, then calls expandReviewButton on the interactor.
 */
package com.zenvevel.threedshot.ui.main;

public final class InitUpdateTask implements Runnable {
   final MainPresenter presenter;
   final MainPresenter presenterRef;

   @Override
   public final void run() {
      MainPresenter.getInteractor(this.presenter).isStoredLocally();
      MainPresenter.getInteractor(this.presenterRef).expandReviewButton();
   }

   public InitUpdateTask(MainPresenter presenter, MainPresenter presenterRef) {
      this.presenter = presenter;
      this.presenterRef = presenterRef;
   }
}

/*
 * Runs the same steps as InitUpdateTask when the presenter already has an executor: queries
 * isStoredLocally, ignores the result, then calls expandReviewButton.
 */
package com.zenvevel.threedshot.ui.main;

public final class InitUpdateRetryTask implements Runnable {
   final MainPresenter presenter;
   final MainPresenter presenterRef;

   @Override
   public final void run() {
      MainPresenter.getInteractor(this.presenter).isStoredLocally();
      MainPresenter.getInteractor(this.presenterRef).expandReviewButton();
   }

   public InitUpdateRetryTask(MainPresenter presenter, MainPresenter presenterRef) {
      this.presenter = presenter;
      this.presenterRef = presenterRef;
   }
}

package com.zenvevel.threedshot.ui.main;

import com.zenvevel.settings.AccountSettingsInteractor;

/**
 * Has no members; the type parameters only pair a view with an interactor.
 */
public interface BasePresenter<V extends MainView, I extends AccountSettingsInteractor> {
}

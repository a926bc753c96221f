package com.zenvevel.threedshot.ui.main;

import com.zenvevel.settings.AccountSettingsInteractor;
import com.zenvevel.threedshot.domain.entity.AppLocale;

/**
 * What the main screen asks of its presenter; the type parameters pair a view with an interactor.
 */
public interface BasePresenter<V extends MainView, I extends AccountSettingsInteractor> {
    void checkForUpdates();

    AppLocale getUpdateStatus();

    void requestVersion();

    void openDeeplink(String link);

    void refreshState();

    void cancelJobs();

    void startExecutor();

    void stopExecutor();

    void handleFailure(String cause);

    void logUpdateEvent();
}

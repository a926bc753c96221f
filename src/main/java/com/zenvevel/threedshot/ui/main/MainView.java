package com.zenvevel.threedshot.ui.main;

/**
 * View contract for MainPresenter: the screens it opens. The presenter also casts it to
 * MainActivity.
 */
public interface MainView {
    void openLogin();

    void openModel(String modelLink);

    void openUser(String userId);
}

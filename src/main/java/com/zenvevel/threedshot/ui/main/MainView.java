package com.zenvevel.threedshot.ui.main;

/**
 * View contract for MainPresenter. It declares no methods, and the presenter casts it to
 * MainActivity.
 */
public interface MainView {
}

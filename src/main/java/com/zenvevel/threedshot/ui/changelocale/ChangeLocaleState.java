/*
 * Empty abstract state type shared by ChangeLocalePresenter and ChangeLocaleTransitions.
 */
package com.zenvevel.threedshot.ui.changelocale;

public abstract class ChangeLocaleState {
}

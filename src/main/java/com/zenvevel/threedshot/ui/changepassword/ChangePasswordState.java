/*
 * Empty abstract state type shared by ChangePasswordPresenter and ChangePasswordTransitions.
 */
package com.zenvevel.threedshot.ui.changepassword;

public abstract class ChangePasswordState {
}

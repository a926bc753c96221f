/*
 * The one shared route value meaning the passcode was accepted.
 */
package com.zenvevel.threedshot.ui.verify;

public final class VerifySuccess extends Route {

  public static final VerifySuccess INSTANCE = new VerifySuccess();

  private VerifySuccess() {
    super(null);
  }
}

/*
 * Supplies a fragment's arguments Bundle on demand and fails fast when there is none, so every
 * returned value is a non-null Bundle.
 */
package com.zenvevel.threedshot.ui.model.search;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsLambda extends Lambda implements Function0 {
  final Fragment fragment;

  @Override
  public Object invoke() {
    Bundle arguments = this.fragment.getArguments();
    if(arguments != null) {
      return arguments;
    } else {
      // The message includes the fragment's toString, so it shows which fragment had no arguments.
      throw new IllegalStateException(new StringBuilder("Fragment ").append(this.fragment).append(" has null arguments").toString());
    }
  }

  public FragmentArgumentsLambda(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}

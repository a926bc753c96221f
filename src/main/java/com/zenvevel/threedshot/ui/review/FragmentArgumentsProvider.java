/*
 * Supplies a fragment's arguments Bundle when invoked, failing fast instead of returning null.
 */
package com.zenvevel.threedshot.ui.review;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;

/**
 * Lambda is given arity 0 because invoke takes no arguments.
 */
public final class FragmentArgumentsProvider extends Lambda implements Function0 {
   @Override
   public Object invoke() {
      Bundle arguments = this.fragment.getArguments();
      // A fragment without arguments throws IllegalStateException whose message names the
      // fragment, rather than handing null to the caller.
      if (arguments == null) {
         StringBuilder message = new StringBuilder();
         message.append("Fragment ");
         message.append(this.fragment);
         message.append(" has null arguments");
         throw new IllegalStateException(message.toString());
      } else {
         return arguments;
      }
   }

   public FragmentArgumentsProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   final Fragment fragment;
}

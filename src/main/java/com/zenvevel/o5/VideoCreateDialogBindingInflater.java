/*
 * Shared function object that VideoCreateDialog returns from getBindingInflater. Invoking it with
 * an inflater, a parent and an attach flag casts the three arguments and returns the result of
 * WidgetCreateVideoDialogBinding.inflate.
 */
package com.zenvevel.o5;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.binding.WidgetCreateVideoDialogBinding;
import com.zenvevel.functions.Function3;

final class VideoCreateDialogBindingInflater extends FunctionReferenceImpl implements Function3 {
   public static final VideoCreateDialogBindingInflater INSTANCE = new VideoCreateDialogBindingInflater();

   @Override
   public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
      LayoutInflater inflater = (LayoutInflater)inflaterArg;
      ViewGroup parent = (ViewGroup)parentArg;
      // Unboxing throws NullPointerException on a null flag; only the inflater is checked
      // explicitly, and a null parent is passed through as given.
      boolean attachToParent = (Boolean)attachArg;
      Intrinsics.checkNotNullParameter(inflater, "p0");
      return WidgetCreateVideoDialogBinding.inflate(inflater, parent, attachToParent);
   }

   VideoCreateDialogBindingInflater() {
      super(3, WidgetCreateVideoDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zenvevel/threedshot/databinding/WidgetCreateVideoDialogBinding;", 0);
   }
}

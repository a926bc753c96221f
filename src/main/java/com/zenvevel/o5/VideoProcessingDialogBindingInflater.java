/*
 * Used by VideoProcessingDialog.getBindingInflater; invoke casts its three arguments and returns
 * what VideoProcessingDialogBinding.inflate produces.
 */
package com.zenvevel.o5;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.binding.VideoProcessingDialogBinding;
import com.zenvevel.functions.Function3;

/**
 * Function reference to VideoProcessingDialogBinding.inflate that the base dialog uses to
 * build its binding. The constructor records arity 3 and the target signature.
 */
final class VideoProcessingDialogBindingInflater extends FunctionReferenceImpl implements Function3 {
   /**
    * Holds no per-call state, so this one instance serves every dialog.
    */
   public static final VideoProcessingDialogBindingInflater INSTANCE = new VideoProcessingDialogBindingInflater();

   @Override
   public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
      LayoutInflater inflater = (LayoutInflater)inflaterArg;
      ViewGroup parent = (ViewGroup)parentArg;
      // Unboxing throws NullPointerException on a null flag; a null parent is passed through
      // unchanged.
      boolean attachToParent = (Boolean)attachArg;
      Intrinsics.checkNotNullParameter(inflater, "p0");
      return VideoProcessingDialogBinding.inflate(inflater, parent, attachToParent);
   }

   VideoProcessingDialogBindingInflater() {
      super(3, VideoProcessingDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zenvevel/threedshot/databinding/VideoProcessingDialogBinding;", 0);
   }
}

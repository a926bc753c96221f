/*
 * Progress dialog with a titled percentage label, a progress bar and a cancel image. The Builder
 * stores a label string resource id and a cancel callback. setupViews writes "<title> 0%" and
 * wires the cancel image to run the callback and then dismiss. setProgress rewrites the label and
 * the bar, skipping any value the bar already shows, except 0.
 */
package com.zenvevel.o5;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenvevel.bottomsheet.BaseBindingDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.binding.VideoProcessingDialogBinding;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.functions.Function0;
import com.zenvevel.functions.Function3;

public final class VideoProcessingDialog extends BaseBindingDialog<VideoProcessingDialogBinding> {
   /**
    * Null unless set; the Builder always sets it.
    */
   private Integer labelResId;
   private Function0<Unit> onCanceled;

   /**
    * Static accessors the nested cancel callback uses to reach private state.
    */
   public static final void dismissDialog(VideoProcessingDialog dialog) {
      dialog.dismiss();
   }

   public static final Function0 getOnCanceled(VideoProcessingDialog dialog) {
      return dialog.onCanceled;
   }

   public static final void setOnCanceled(VideoProcessingDialog dialog, Function0 callback) {
      dialog.onCanceled = callback;
   }

   public static final void setLabelResId(VideoProcessingDialog dialog, Integer resId) {
      dialog.labelResId = resId;
   }

   @Override
   public Function3<LayoutInflater, ViewGroup, Boolean, VideoProcessingDialogBinding> getBindingInflater() {
      return VideoProcessingDialogBindingInflater.INSTANCE;
   }

   @Override
   public void setupViews(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      Integer resId = this.labelResId;
      TextView label = null;
      String title;
      // The title is resolved only while a context is attached; otherwise it stays null and the
      // label reads "null 0%".
      if(resId != null) {
         int id = resId.intValue();
         Context context = this.getContext();
         if(context == null) {
            title = null;
         } else {
            title = context.getString(id);
         }
      } else {
         title = null;
      }

      String text = Intrinsics.stringPlus(title, " 0%");
      VideoProcessingDialogBinding binding = this.getViewBinding();
      if(binding != null) {
         label = binding.processingText;
      }

      if(label != null) {
         label.setText(text);
      }

      binding = this.getViewBinding();
      if(binding != null) {
         AppCompatImageView cancelImage = binding.cancelImage;
         if(cancelImage != null) {
            final class CancelCallback extends Lambda implements Function0 {
               @Override
               public Object invoke() {
                  Function0 callback = VideoProcessingDialog.getOnCanceled(VideoProcessingDialog.this);
                  if(callback != null) {
                     callback.invoke();
                  }

                  VideoProcessingDialog.dismissDialog(VideoProcessingDialog.this);
                  return Unit.INSTANCE;
               }

               CancelCallback() {
                  super(0);
               }
            }
            // Cancel runs the callback before dismiss is called.
            ViewExtensionsKt.setClickAction(cancelImage, new CancelCallback());
         }
      }

   }

   /**
    * Example: with the bar at 40, setProgress(40) does nothing, while setProgress(45) writes
    * "<title> 45%" and moves the bar. 0 always rewrites, even when equal. Without a binding,
    * nothing is shown.
    */
   public final void setProgress(int progress) {
      VideoProcessingDialogBinding binding = this.getViewBinding();
      boolean unchanged;
      ProgressBar bar;
      if(binding != null && (bar = binding.progressBar) != null && progress == bar.getProgress()) {
         unchanged = true;
      } else {
         unchanged = false;
      }

      if(!unchanged || progress == 0) {
         StringBuilder builder = new StringBuilder();
         Integer resId = this.labelResId;
         TextView label = null;
         String title;
         if(resId != null) {
            int id = resId.intValue();
            Context context = this.getContext();
            if(context == null) {
               title = null;
            } else {
               title = context.getString(id);
            }
         } else {
            title = null;
         }

         // A null title is appended as "null", for example "null 45%".
         String text = builder.append((Object)title).append(' ').append(progress).append('%').toString();
         VideoProcessingDialogBinding current = this.getViewBinding();
         if(current != null) {
            label = current.processingText;
         }

         if(label != null) {
            label.setText(text);
         }

         current = this.getViewBinding();
         if(current != null) {
            ProgressBar progressBar = current.progressBar;
            if(progressBar != null) {
               // false sets the value without animation.
               progressBar.setProgress(progress, false);
            }
         }
      }

   }

   /**
    * The label id is boxed here, so dialogs built this way always have a non-null label id.
    */
   public static final class Builder {
      private final int labelResId;
      private final Function0<Unit> onCanceledCallback;

      public Builder(int labelResId, Function0<Unit> onCanceledCallback) {
         Intrinsics.checkNotNullParameter(onCanceledCallback, "onCanceledCallback");
         this.labelResId = labelResId;
         this.onCanceledCallback = onCanceledCallback;
      }

      public final VideoProcessingDialog build() {
         VideoProcessingDialog dialog = new VideoProcessingDialog();
         VideoProcessingDialog.setLabelResId(dialog, this.labelResId);
         VideoProcessingDialog.setOnCanceled(dialog, this.onCanceledCallback);
         return dialog;
      }
   }
}

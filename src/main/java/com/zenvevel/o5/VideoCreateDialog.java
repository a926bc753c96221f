/*
 * Configures a spinning-model video from ModelPreviewParams before the video is created.
 * setModelPreviewParams caps the autorotation at 60 seconds, and setupViews uses the params to
 * preset the preview, the duration and spins seekbars and the watermark switch. Duration (2 to 60
 * seconds) and spins (1 to 10) are kept in fields, and their rounded product is shown as the
 * playback duration. The create button passes a copy of the params carrying these values to the
 * save callback, while the close button only calls the cancel callback. onDestroy drops the
 * callbacks and params and restores the field defaults.
 */
package com.zenvevel.o5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvevel.bottomsheet.BaseBindingDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.binding.WidgetCreateVideoDialogBinding;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.functions.Function0;
import com.zenvevel.functions.Function1;
import com.zenvevel.functions.Function3;
import kotlin.math.MathKt;
import com.zenvevel.modelpreview.ModelPreviewParams;
import com.zenvevel.nativeframework.imaging.CompressedImageContainer;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.uicomponents.modelpreview.ModelPreviewView;
import com.zenvevel.threedshot.uicomponents.seekbar.ZenvevelSeekbar;
import com.zenvevel.threedshot.util.AppUtils;

public final class VideoCreateDialog extends BaseBindingDialog<WidgetCreateVideoDialogBinding> {
   /**
    * Seconds per spin, set from the seekbar or from the params' autorotate time; it stays 0 until
    * either sets it.
    */
   private float duration;
   private ModelPreviewParams modelParams;
   private Function0<Unit> onCanceled;
   private Function1<? super ModelPreviewParams, Unit> onSaveVideo;
   /**
    * Holds round(duration × spins) and is recomputed only by updatePlaybackDurationText; 2 and 1
    * are also the values onDestroy restores.
    */
   private int playbackDuration = 2;
   private int spins = 1;

   /**
    * Static accessors the nested callback classes use to read and write private state.
    */
   public static final WidgetCreateVideoDialogBinding getBinding(VideoCreateDialog dialog) {
      return dialog.getViewBinding();
   }

   public static final int getSpins(VideoCreateDialog dialog) {
      return dialog.spins;
   }

   public static final ModelPreviewParams getModelParams(VideoCreateDialog dialog) {
      return dialog.modelParams;
   }

   public static final Function0 getOnCanceled(VideoCreateDialog dialog) {
      return dialog.onCanceled;
   }

   public static final Function1 getOnSaveVideo(VideoCreateDialog dialog) {
      return dialog.onSaveVideo;
   }

   public static final int getPlaybackDuration(VideoCreateDialog dialog) {
      return dialog.playbackDuration;
   }

   public static final void setSpins(VideoCreateDialog dialog, int spins) {
      dialog.spins = spins;
   }

   public static final void setDuration(VideoCreateDialog dialog, float duration) {
      dialog.duration = duration;
   }

   public static final void setOnCanceled(VideoCreateDialog dialog, Function0 callback) {
      dialog.onCanceled = callback;
   }

   public static final void setOnSaveVideo(VideoCreateDialog dialog, Function1 callback) {
      dialog.onSaveVideo = callback;
   }

   public static final void requestDurationUpdate(VideoCreateDialog dialog) {
      dialog.updatePlaybackDurationText();
   }

   /**
    * Example: duration 7.4 with 3 spins gives 22.2, which rounds to 22. Without a binding the
    * label is skipped, but the field is still updated.
    */
   private final void updatePlaybackDurationText() {
      this.playbackDuration = MathKt.roundToInt(this.duration * (float)this.spins);
      WidgetCreateVideoDialogBinding binding = this.getViewBinding();
      TextView durationText;
      if(binding == null) {
         durationText = null;
      } else {
         durationText = binding.durationText;
      }

      if(durationText != null) {
         String text = this.getString(R.string.threedshot_elementtitles_playback_duration, String.valueOf(this.playbackDuration));
         durationText.setText(text);
      }

   }

   /**
    * The preview is paused and resumed with the dialog; both steps are skipped without a binding.
    */
   @Override
   public void onPause() {
      super.onPause();
      WidgetCreateVideoDialogBinding binding = this.getViewBinding();
      if(binding != null) {
         ModelPreviewView preview = binding.modelPreview;
         if(preview != null) {
            preview.pause();
         }
      }

   }

   @Override
   public Function3<LayoutInflater, ViewGroup, Boolean, WidgetCreateVideoDialogBinding> getBindingInflater() {
      return VideoCreateDialogBindingInflater.INSTANCE;
   }

   @Override
   public void onResume() {
      super.onResume();
      WidgetCreateVideoDialogBinding binding = this.getViewBinding();
      if(binding != null) {
         ModelPreviewView preview = binding.modelPreview;
         if(preview != null) {
            preview.resume();
         }
      }

   }

   @Override
   public void setupViews(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      WidgetCreateVideoDialogBinding binding = this.getViewBinding();
      if(binding != null) {
         // The close button only forwards to onCanceled; it does not dismiss the dialog itself.
         final class CancelCallback extends Lambda implements Function0 {
            @Override
            public Object invoke() {
               Function0 callback = VideoCreateDialog.getOnCanceled(VideoCreateDialog.this);
               if(callback != null) {
                  callback.invoke();
               }

               return Unit.INSTANCE;
            }

            CancelCallback() {
               super(0);
            }
         }
         ViewExtensionsKt.setClickAction(binding.closeButton, new CancelCallback());
         ZenvevelSeekbar durationSeekbar = binding.durationSeekbar;
         durationSeekbar.setPercentVisible(false);
         durationSeekbar.setOnPercentListener(new DurationSeekCallback(binding, this));
         ZenvevelSeekbar repeatsSeekbar = binding.repeatsSeekbar;
         repeatsSeekbar.setPercentVisible(false);
         final class SpinsCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object progress) {
               // The seekbar progress is mapped onto 1 to 10 spins; the label is updated first,
               // then the spin count is stored and the playback duration recomputed.
               int spinCount = ViewExtensionsKt.percentToRangeValue(((Number)progress).intValue(), new IntRange(1, 10));
               String text = VideoCreateDialog.this.getString(R.string.threedshot_elementtitles_spins) + " " + spinCount;
               WidgetCreateVideoDialogBinding current = VideoCreateDialog.getBinding(VideoCreateDialog.this);
               TextView repeatsText;
               if(current == null) {
                  repeatsText = null;
               } else {
                  repeatsText = current.repeatsText;
               }

               if(repeatsText != null) {
                  repeatsText.setText(text);
               }

               VideoCreateDialog.setSpins(VideoCreateDialog.this, spinCount);
               VideoCreateDialog.requestDurationUpdate(VideoCreateDialog.this);
               return Unit.INSTANCE;
            }

            SpinsCallback() {
               super(1);
            }
         }
         repeatsSeekbar.setOnPercentListener(new SpinsCallback());
         // Without params none of the presets below run, but the create button is still wired; it
         // then does nothing because modelParams is null.
         ModelPreviewParams params = this.modelParams;
         if(params != null) {
            try {
               // If the preview rejects the params, the dialog is dismissed and setupViews returns
               // early, so the create button never gets an action.
               binding.modelPreview.applyParams(params);
            } catch (Throwable error) {
               AppUtils.safeDismiss(this);
               return;
            }

            // The seekbar position is the autorotate time placed within 2 to 60 seconds;
            // setModelPreviewParams already caps the value at 60.
            float position = ViewExtensionsKt.percentOfRange(params.getAutorotateTime(), RangesKt.rangeTo(2.0F, 60.0F));
            binding.durationSeekbar.setProgress(position);
            // The spins label and seekbar are reset to one spin and the leftmost position.
            String spinsText = Intrinsics.stringPlus(this.getString(R.string.threedshot_elementtitles_spins), " 1");
            binding.repeatsText.setText(spinsText);
            binding.repeatsSeekbar.setProgress(0);
            this.duration = params.getAutorotateTime();
            // A null logo flag hides the switch and its description; that visibility later decides
            // what the save action reads.
            if(params.getWithLogo() != null) {
               binding.watermarkSwitch.setChecked(params.getWithLogo());
            } else {
               ViewExtensionsKt.hideView(binding.watermarkSwitch);
               ViewExtensionsKt.hideView(binding.switchDescriptionText);
            }

            this.updatePlaybackDurationText();
         }

         final class SaveCallback extends Lambda implements Function0 {
            @Override
            public Object invoke() {
               // modelParams is read at click time; null params or a missing save callback make
               // the click do nothing.
               ModelPreviewParams current = VideoCreateDialog.getModelParams(VideoCreateDialog.this);
               if(current != null) {
                  VideoCreateDialog dialog = VideoCreateDialog.this;
                  WidgetCreateVideoDialogBinding views = binding;
                  Function1 callback = VideoCreateDialog.getOnSaveVideo(dialog);
                  if(callback != null) {
                     float playback = VideoCreateDialog.getPlaybackDuration(dialog);
                     int spinCount = VideoCreateDialog.getSpins(dialog);
                     View watermarkSwitch = views.watermarkSwitch;
                     Intrinsics.checkNotNullExpressionValue(watermarkSwitch, "switchIsWatermarkEnabled");
                     // When the helper yields null, the copy below gets true as its logo flag.
                     Boolean withLogo = ViewExtensionsKt.nullIfFalse(watermarkSwitch.getVisibility() == View.VISIBLE,
                           views.watermarkSwitch.isChecked());
                     // Passes a copy of the current params that carries the playback duration as a
                     // float, the spin count and the logo flag.
                     callback.invoke(ModelPreviewParams.copy(current, null, playback, null, 0, spinCount,
                           withLogo != null ? withLogo.booleanValue() : true, false, false, 0.0F, 461));
                  }
               }

               return Unit.INSTANCE;
            }

            SaveCallback() {
               super(0);
            }
         }
         ViewExtensionsKt.setClickAction(binding.createButton, new SaveCallback());
      }

   }

   /**
    * Releases the stored params' preview container, if there is one, before dismissing; the params
    * stay referenced until onDestroy.
    */
   public final void releasePreview() {
      ModelPreviewParams params = this.modelParams;
      if(params != null) {
         CompressedImageContainer container = params.getPreviewContainer();
         if(container != null) {
            container.release();
         }
      }

      AppUtils.safeDismiss(this);
   }

   /**
    * Caps autorotation at 60 seconds: 75 becomes a copy with 60, while 45 passes unchanged, and
    * values below 2 are not raised.
    */
   public final void setModelPreviewParams(ModelPreviewParams modelPreviewParams) {
      Intrinsics.checkNotNullParameter(modelPreviewParams, "modelPreviewParams");
      ModelPreviewParams params;
      if(modelPreviewParams.getAutorotateTime() > 60.0F) {
         params = ModelPreviewParams.copy(modelPreviewParams, null, 60.0F, null, 0, 0, null, false, false, 0.0F, 509);
      } else {
         params = modelPreviewParams;
      }

      WidgetCreateVideoDialogBinding binding = this.getViewBinding();
      // Before the preview view exists, the params are stored for setupViews. Afterwards they go
      // straight to the view and modelParams is not written, so the save action and releasePreview
      // keep the earlier stored value.
      if((binding == null ? null : binding.modelPreview) == null) {
         this.modelParams = params;
      } else {
         try {
            WidgetCreateVideoDialogBinding current = this.getViewBinding();
            if(current != null) {
               ModelPreviewView preview = current.modelPreview;
               if(preview != null) {
                  preview.applyParams(params);
               }
            }
         } catch (Throwable error) {
            // If the preview rejects the params, the dialog is dismissed.
            AppUtils.safeDismiss(this);
         }
      }

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.onCanceled = null;
      this.onSaveVideo = null;
      this.modelParams = null;
      this.duration = 0.0F;
      this.spins = 1;
      this.playbackDuration = 2;
   }

   /**
    * Both callbacks are required non-null; each build() returns a new dialog that shares these
    * callback instances.
    */
   public static final class Builder {
      private final Function0<Unit> onCanceledCallback;
      private final Function1<ModelPreviewParams, Unit> onSaveVideoCallback;

      public Builder(Function0<Unit> onCanceledCallback, Function1<? super ModelPreviewParams, Unit> onSaveVideoCallback) {
         Intrinsics.checkNotNullParameter(onCanceledCallback, "onCanceledCallback");
         Intrinsics.checkNotNullParameter(onSaveVideoCallback, "onSaveVideoCallback");
         this.onCanceledCallback = onCanceledCallback;
         this.onSaveVideoCallback = (Function1<ModelPreviewParams, Unit>)onSaveVideoCallback;
      }

      public final VideoCreateDialog build() {
         VideoCreateDialog dialog = new VideoCreateDialog();
         VideoCreateDialog.setOnCanceled(dialog, this.onCanceledCallback);
         VideoCreateDialog.setOnSaveVideo(dialog, this.onSaveVideoCallback);
         return dialog;
      }
   }
}

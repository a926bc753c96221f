/*
 * Base for capture screens that ties a CameraController and the subclass's optional
 * CapturePreviewController to the CaptureViewModel. onPostViewCreated creates the camera
 * controller and registers preview and camera callbacks that push zoom, calibration data and
 * status strings into the view model. It then restarts the camera and observes the view model's
 * LiveData, so capture state, orientation, progress and failures drive the camera, preview and
 * dialogs. Dialogs and hint sheets are built on first need, kept in fields and reused; static
 * accessors give inner callbacks and other package classes access to that private state. onResume
 * and onPause switch sensor listening and call the recording methods, and onDestroyView recycles
 * the preview bitmap and hands the fragment to a ReflectiveReleaser in a background coroutine.
 */
package com.zenvevel.capturing;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.util.Range;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;

import com.zenvevel.dialog2.CenteredAlertDialogFragment;
import com.zenvevel.base.ViewProvider;
import com.zenvevel.bottomsheet.BottomSheet;
import com.zenvevel.camera.CameraController;
import com.zenvevel.capture.CapturePreviewController;
import com.zenvevel.cleanup.FieldClearer;
import com.zenvevel.cleanup.ReflectiveReleaser;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.zenvevel.dialog.StopProcessConfirmationDialog;
import com.zenvevel.functions.Function0;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import com.zenvevel.progress.ProgressDialogFragment;
import kotlin.reflect.KClass;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.domain.entity.CalibrationData;
import com.zenvevel.threedshot.domain.entity.CapturingType;
import com.zenvevel.threedshot.util.AppUtils;
import com.zenvevel.threedshot.util.DeviceOrientation;
import com.zenvevel.ui.base.BaseFragment;

import java.util.Objects;

import kotlinx.coroutines.GlobalScope;

//
// Base fragment for capturing screens: binds the camera controller and the
// capture preview controller to the capture view model.
//
public abstract class BaseCapturingFragment<VM extends CaptureViewModel, VB extends ViewProvider>
    extends BaseFragment<VM, VB> {
  /**
   * Always 0; assigned once in the static block below.
   */
  public static final int FLAGS;
  /**
   * Each dialog and hint field starts null, is built on first need and is then reused; a hint
   * sheet stays null when the fragment had no context at build time.
   */
  private CenteredAlertDialogFragment cameraMissingDialog;
  private StopProcessConfirmationDialog captureHintView;
  /**
   * Null until onPostViewCreated, which replaces it on every new view; each use in this class
   * checks for null first.
   */
  private CameraController cameraController;
  private StopProcessConfirmationDialog processingHintView;
  private CenteredAlertDialogFragment processingFailedDialog;
  private CenteredAlertDialogFragment sessionFailedDialog;
  private ProgressDialogFragment processingDialog;
  private DialogFragment tutorFragment;
  /**
   * Bound to this base class, not the subclass; ReleaseSceneTask fetches it through getClassRef
   * after the view is destroyed and passes the fragment to its release method.
   */
  private ReflectiveReleaser classRef =
      new ReflectiveReleaser(Reflection.getOrCreateKotlinClass(BaseCapturingFragment.class));

  static {
    FLAGS = 0;
  }

  protected final DialogFragment getTutorFragment() {
    return tutorFragment;
  }

  /**
   * Null is rejected with an exception, so the field only stays null while no tutor has been set.
   */
  protected final void setTutorFragment(DialogFragment tutor) {
    Intrinsics.checkNotNullParameter(tutor, "tutor");

    tutorFragment = tutor;
  }

  /**
   * Asks the subclass to build the tutor only on first use and then reads the field back, so
   * createTutorFragment must store its dialog through setTutorFragment; if the field is still
   * null, nothing is shown.
   */
  protected void showTutorDialog() {
    if (tutorFragment == null) createTutorFragment();

    DialogFragment tutor = tutorFragment;
    if (tutor != null) {
      // A detached fragment has no activity, so null is passed as the fragment manager; every
      // showDialog call in this class follows the same pattern.
      FragmentActivity activity = getActivity();
      AppUtils.showDialog(
          tutor,
          activity == null ? null : activity.getSupportFragmentManager(),
          LifecycleOwnerKt.getLifecycleScope(this),
          true);
    }
  }

  /**
   * May return null; each caller in this class checks the result, and without a controller there
   * is no zoom hookup, no button handling and no preview surface for the camera.
   */
  public abstract CapturePreviewController getCaptureController();

  /**
   * Passed both to the view model in onPostCreate and to the preview controller after the view is
   * created.
   */
  public abstract CapturingType getCapturingType();

  /**
   * Called from showTutorDialog only while no tutor is stored.
   */
  public abstract void createTutorFragment();

  @Override
  public void onPostViewCreated() {
    // A fresh controller is made each time the view is created, so every callback registered below
    // belongs to this view's camera.
    cameraController = new CameraController(getContext(), null, null, null, 14);

    CapturePreviewController controller = getCaptureController();
    if (controller != null) {
      // A zoom change from the preview is applied to the camera and also stored in the view model,
      // keeping both at the same value.
      controller.setOnZoomChanged(
          new Function1<Object, Unit>() {
            public Unit invoke(Object zoom) {
              float value = ((Number) zoom).floatValue();
              if (cameraController != null) {
                cameraController.setZoom(value);
              }
              ((CaptureViewModel) getViewModel()).setZoom(value);
              return Unit.INSTANCE;
            }
          });
    }
    if (cameraController != null) {
      // Only a false result acts: the camera-missing dialog is built once and then shown; true
      // does nothing.
      cameraController.checkMissedHardwareHint(
          new Function1<Object, Unit>() {
            public Unit invoke(Object supported) {
              boolean supported_ = (Boolean) supported;
              if (!supported_) {
                // showCameraMissingDialog only builds and stores the dialog, so it is read back
                // from the field before showing, and later false results reuse the same instance.
                if (getCameraMissingDialog(BaseCapturingFragment.this) == null) {
                  showCameraMissingDialog(BaseCapturingFragment.this);
                }
                CenteredAlertDialogFragment missingDialog =
                    getCameraMissingDialog(BaseCapturingFragment.this);
                if (missingDialog != null) {
                  FragmentActivity activity = getActivity();
                  AppUtils.showDialog(
                      missingDialog,
                      activity == null ? null : activity.getSupportFragmentManager(),
                      LifecycleOwnerKt.getLifecycleScope(BaseCapturingFragment.this),
                      true);
                }
              }
              return Unit.INSTANCE;
            }
          });

      // Any camera error shows the session-failed dialog, built once and reused, and logs the
      // message; abortAndExit later replaces this listener with IgnoreErrorAction, so errors while
      // leaving show no dialog.
      cameraController.setErrorListener(
          new Function1<Object, Unit>() {
            public Unit invoke(Object error) {
              Throwable it = (Throwable) error;
              Intrinsics.checkNotNullParameter(it, "it");

              if (getSessionFailedDialog(BaseCapturingFragment.this) == null)
                showSessionFailedDialog(BaseCapturingFragment.this);
              CenteredAlertDialogFragment sessionFailedDialog =
                  getSessionFailedDialog(BaseCapturingFragment.this);
              if (sessionFailedDialog != null) {
                FragmentActivity activity = getActivity();
                AppUtils.showDialog(
                    sessionFailedDialog,
                    activity == null ? null : activity.getSupportFragmentManager(),
                    LifecycleOwnerKt.getLifecycleScope(BaseCapturingFragment.this),
                    true);
              }
              Log.d("Cannot open camera", "Error: " + it.getMessage());
              return Unit.INSTANCE;
            }
          });
      // The camera's zoom range is handed to the preview controller if one exists; without one the
      // range is dropped.
      cameraController.setZoomRangeListener(
          new Function1<Object, Unit>() {
            public Unit invoke(Object range) {
              Range range_ = (Range) range;
              Intrinsics.checkNotNullParameter(range_, "it");

              CapturePreviewController controller = getCaptureController();
              if (controller != null) controller.setZoomRange(range_);
              return Unit.INSTANCE;
            }
          });
      // The cache is cleared and the preview view attached before restart is called; with no
      // preview controller, a null view is passed.
      cameraController.clearCache();
      CapturePreviewController preview = getCaptureController();
      cameraController.setPreviewView(preview == null ? null : preview.getCameraPreview());
      CameraController.restart(cameraController, null, 1);

      // Calibration data from the camera is stored in the view model through setSize.
      cameraController.requestParams(
          new Function1<Object, Unit>() {
            public Unit invoke(Object params) {
              CalibrationData params_ = (CalibrationData) params;
              Intrinsics.checkNotNullParameter(params_, "it");

              ((CaptureViewModel) getViewModel()).setSize(params_);
              return Unit.INSTANCE;
            }
          });
      // Each status string the camera reports is added to the view model with addImage.
      cameraController.setStatusListener(
          new Function1<Object, Unit>() {
            public Unit invoke(Object status) {
              String status_ = (String) status;
              Intrinsics.checkNotNullParameter(status_, "it");

              ((CaptureViewModel) getViewModel()).addImage(status_);
              return Unit.INSTANCE;
            }
          });
    }

    ((CaptureViewModel) getViewModel()).toggleCapture();

    ((CaptureViewModel) getViewModel()).getAngle().observe(getViewLifecycleOwner(), new DoubleObserver(this));
    ((CaptureViewModel) getViewModel())
        .getCapturing()
        .observe(getViewLifecycleOwner(), isCapturing -> onCapturingChanged(this, isCapturing));
    ((CaptureViewModel) getViewModel())
        .getReady()
        .observe(getViewLifecycleOwner(), ready -> showProcessingFailedDialog(this, ready));
    ((CaptureViewModel) getViewModel())
        .getBusy()
        .observe(getViewLifecycleOwner(), new ControllerObserver(this));

    ((CaptureViewModel) getViewModel()).getState().observe(getViewLifecycleOwner(), new WarningObserver(this));
    ((CaptureViewModel) getViewModel())
        .getOrientation()
        .observe(getViewLifecycleOwner(), this::onOrientationChanged);
    ((CaptureViewModel) getViewModel()).getPreview().observe(getViewLifecycleOwner(), new BitmapObserver(this));
    ((CaptureViewModel) getViewModel()).getProgress().observe(getViewLifecycleOwner(), new FloatObserver(this));
    ((CaptureViewModel) getViewModel())
        .getFrameCount()
        .observe(getViewLifecycleOwner(), frames -> applyProgress((int) frames));
    ((CaptureViewModel) getViewModel())
        .getTutorInfo()
        .observe(getViewLifecycleOwner(), new ProcessingStateObserver(this));

    // The observers above are tied to the view lifecycle owner, so they stop with this view and
    // are registered again for the next one.
    CapturePreviewController previewController = getCaptureController();
    if (previewController != null) {
      // Stop resets progress to 0 before stopping capture in the view model; because applyProgress
      // builds and shows the processing dialog on its first call, stopping also brings that dialog
      // up.
      previewController.setOnStopped(
          new Function0<Unit>() {
            public Unit invoke() {
              applyProgress(0);
              ((CaptureViewModel) getViewModel()).stopCapture();
              return Unit.INSTANCE;
            }
          });
      // The start callback uses the view model read here, not one read at click time.
      final CaptureViewModel viewModel = (CaptureViewModel) getViewModel();
      previewController.setOnStarted(
          new Function0<Unit>() {
            public Unit invoke() {
              viewModel.startCapture();
              return Unit.INSTANCE;
            }
          });
      previewController.setOnBackClick(
          new Function0<Unit>() {
            public Unit invoke() {
              onBackClick();
              return Unit.INSTANCE;
            }
          });
      // The left button opens the tutor through showTutorDialog, building it on the first press.
      previewController.setOnLeftClick(
          new Function0<Unit>() {
            public Unit invoke() {
              showTutorDialog();
              return Unit.INSTANCE;
            }
          });
      previewController.setCapturingType(getCapturingType());
    }
  }

  @Override
  public void onPostCreate() {
    ((CaptureViewModel) getViewModel()).setCapturingType(getCapturingType());
  }

  @Override
  public void onResume() {
    super.onResume();

    // Nothing below runs while the processing dialog or the processing-failed dialog is being
    // removed; a dialog that was never built does not block it.
    if (processingDialog == null || (!processingDialog.isRemoving())) {

      if (processingFailedDialog == null || (!processingFailedDialog.isRemoving())) {

        // Resuming calls stopRecording and restarts sensor listening; onPause makes the opposite
        // pair of calls.
        if (cameraController != null) {
          cameraController.stopRecording();
        }
        ((CaptureViewModel) getViewModel()).getSensorEventsWrapper().startListening();

        // areEqual treats a null capturing value as not capturing. If capture was still on when
        // the screen came back and no processing dialog is on screen, the capture is cancelled and
        // the session-failed dialog shown. For example, capturing true with processingDialog null
        // or not added shows it, while an added processing dialog leaves capture running.
        if (Intrinsics.areEqual(((CaptureViewModel) getViewModel()).getCapturing().getValue(), Boolean.TRUE)) {
          boolean condition = processingDialog != null && !processingDialog.isAdded();
          if (condition || processingDialog == null) {
            if (cameraController != null) cameraController.cancelCapture();

            if (sessionFailedDialog == null) {
              createSessionFailedDialog();
            }
            CenteredAlertDialogFragment sessionFailedDialog =
                BaseCapturingFragment.this.sessionFailedDialog;
            if (sessionFailedDialog != null) {
              FragmentActivity activity = getActivity();
              AppUtils.showDialog(
                  sessionFailedDialog,
                  activity == null ? null : activity.getSupportFragmentManager(),
                  LifecycleOwnerKt.getLifecycleScope(BaseCapturingFragment.this),
                  true);
            }
          }
        }
      }
    }
  }

  @Override
  public void onPause() {
    super.onPause();

    // Pausing calls startRecording and stops sensor listening, the reverse of onResume.
    if (cameraController != null) {
      cameraController.startRecording();
    }
    ((CaptureViewModel) getViewModel()).getSensorEventsWrapper().stopListening();
  }

  /**
   * While capturing, back asks for confirmation instead of leaving; confirming resets the camera
   * and toggles capture in the view model but stays on this screen. When not capturing, or when
   * the value is null, abortAndExit leaves at once.
   */
  @Override
  public void onBackClick() {
    if (Intrinsics.areEqual(((CaptureViewModel) getViewModel()).getCapturing().getValue(), Boolean.TRUE)) {
      // The sheet is built once and reused; with no context it stays null, and back then does
      // nothing while capturing.
      if (captureHintView == null) {
        Context context = getContext();
        captureHintView =
            context != null
                ? new StopProcessConfirmationDialog(
                    context,
                    new Function0<Unit>() {
                      public Unit invoke() {
                        // Same reset steps, in the same order, as abortAndExit, but without
                        // silencing errors or popping the back stack.
                        if (cameraController != null) {
                          cameraController.startCamera();
                        }
                        if (cameraController != null) {
                          cameraController.cancelCapture();
                        }
                        if (cameraController != null) {
                          cameraController.clearCache();
                        }
                        ((CaptureViewModel) getViewModel()).toggleCapture();
                        return Unit.INSTANCE;
                      }
                    },
                    null,
                    4)
                : null;
      }
      BottomSheet hintView = captureHintView;
      if (hintView != null) {
        hintView.show();
      }
      // Returning here keeps a capturing screen from falling through to abortAndExit.
      return;
    }
    abortAndExit();
  }

  /**
   * A recycled Bitmap can no longer be drawn, so the view model's preview value is cleared, and a
   * new view does not get it.
   */
  @Override
  public void onDestroyView() {

    super.onDestroyView();

    // The preview value is read after super.onDestroyView; a null value means there is nothing to
    // recycle or clear.
    Bitmap lastShotPreview = (Bitmap) ((CaptureViewModel) getViewModel()).getPreview().getValue();
    if (lastShotPreview != null) {
      lastShotPreview.recycle();
      ((MutableLiveData<Bitmap>) ((CaptureViewModel) getViewModel()).getPreview()).setValue(null);
    }
    if (cameraController != null) {
      // The camera preview is paused; the controller stays in its field until the next
      // onPostViewCreated replaces it.
      cameraController.pausePreview();
    }

    // Launched in GlobalScope rather than the lifecycle scope, so the release is not cancelled
    // with the destroyed view; ReleaseSceneTask passes this fragment to classRef's release.
    kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReleaseSceneTask(this, null));
  }

  /**
   * Camera errors are silenced first, so none raised during teardown shows a dialog; then the
   * camera is started, the capture cancelled, the cache cleared, capture toggled in the view model
   * and the back stack popped. Used by the back button and by the session-failed and
   * processing-failed dialogs.
   */
  public final void abortAndExit() {
    if (cameraController != null) cameraController.setErrorListener(IgnoreErrorAction.INSTANCE);

    if (cameraController != null) cameraController.startCamera();
    if (cameraController != null) cameraController.cancelCapture();
    if (cameraController != null) cameraController.clearCache();
    ((CaptureViewModel) getViewModel()).toggleCapture();
    getNavController().popBackStack();
  }

  /**
   * Overwrites any earlier dialog in the field; the dialog's action leaves the screen through
   * abortAndExit.
   */
  private final void createSessionFailedDialog() {
    sessionFailedDialog =
        new CenteredAlertDialogFragment.CenteredAlertDialogResBuilder(
                null,
                R.string.threedshot_messages_camera_session_failed,
                new Function0<Unit>() {
                  public Unit invoke() {
                    abortAndExit();
                    return Unit.INSTANCE;
                  }
                },
                null,
                9)
            .build();
  }

  @Override
  protected void initRegistration(KClass<?> targetClass) {
    Intrinsics.checkNotNullParameter(targetClass, "targetClass");
    // targetClass is only null-checked; the registration is always a FieldClearer for this base
    // class, the same class classRef is bound to.
    setRegistration(new FieldClearer(Reflection.getOrCreateKotlinClass(BaseCapturingFragment.class)));
  }

  /**
   * The first call builds and shows the processing dialog, and later calls only update it; for
   * example, applyProgress(0) from the stop callback with no dialog yet builds it, shows it and
   * sets 0. Its cancel action opens a confirmation sheet rather than stopping at once.
   */
  private final void applyProgress(int progress) {
    if (processingDialog == null) {
      processingDialog =
          new ProgressDialogFragment.ProgressDialogBuilder(
                  R.string.threedshot_status_processing,
                  new Function0<Unit>() {
                    public Unit invoke() {
                      // The confirmation sheet is built on the first cancel and reused after that.
                      if (getProcessingHintView(BaseCapturingFragment.this) == null) {
                        createProcessingHintView(BaseCapturingFragment.this);
                      }

                      BottomSheet hintView =
                          getProcessingHintView(BaseCapturingFragment.this);
                      if (hintView != null) hintView.show();
                      return Unit.INSTANCE;
                    }
                  },
                  true)
              .build();

      if (processingDialog != null) {
        FragmentActivity activity = getActivity();
        AppUtils.showDialog(
            processingDialog,
            activity == null ? null : activity.getSupportFragmentManager(),
            LifecycleOwnerKt.getLifecycleScope(this),
            true);
      }
    }

    // Progress is set on every call, including the first, right after the dialog is shown.
    if (processingDialog != null) processingDialog.setProgress(progress);
  }

  /**
   * Subclasses may override this; the base forwards the orientation to the preview controller when
   * there is one.
   */
  protected void onOrientationChanged(DeviceOrientation orientation) {
    Intrinsics.checkNotNullParameter(orientation, "orientation");

    CapturePreviewController controller = getCaptureController();
    if (controller != null) controller.setDeviceOrientation(orientation);
  }

  /**
   * Confirming calls hideCancelShowProgress on the progress dialog, if it exists, and releases the
   * view model's capture controller asynchronously; with no context the field stays null and
   * cancel shows nothing.
   */
  public static final void createProcessingHintView(BaseCapturingFragment fragment) {
    Context context = fragment.getContext();
    fragment.processingHintView =
        context != null
            ? new StopProcessConfirmationDialog(
                context,
                new Function0<Unit>() {
                  public Unit invoke() {
                    ProgressDialogFragment progressDialog = getProcessingDialog(fragment);
                    if (progressDialog != null) {
                      progressDialog.hideCancelShowProgress();
                    }
                    ((CaptureViewModel) fragment.getViewModel()).getCaptureController().releaseAsync();
                    return Unit.INSTANCE;
                  }
                },
                null,
                4)
            : null;
  }

  /**
   * Only builds and stores the dialog; callers show it. Its action stops the hint for good.
   */
  public static final void showCameraMissingDialog(final BaseCapturingFragment fragment) {
    Objects.requireNonNull(fragment);
    fragment.cameraMissingDialog =
        new CenteredAlertDialogFragment.CenteredAlertDialogResBuilder(
                null,
                R.string.threedshot_android_camera_missing_functionality,
                null,
                new Function0<Unit>() {
                  public Unit invoke() {
                    CameraController controller = getCameraController(fragment);
                    if (controller != null) controller.dismissMissedHardwareHint();
                    return Unit.INSTANCE;
                  }
                },
                5)
            .build();
  }

  /**
   * Only builds and stores the dialog through createSessionFailedDialog, replacing any earlier
   * one; callers read it back and show it.
   */
  public static final void showSessionFailedDialog(BaseCapturingFragment fragment) {

    fragment.createSessionFailedDialog();
  }

  /**
   * Acts only when ready is true and the dialog is not already added, so repeated true values do
   * not stack copies; false does nothing. The dialog is built once, and its action leaves through
   * abortAndExit.
   */
  public static void showProcessingFailedDialog(BaseCapturingFragment fragment, boolean ready) {
    Objects.requireNonNull(fragment);

    if (ready) {
      Fragment processingFailedDialogFragment = fragment.processingFailedDialog;
      boolean visible =
          processingFailedDialogFragment != null && processingFailedDialogFragment.isAdded();
      if (!visible) {
        if (fragment.processingFailedDialog == null) {
          fragment.processingFailedDialog =
              new CenteredAlertDialogFragment.CenteredAlertDialogResBuilder(
                      null,
                      R.string.threedshot_messages_processing_failed,
                      new Function0<Unit>() {
                        public Unit invoke() {
                          fragment.abortAndExit();
                          return Unit.INSTANCE;
                        }
                      },
                      null,
                      9)
                  .build();
        }
        CenteredAlertDialogFragment processingFailedDialog = fragment.processingFailedDialog;
        if (processingFailedDialog != null) {
          FragmentActivity activity = fragment.getActivity();
          AppUtils.showDialog(
              processingFailedDialog,
              activity == null ? null : activity.getSupportFragmentManager(),
              LifecycleOwnerKt.getLifecycleScope(fragment),
              true);
        }
      }
    }
  }

  /**
   * The start of a capture stops the camera; the end of a capture starts it again and cancels any
   * pending capture. A null value fails at the check below.
   */
  public static void onCapturingChanged(
      BaseCapturingFragment fragment, Boolean isCapturing) {

    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullExpressionValue(isCapturing, "isCapturing");

    if (isCapturing) {
      if (fragment.cameraController != null) fragment.cameraController.stopCamera();
    } else {
      if (fragment.cameraController != null) fragment.cameraController.startCamera();

      if (fragment.cameraController != null) fragment.cameraController.cancelCapture();
    }
  }

  /**
   * These static accessors let inner callbacks, ReleaseSceneTask and other package classes read
   * the private fields.
   */
  public static final CameraController getCameraController(BaseCapturingFragment fragment) {
    return fragment.cameraController;
  }

  public static final CenteredAlertDialogFragment getSessionFailedDialog(BaseCapturingFragment fragment) {
    return fragment.sessionFailedDialog;
  }

  public static final ProgressDialogFragment getProcessingDialog(BaseCapturingFragment fragment) {
    return fragment.processingDialog;
  }

  public static final ReflectiveReleaser getClassRef(BaseCapturingFragment fragment) {
    return fragment.classRef;
  }

  public static final CenteredAlertDialogFragment getCameraMissingDialog(BaseCapturingFragment fragment) {
    return fragment.cameraMissingDialog;
  }

  public static final StopProcessConfirmationDialog getProcessingHintView(
      BaseCapturingFragment fragment) {
    return fragment.processingHintView;
  }

  /**
   * Same as applyProgress, so the first call also builds and shows the processing dialog.
   */
  public static final void updateProcessingProgress(BaseCapturingFragment fragment, int startValue) {
    fragment.applyProgress(startValue);
  }
}

/*
 * Shows device gallery images in a bottom sheet and reports the image the user picks. onCreate
 * builds the image loader, a placeholder builder, a camera controller and the adapter, choosing
 * ImagePickerGridAdapter when multi-select is on and ImagePickerAdapter2 otherwise, and requests
 * storage and camera permission when either is missing, so setMultiSelectEnabled has effect only
 * before onCreate. Images load once permission is held, from onViewCreated or from the permission
 * result. Clicks from either adapter reach onItemClicked, which hands control back for the camera
 * item or checks an image's pixel size before passing its Uri to the selection listener.
 */
package com.zenvevel.threedshot.uicomponents.dialog.bottom.imagepicker;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zenvevel.binding.WidgetImagepickerBinding;
import com.zenvevel.camera.CameraController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.zenvevel.dialog2.CenteredAlertDialogFragment;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.functions.Function0;
import com.zenvevel.functions.Function1;
import com.zenvevel.gallery.ImageLoader;
import com.zenvevel.cleanup.ReflectiveReleaser;
import kotlin.Unit;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.uicomponents.PlaceholderLayoutBuilder;
import com.zenvevel.threedshot.util.AppUtils;
import com.zenvevel.threedshot.util.PermissionUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

public final class ImagePickerBottomSheet extends BottomSheetDialogFragment {
    /**
     * Non-null only between onCreateView and onDestroyView; the code reading it null-checks it, so
     * callbacks arriving after the view is gone skip their view work.
     */
    private WidgetImagepickerBinding binding;
    private ImagePickerAdapter adapter;
    /**
     * Built on the first permission result that does not load images, then reused.
     */
    private CenteredAlertDialogFragment permissionDialog;
    /**
     * Cached resolution warning; setMinimumSize drops it when the value changes so the next
     * failing pick rebuilds it.
     */
    private CenteredAlertDialogFragment resolutionDialog;
    private Function1<? super Uri, Unit> onItemSelectedListener;
    private Function0<Unit> onBackListener;
    private PlaceholderLayoutBuilder progressIndicator;
    private ImageLoader imageLoader;
    private CameraController cameraSession;
    /**
     * Minimum image size for a pick; null turns the resolution check off.
     */
    private Size previewSize;
    /**
     * Passed to the warning dialog builder; while null no warning can be built, so a too-small
     * image is neither accepted nor reported.
     */
    private Integer minimumSize;
    /**
     * Set by setupBottomSheet when the dialog is shown; the header action throws if it is still
     * null.
     */
    private BottomSheetBehavior<?> bottomSheetBehavior;
    /**
     * Read only in onCreate, to choose the adapter.
     */
    private boolean multiSelectEnabled = true;
    /**
     * slideOffset is 0 at collapsed height and reaches -1 when hidden, so onSlide maps -0.25 to
     * alpha 0.75 and keeps alpha 1 above collapsed.
     */
    private final BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
            Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
            View view = ImagePickerBottomSheet.this.getView();
            if (view != null) {
                // Fade the content out while the sheet is dragged below its collapsed position
                view.setAlpha(slideOffset < 0.0F ? 1.0F + slideOffset : 1.0F);
            }
        }

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
            // 5: hidden
            if (newState == 5) {
                // dismissAllowingStateLoss avoids the state-loss exception if the swipe ends after
                // the host saved its state.
                ImagePickerBottomSheet.this.dismissAllowingStateLoss();
            }
        }
    };
    /**
     * Released through DestroyViewCoroutine after the view is destroyed.
     */
    private ReflectiveReleaser viewDestroyTracker = new ReflectiveReleaser(Reflection.getOrCreateKotlinClass(ImagePickerBottomSheet.class));

    /**
     * These static accessors let ImagePickerUpdateTask and DestroyViewCoroutine read private
     * state.
     */
    public static final ImagePickerAdapter getAdapter(ImagePickerBottomSheet sheet) {
        return sheet.adapter;
    }

    public static final WidgetImagepickerBinding getBinding(ImagePickerBottomSheet sheet) {
        return sheet.binding;
    }

    public static final BottomSheetBehavior getBottomSheetBehavior(ImagePickerBottomSheet sheet) {
        return sheet.bottomSheetBehavior;
    }

    public static final ReflectiveReleaser getViewDestroyTracker(ImagePickerBottomSheet sheet) {
        return sheet.viewDestroyTracker;
    }

    /**
     * Handles a click from either adapter. Any exception, including the checked one
     * openFileDescriptor can throw, leaves unchecked through rethrow.
     */
    public static final void onItemClicked(ImagePickerBottomSheet sheet, PickerItem item) {
        try {
            // The camera item selects nothing: it runs the back listener, if any, and closes the
            // sheet.
            if (item instanceof CameraItem) {
                Function0<Unit> backListener = sheet.onBackListener;
                if (backListener != null) {
                    backListener.invoke();
                }
                sheet.dismissAllowingStateLoss();
            } else if (item instanceof ImageItem) {
                Size size = sheet.previewSize;
                // Without a preview size every image is accepted.
                if (size != null) {
                    // Read only the image bounds to check its resolution
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    Context context = sheet.getContext();
                    ContentResolver contentResolver;
                    ParcelFileDescriptor descriptor;
                    // No context or resolver means no descriptor, and the click is dropped without
                    // selecting or dismissing.
                    if (context != null && (contentResolver = context.getContentResolver()) != null) {
                        descriptor = contentResolver.openFileDescriptor(((ImageItem) item).getUri(), "r");
                    } else {
                        descriptor = null;
                    }
                    if (descriptor == null) {
                        return;
                    }
                    // With inJustDecodeBounds set, only outWidth and outHeight are filled and no
                    // bitmap is allocated.
                    BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor(), null, options);
                    descriptor.close();
                    // Each side is compared with the same side of previewSize, with no rotation:
                    // against 1920x1080, a 4000x3000 image passes while 1280x720 or a portrait
                    // 1080x1920 fails.
                    if (options.outWidth < size.getWidth() || options.outHeight < size.getHeight()) {
                        // The warning is built lazily, and only when minimumSize is set.
                        if (sheet.resolutionDialog == null) {
                            Integer messageRes = sheet.minimumSize;
                            if (messageRes != null) {
                                int intValue = messageRes.intValue();
                                sheet.resolutionDialog = new CenteredAlertDialogFragment.CenteredAlertDialogResBuilder(null, intValue, null, null, 13).build();
                            }
                        }
                        CenteredAlertDialogFragment dialog = sheet.resolutionDialog;
                        if (dialog == null) {
                            return;
                        }
                        // The sheet stays open after the warning, so another image can be picked.
                        AppUtils.showDialog(dialog, sheet.getParentFragmentManager(), androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(sheet), true);
                        return;
                    }
                }
                // The sheet is dismissed after the pick even when no listener is registered.
                Function1<? super Uri, Unit> listener = sheet.onItemSelectedListener;
                if (listener != null) {
                    listener.invoke(((ImageItem) item).getUri());
                }
                sheet.dismissAllowingStateLoss();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Read at click time, so it can change while the sheet is shown.
     */
    public final void setPreviewSize(Size size) {
        this.previewSize = size;
    }

    /**
     * An equal value keeps the cached dialog; a different value, including null, discards it.
     */
    public final void setMinimumSize(Integer num) {
        if (!Intrinsics.areEqual(this.minimumSize, num)) {
            this.resolutionDialog = null;
        }
        this.minimumSize = num;
    }

    public final void setOnItemSelectedListener(Function1<? super Uri, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.onItemSelectedListener = callback;
    }

    public final void setOnBackListener(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.onBackListener = callback;
    }

    public final void setMultiSelectEnabled(boolean enabled) {
        this.multiSelectEnabled = enabled;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = new BottomSheetDialog(getContext(), R.style.AppBottomSheetDialogTheme);
        Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
        // The bottom sheet container can be looked up only once the dialog is shown, so the
        // behavior is fetched in the show listener.
        dialog.setOnShowListener(dialogInterface -> setupBottomSheet(dialog, this, dialogInterface));
        return dialog;
    }

    public static void setupBottomSheet(Dialog this_apply, ImagePickerBottomSheet this$0, DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // design_bottom_sheet is the Material container inside BottomSheetDialog; its behavior is
        // kept for the header action and given the fade and dismiss callback.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(this_apply.findViewById(R.id.design_bottom_sheet));
        Intrinsics.checkNotNullExpressionValue(behavior, "from(bottomSheet)");
        this$0.bottomSheetBehavior = behavior;
        behavior.addBottomSheetCallback(this$0.bottomSheetCallback);
    }

    /**
     * A no-op until the view binding exists. Called from onViewCreated or the permission result,
     * whichever finds permission granted.
     */
    private final void setupRecyclerView() {
        RecyclerView recyclerView;
        WidgetImagepickerBinding widgetImagepickerBinding = this.binding;
        if (widgetImagepickerBinding != null && (recyclerView = widgetImagepickerBinding.galleryView) != null) {
            Context context = recyclerView.getContext();
            SimpleItemAnimator simpleItemAnimator = null;
            // A null context leaves the list without a layout manager, and RecyclerView then lays
            // out no items.
            recyclerView.setLayoutManager(context == null ? null : new AutofitLayoutManager(context, RecyclerView.VERTICAL, false));
            RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
            if (itemAnimator instanceof SimpleItemAnimator) {
                simpleItemAnimator = (SimpleItemAnimator) itemAnimator;
            }
            if (simpleItemAnimator != null) {
                // With change animations off, items updated in place are rebound directly instead
                // of cross-fading.
                simpleItemAnimator.setSupportsChangeAnimations(false);
            }
            recyclerView.setAdapter(this.adapter);
        }
    }

    /**
     * True only when both storage and camera permission are held; a missing context gives false.
     */
    private final boolean hasRequiredPermissions() {
        Context context = getContext();
        boolean z = false;
        boolean hasStoragePermission = context == null ? false : PermissionUtils.hasStoragePermission(context);
        if (!hasStoragePermission) {
            return false;
        }
        Context context2 = getContext();
        if (context2 != null) {
            z = PermissionUtils.hasCameraPermission(context2);
        }
        return z;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Assigned before the null check, so onViewCreated and later callbacks read the same
        // binding.
        WidgetImagepickerBinding inflate = WidgetImagepickerBinding.inflate(inflater, container, false);
        this.binding = inflate;
        if (inflate == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        LinearLayout root = inflate.getRootView();
        Intrinsics.checkNotNullExpressionValue(root, "requireNotNull(binding).root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The tracker release runs as a GlobalScope coroutine, so it is not cancelled with the
        // fragment and may finish after this method returns; the camera and loader are handled
        // directly and the binding is cleared last.
        BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DestroyViewCoroutine(this, null));
        CameraController cameraController = this.cameraSession;
        if (cameraController != null) {
            cameraController.pausePreview();
        }
        ImageLoader loader = this.imageLoader;
        if (loader != null) {
            loader.release();
        }
        this.binding = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        if (context != null) {
            // Both stay null without a context, and the later null checks then skip placeholders
            // and loading.
            this.progressIndicator = new PlaceholderLayoutBuilder(context, 3, false);
            this.imageLoader = new ImageLoader(context);
        }
        boolean multipleSelection = this.multiSelectEnabled;
        ItemClickReference itemClickReference = new ItemClickReference(this);
        // One controller is shared by the grid adapter and the pause, resume and destroy hooks.
        CameraController cameraController = new CameraController(getContext(), null, null, null, 14);
        this.cameraSession = cameraController;
        // nullIfFalse yields the grid adapter when multi-select is on; otherwise the null result
        // selects ImagePickerAdapter2. Both get references that route clicks into onItemClicked.
        ImagePickerAdapter imagePickerAdapter = (ImagePickerAdapter) ViewExtensionsKt.nullIfFalse(multipleSelection, new ImagePickerGridAdapter(itemClickReference, cameraController));
        if (imagePickerAdapter == null) {
            imagePickerAdapter = new ImagePickerAdapter2(new ItemClickReferenceAlt(this));
        }
        this.adapter = imagePickerAdapter;
        if (!hasRequiredPermissions()) {
            // 8192 is the request code onRequestPermissionsResult checks.
            PermissionUtils.requestStorageAndCamera(this, 8192);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Without permission, loading waits for onRequestPermissionsResult.
        if (hasRequiredPermissions()) {
            setupRecyclerView();
            ImageLoader imageLoader2 = this.imageLoader;
            if (imageLoader2 != null) {
                imageLoader2.loadImages(new ImagesLoadCallback(this));
            }
        }
        WidgetImagepickerBinding binding2 = this.binding;
        if (binding2 != null) {
            PlaceholderLayoutBuilder placeholderLayoutBuilder = this.progressIndicator;
            if (placeholderLayoutBuilder != null) {
                LinearLayout linearLayout = binding2.progressLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "llProgress");
                // Fills the progress area with placeholders; ImagePickerUpdateTask hides it once
                // images arrive.
                placeholderLayoutBuilder.populate(linearLayout);
            }
            // Expands the sheet, or scrolls the gallery back to the top when already expanded
            final class ExpandOrScrollToTop extends Lambda<Unit> implements Function0<Unit> {
                ExpandOrScrollToTop() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    BottomSheetBehavior bottomSheetBehavior = ImagePickerBottomSheet.this.bottomSheetBehavior;
                    if (bottomSheetBehavior != null) {
                        // 3 is BottomSheetBehavior.STATE_EXPANDED: a header tap on a sheet that is
                        // not expanded expands it, and a tap on an expanded sheet scrolls the
                        // gallery to its first item.
                        if (bottomSheetBehavior.getState() != 3) {
                            BottomSheetBehavior behavior = ImagePickerBottomSheet.this.bottomSheetBehavior;
                            if (behavior != null) {
                                behavior.setState(3);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                                throw null;
                            }
                        } else {
                            WidgetImagepickerBinding binding = ImagePickerBottomSheet.this.binding;
                            RecyclerView recyclerView = binding == null ? null : binding.galleryView;
                            if (recyclerView != null) {
                                recyclerView.smoothScrollToPosition(0);
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                        throw null;
                    }
                    return Unit.INSTANCE;
                }
            }
            ViewExtensionsKt.setClickAction(binding2.headerText, new ExpandOrScrollToTop());
        }
    }

    @Override
    public void onPause() {
        // onPause calls startRecording while onResume calls stopRecording only when the grid
        // adapter reports an active camera, so with ImagePickerAdapter2 onResume leaves the
        // controller alone.
        super.onPause();
        CameraController cameraController = this.cameraSession;
        if (cameraController != null) {
            cameraController.startRecording();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ImagePickerAdapter it = this.adapter;
        ImagePickerGridAdapter imagePickerGridAdapter = it instanceof ImagePickerGridAdapter ? (ImagePickerGridAdapter) it : null;
        if (imagePickerGridAdapter != null && imagePickerGridAdapter.isCameraActive()) {
            CameraController cameraController = this.cameraSession;
            if (cameraController != null) {
                cameraController.stopRecording();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // Only request 8192 with PermissionUtils.allGranted true loads images, repeating
        // onViewCreated's work; anything else, including another request code, shows the settings
        // dialog and closes the sheet.
        if (requestCode == 8192 && PermissionUtils.allGranted(grantResults)) {
            setupRecyclerView();
            ImageLoader loader = this.imageLoader;
            if (loader != null) {
                loader.loadImages(new ImagesLoadCallback(this));
            }
        } else {
            if (this.permissionDialog == null) {
                this.permissionDialog = new CenteredAlertDialogFragment.CenteredAlertDialogBuilder(null, R.string.threedshot_android_allow_permissions, R.string.threedshot_headers_settings, R.string.threedshot_buttontitles_cancel, new OpenAppSettings(this), null, null, 97).build();
            }
            CenteredAlertDialogFragment it = this.permissionDialog;
            if (it != null) {
                AppUtils.showDialog(it, getParentFragmentManager(), androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), true);
            }
            // The dialog is shown on the parent fragment manager, so it can stay up after this
            // sheet is dismissed.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public int getTheme() {
        // Matches the style given to BottomSheetDialog in onCreateDialog.
        return R.style.AppBottomSheetDialogTheme;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declaring a RuntimeException return lets callers write throw rethrow(t) so the branch
        // ends for the compiler; the method never returns, and the erased cast to T checks
        // nothing.
        throw (T) thrown;
    }
}

/*
 * Shows a centered dialog with a cached bitmap preview for a shot id, plus continue and cancel
 * buttons that each pass that id to a replaceable callback. setShotId, and ideally setOnConfirm
 * and setOnCancel, are called before the view is bound, because onBeforeViewBound reads the id
 * once to load the preview and wire both buttons. If no id is set, the cache has no bitmap for it,
 * or no binding exists, no preview appears and neither button gets a click action. The click
 * handlers look up the id and callback only when clicked.
 */
package com.zenvevel.dialog2;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenvevel.binding.RestoreProcessingDialogBinding;
import com.zenvevel.bottomsheet.CenteredDialogFragment;
import com.zenvevel.extensions.ViewExtensionsKt;
import kotlin.Unit;
import com.zenvevel.processingcache.BitmapCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class RestoreProcessingDialog extends CenteredDialogFragment<RestoreProcessingDialogBinding> {
    /**
     * Each dialog owns its own cache instance, and previews are looked up by shot id through
     * getBitmap.
     */
    private final BitmapCache bitmapCache = new BitmapCache();
    /**
     * The defaults accept the id and do nothing, so a click with no callback set still completes
     * normally.
     */
    private Function1<? super String, Unit> onCancel = DefaultCancelCallback.INSTANCE;
    private Function1<? super String, Unit> onConfirm = DefaultConfirmCallback.INSTANCE;
    /**
     * Stays null until setShotId is called, and while it is null onBeforeViewBound wires nothing.
     */
    private String shotId;

    /**
     * Static accessor that lets the local click-action classes read the private id when a click
     * happens.
     */
    public static final String access$getShotId(RestoreProcessingDialog dialog) {
        return dialog.shotId;
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, RestoreProcessingDialogBinding> inflateBinding() {
        return BindingInflater.INSTANCE;
    }

    @Override
    public void onBeforeViewBound() {
        RestoreProcessingDialogBinding binding;
        String id = this.shotId;
        if (id != null) {
            // The preview and both click actions depend on this lookup; for example, an id with no
            // cached bitmap leaves both buttons inert.
            Bitmap bitmap = this.bitmapCache.getBitmap(id);
            if (bitmap != null && (binding = getBinding()) != null) {
                binding.modelPreview.setImageBitmap(bitmap);
                final class ContinueClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
                    ContinueClickAction() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        // The callback is fetched on each click rather than captured at bind time,
                        // so a setOnConfirm call made after binding still takes effect.
                        Function1<String, Unit> callback = RestoreProcessingDialog.this.getOnConfirm();
                        String currentId = RestoreProcessingDialog.access$getShotId(RestoreProcessingDialog.this);
                        if (currentId != null) {
                            callback.invoke(currentId);
                            // The keyboard is hidden only after the callback has returned.
                            RestoreProcessingDialog.this.hideKeyboard();
                        }
                        return Unit.INSTANCE;
                    }
                }
                ViewExtensionsKt.setClickAction(binding.continueButton, new ContinueClickAction());
                final class CancelClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
                    CancelClickAction() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        // Like the continue action, this looks up the cancel callback when
                        // clicked, so later setOnCancel calls are honoured.
                        Function1<String, Unit> callback = RestoreProcessingDialog.this.getOnCancel();
                        String currentId = RestoreProcessingDialog.access$getShotId(RestoreProcessingDialog.this);
                        if (currentId != null) {
                            callback.invoke(currentId);
                            RestoreProcessingDialog.this.hideKeyboard();
                        }
                        return Unit.INSTANCE;
                    }
                }
                ViewExtensionsKt.setClickAction(binding.cancelButton, new CancelClickAction());
            }
        }
    }

    /**
     * Unchecked cast narrows the stored wildcard type to the exact Function1<String, Unit> that
     * the click actions invoke.
     */
    public final Function1<String, Unit> getOnCancel() {
        return (Function1<String, Unit>) this.onCancel;
    }

    public final Function1<String, Unit> getOnConfirm() {
        return (Function1<String, Unit>) this.onConfirm;
    }

    /**
     * Null is rejected, so getOnCancel never returns null.
     */
    public final void setOnCancel(Function1<? super String, Unit> function1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onCancel = function1;
    }

    /**
     * Null is rejected, so getOnConfirm never returns null.
     */
    public final void setOnConfirm(Function1<? super String, Unit> function1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onConfirm = function1;
    }

    /**
     * Null is rejected; this must be called before the view is bound for the preview and buttons
     * to be set up.
     */
    public final void setShotId(String id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        this.shotId = id;
    }
}

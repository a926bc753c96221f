package com.zenvevel.dialog2;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenvevel.binding.RestoreProcessingDialogBinding;
import com.zenvevel.bottomsheet.CenteredDialogFragment;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.hb.p;
import com.zenvevel.processingcache.BitmapCache;
import com.zenvevel.functions.l;
import com.zenvevel.functions.q;
import com.zenvevel.collections.m;

/**
 * Dialog offering to continue or cancel restoring a shot. Both callbacks receive the shot id.
 */
public final class RestoreProcessingDialog extends CenteredDialogFragment<RestoreProcessingDialogBinding> {
    private final BitmapCache bitmapCache = new BitmapCache();
    /**
     * The defaults do nothing, so the buttons work before any callback is set.
     */
    private l<? super String, p> onCancel = DefaultCancelCallback.INSTANCE;
    private l<? super String, p> onConfirm = DefaultConfirmCallback.INSTANCE;
    /**
     * Stays null until setShotId is called, and nothing is wired while it is null.
     */
    private String shotId;

    public static final String access$getShotId(RestoreProcessingDialog dialog) {
        return dialog.shotId;
    }

    @Override
    public q<LayoutInflater, ViewGroup, Boolean, RestoreProcessingDialogBinding> inflateBinding() {
        return BindingInflater.INSTANCE;
    }

    /**
     * The preview and both buttons are set up only when a shot id is set, its bitmap is cached and
     * the binding exists. Otherwise the buttons get no click actions.
     */
    @Override
    public void onBeforeViewBound() {
        RestoreProcessingDialogBinding binding;
        String id = this.shotId;
        if (id != null) {
            Bitmap bitmap = this.bitmapCache.getBitmap(id);
            if (bitmap != null && (binding = getBinding()) != null) {
                binding.modelPreview.setImageBitmap(bitmap);
                final class ContinueClickAction extends m implements com.zenvevel.tb.a {
                    ContinueClickAction() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        // The callback and id are read at click time, so setters called after
                        // binding still take effect.
                        l<String, p> callback = RestoreProcessingDialog.this.getOnConfirm();
                        String currentId = RestoreProcessingDialog.access$getShotId(RestoreProcessingDialog.this);
                        // With no id, no callback is called and the dialog stays open.
                        if (currentId != null) {
                            callback.invoke(currentId);
                            RestoreProcessingDialog.this.dismissDialog();
                        }
                        return p.a;
                    }
                }
                ViewExtensionsKt.setClickAction(binding.continueButton, new ContinueClickAction());
                final class CancelClickAction extends m implements com.zenvevel.tb.a {
                    CancelClickAction() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        l<String, p> callback = RestoreProcessingDialog.this.getOnCancel();
                        String currentId = RestoreProcessingDialog.access$getShotId(RestoreProcessingDialog.this);
                        if (currentId != null) {
                            callback.invoke(currentId);
                            RestoreProcessingDialog.this.dismissDialog();
                        }
                        return p.a;
                    }
                }
                ViewExtensionsKt.setClickAction(binding.cancelButton, new CancelClickAction());
            }
        }
    }

    public final l<String, p> getOnCancel() {
        return (l<String, p>) this.onCancel;
    }

    public final l<String, p> getOnConfirm() {
        return (l<String, p>) this.onConfirm;
    }

    public final void setOnCancel(l<? super String, p> function1) {
        com.zenvevel.ub.l.e(function1, "<set-?>");
        this.onCancel = function1;
    }

    public final void setOnConfirm(l<? super String, p> function1) {
        com.zenvevel.ub.l.e(function1, "<set-?>");
        this.onConfirm = function1;
    }

    /**
     * Must be called before onBeforeViewBound runs, or the buttons are never wired.
     */
    public final void setShotId(String id) {
        com.zenvevel.ub.l.e(id, "id");
        this.shotId = id;
    }
}

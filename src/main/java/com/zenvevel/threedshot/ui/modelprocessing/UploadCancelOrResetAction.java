/*
 * Chooses between cancelling and resetting an upload, based on a flag fixed at construction. While
 * uploading, it switches the status dialog back to progress and cancels the upload; otherwise it
 * performs the full upload reset.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import kotlin.Unit;
import com.zenvevel.progress.ProgressDialogFragment;

final class UploadCancelOrResetAction extends Lambda<Unit> implements Function0<Unit> {

    final boolean uploading;
    final ModelProcessingFragment fragment;

    /**
     * Used for both: reset and cancel upload progress dialogue
     */
    @Override
    public Unit invoke() {
        if (this.uploading) {
            ProgressDialogFragment uploadStatus = ModelProcessingFragment.getUploadStatus(this.fragment);
            // The status dialog can be null, and in that case only the view model cancel runs.
            if (uploadStatus != null) {
                uploadStatus.hideCancelShowProgress();
            }
            this.fragment.getViewModel().onUploadCanceled();
        } else {
            this.fragment.getViewModel().resetUploadState();
        }
        return Unit.INSTANCE;
    }

    UploadCancelOrResetAction(boolean uploading, ModelProcessingFragment fragment) {
        super(0);
        this.uploading = uploading;
        this.fragment = fragment;
    }

}

/*
 * Handles a newly chosen background image: the URI is stored on the fragment's view model as the
 * source and then shown on the model panel if one exists.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import android.net.Uri;

import com.zenvevel.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.threedshot.uicomponents.modelprocessing.ModelProcessingPanel;

final class ImageChangeHandler extends Lambda<Unit> implements Function1<Uri, Unit> {
    final ModelProcessingFragment fragment;

    @Override
    public Unit invoke(Uri uri) {
        doInvoke(uri);
        return Unit.INSTANCE;
    }

    ImageChangeHandler(ModelProcessingFragment modelProcessingFragment) {
        super(1);
        this.fragment = modelProcessingFragment;
    }

    public final void doInvoke(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "newImage");
        // The view model is updated before the panel check, so the new source is kept even when
        // the panel is absent; only the on-screen background is skipped.
        this.fragment.getViewModel().setSourceUri(uri);
        ModelProcessingPanel modelView = ModelProcessingFragment.getModelView(this.fragment);
        if (modelView != null) {
            modelView.setNewBackground(uri);
        }
    }
}

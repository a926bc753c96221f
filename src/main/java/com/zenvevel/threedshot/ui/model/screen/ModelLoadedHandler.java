/*
 * Success callback of the account lookup started by ModelViewModel.startVideoCreation. It reads
 * the model currently held in the model info LiveData and converts its player settings into a
 * playback mode and a duration. It builds ModelPreviewParams from those values, the image
 * container and the account tier, posts them as the video parameters and sets the processing flag
 * to true.
 */
package com.zenvevel.threedshot.ui.model.screen;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.common.entity.Model;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import com.zenvevel.model.Account;
import com.zenvevel.modelpreview.ModelPreviewParams;
import com.zenvevel.modelpreview.ModelWebViewParams;
import com.zenvevel.nativeframework.imaging.CompressedImageContainer;
import com.zenvevel.threedshot.ui.modelprocessing.PlaybackMode;
import com.zenvevel.extensions.ViewExtensionsKt;

final class ModelLoadedHandler extends Lambda implements Function1 {
    final CompressedImageContainer container;
    final ModelViewModel viewModel;

    ModelLoadedHandler(ModelViewModel viewModel2, CompressedImageContainer compressedImageContainer) {
        super(1);
        this.viewModel = viewModel2;
        this.container = compressedImageContainer;
    }

    @Override // com.zenvevel.functions.Function1
    public Object invoke(Object obj) {
        boolean z;
        Float autorotateTime;
        Account it = (Account) obj;
        PlaybackMode playMode = PlaybackMode.BOOMERANG;
        Intrinsics.checkNotNullParameter(it, "userInfo");
        // getValue returns the last value delivered on the main thread, so a loadModel result
        // still pending through postValue is not seen here.
        ModelWebViewParams params = (ModelWebViewParams) ModelViewModel.getModelInfoLiveData(this.viewModel).getValue();
        Model model = params == null ? null : params.getModel();
        if (model != null) {
            // Only "loop" and "once" change the mode; any other rotation mode keeps BOOMERANG.
            String name = model.getPlayerSettings().getRotationMode();
            Intrinsics.checkNotNullParameter(name, "name");
            if (Intrinsics.areEqual(name, "loop")) {
                playMode = PlaybackMode.LOOP;
            } else if (Intrinsics.areEqual(name, "once")) {
                playMode = PlaybackMode.DO_NOT_LOOP;
            }
            // A boomerang plays forth and back, so it takes twice the rotation time.
            Float doubledTime = ViewExtensionsKt.nullIfFalse(playMode == PlaybackMode.BOOMERANG, Float.valueOf(model.getPlayerSettings().getAutorotateTime() * 2));
            // Example: with an autorotate time of 4, a boomerang gets 8, and whenever the helper
            // yields null the plain 4 is used instead. Both branches leave the flag false.
            if (doubledTime == null) {
                autorotateTime = Float.valueOf(model.getPlayerSettings().getAutorotateTime());
                z = false;
            } else {
                autorotateTime = doubledTime;
                z = false;
            }
            float duration = autorotateTime.floatValue();
            int firstIndex = model.getPlayerSettings().getFirstFrame();
            boolean isFree = it.isFree();
            Boolean valueOf2 = Boolean.TRUE;
            // The sixth argument depends on whether the account is free, the seventh is the false
            // flag from above, and reverse and ttc come straight from the player settings.
            ModelPreviewParams previewParams = new ModelPreviewParams(this.container, duration, playMode, firstIndex, 1, ViewExtensionsKt.nullIfFalse(!isFree, valueOf2), z, model.getPlayerSettings().getReverse(), model.getPlayerSettings().getTtc());
            ModelViewModel.getVideoParamsLiveData(this.viewModel).postValue(previewParams);
            ModelViewModel.getIsProcessingLiveData(this.viewModel).postValue(valueOf2);
            return Unit.INSTANCE;
        }
        // Thrown when no model has been posted yet, so this handler must only run after model info
        // is loaded.
        throw new IllegalArgumentException("Required value was null.".toString());
    }
}

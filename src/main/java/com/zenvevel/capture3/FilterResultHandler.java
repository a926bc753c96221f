/*
 * Routes each bitmap that FilterPipeline renders to the next step in ImageProcessor, based on the
 * scope of the pass that produced it.
 */
package com.zenvevel.capture3;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function2;
import kotlin.Unit;

/**
 * another callback listener for pipeline.
 */
final class FilterResultHandler extends Lambda implements Function2 {
    final ImageProcessor owner;

    @Override // com.zenvevel.functions.Function2
    public Object invoke(Object p1, Object p2) {
        Bitmap filterResult = (Bitmap) p1;
        ProcessingScope applyType = (ProcessingScope) p2;
        Intrinsics.checkNotNullParameter(filterResult, "filterResult");
        Intrinsics.checkNotNullParameter(applyType, "applyType");
        int ordinal = applyType.ordinal();
        // Ordinal 0 either starts the background pass on this bitmap when the pipeline has a
        // background, or saves the bitmap directly. Ordinal 1 centres the result on the background
        // bitmap and saves the composite. The save is skipped when no background bitmap exists.
        if (ordinal != 0) {
            if (ordinal == 1) {
                Bitmap compositeOnBackground = ImageProcessor.compositeOnBackground(this.owner, filterResult);
                if (compositeOnBackground != null) {
                    ImageProcessor.saveResult(this.owner, compositeOnBackground);
                }
            }
        } else {
            FilterPipeline current = ImageProcessor.getPipeline(this.owner);
            if (current != null && current.hasBackground()) {
                FilterPipeline pipeline = ImageProcessor.getPipeline(this.owner);
                if (pipeline != null) {
                    pipeline.processBackground(filterResult);
                }
            } else {
                ImageProcessor.saveResult(this.owner, filterResult);
            }
        }
        return Unit.INSTANCE;
    }

    FilterResultHandler(ImageProcessor imageProcessor) {
        super(2);
        this.owner = imageProcessor;
    }
}

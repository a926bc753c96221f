package com.zenvevel.capture3;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

/**
 * This is for usage in renderer callback (result after processing filters will be passed as an argument)
 */
final class ProcessedBitmapListener extends Lambda implements Function1 {
    final FilterPipeline owner;

    /**
     * Runs when the renderer finishes a bitmap. The result goes on with the owner's applyType as
     * read at that moment, not as it was when processing began.
     */
    @Override // com.zenvevel.functions.Function1
    public Object invoke(Object p1) {
        Bitmap it = (Bitmap) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        FilterPipeline.getResultCallback(this.owner).invoke(it, FilterPipeline.getApplyType(this.owner));
        return Unit.INSTANCE;
    }

    ProcessedBitmapListener(FilterPipeline filterPipeline) {
        super(1);
        this.owner = filterPipeline;
    }
}

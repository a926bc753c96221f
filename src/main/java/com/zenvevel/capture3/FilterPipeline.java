/*
 * Runs bitmaps through one off-screen renderer whose filter is swapped between two passes: a group
 * of the requested filters plus the optional mask and blur filters, and an optional background
 * filter. processGroup and processBackground each record which pass is running before rendering.
 * ProcessedBitmapListener then hands every rendered bitmap to the result callback together with
 * that recorded scope, so the callback can decide whether to start the background pass. feedImage
 * has to run before processGroup so the mask filters hold the current mask, and release() destroys
 * the filters and queues the renderer's destruction.
 */
package com.zenvevel.capture3;

import android.graphics.Bitmap;
import android.util.Size;

import com.zenvevel.blur.BlurFilter;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.effects.BackgroundFilter;
import com.zenvevel.effects.FilterFactory;
import com.zenvevel.egl.PixelBuffer;
import com.zenvevel.filter.Filter;
import com.zenvevel.filter.FilterGroup;
import com.zenvevel.functions.Function2;
import kotlin.Unit;
import com.zenvevel.mask.MaskedTextureFilter;
import com.zenvevel.nativeframework.imaging.RawImage;
import kotlin.collections.CollectionsKt;
import com.zenvevel.threedshot.ui.modelprocessing.FilterInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * workflow:
 *
 * if (background != null) {
 *     feedImage -> processGroup -> call resultCallBack(inputBitmap: it, ProcessingScope.GROUP) -> processBackground -> call resultCallBack(it, ProcessingScope.BACKGROUND)
 * } else {
 *     feedImage -> processGroup -> call resultCallBack(it, ProcessingScope.GROUP)
 * }
 */
public final class FilterPipeline {
    /**
     * Read by ProcessedBitmapListener when a result arrives, to tell the callback which pass
     * produced it.
     */
    private ProcessingScope applyType = ProcessingScope.GROUP;
    private final FilterGroup groupFilter;
    private final BackgroundProcessingParams params;
    private final PixelBuffer renderer;
    /**
     * Receives each rendered bitmap and the scope of the pass that produced it.
     */
    private final Function2 resultCallback;

    public FilterPipeline(List<FilterInfo> filters, BackgroundProcessingParams backgroundProcessingParams,
            Function2<? super Bitmap, ? super ProcessingScope, Unit> function2) {
        Intrinsics.checkNotNullParameter(filters, "filters");
        Intrinsics.checkNotNullParameter(function2, "result");
        this.params = backgroundProcessingParams;
        this.resultCallback = function2;
        // The listener reads applyType and resultCallback through the static accessors below.
        this.renderer = new PixelBuffer(false, new ProcessedBitmapListener(this));
        // A mutable copy, so that the mask and blur filters can be appended; the group order is
        // user filters, then mask, then blur.
        List filtersList = CollectionsKt.toMutableList(FilterFactory.INSTANCE.createFilters(filters, true));
        RemoveBackgroundParams removeParams = this.params == null ? null : this.params.getRemoveParams();
        if (removeParams != null) {
            MaskedTextureFilter mask = removeParams.getAlphaBlendFilter();
            if (mask != null) {
                filtersList.add(mask);
            }
        }
        BlurBackgroundParams blurParams = this.params == null ? null : this.params.getBlurParams();
        if (blurParams != null) {
            BlurFilter blurFilter = blurParams.getBlurFilter();
            if (blurFilter != null) {
                filtersList.add(blurFilter);
            }
        }
        FilterGroup group = new FilterGroup(filtersList);
        this.groupFilter = group;
        // The renderer starts on the group filter, so the first processGroup needs no swap.
        this.renderer.setFilter(group);
    }

    public static final ProcessingScope getApplyType(FilterPipeline filterPipeline) {
        return filterPipeline.applyType;
    }

    public static final Function2 getResultCallback(FilterPipeline filterPipeline) {
        return filterPipeline.resultCallback;
    }

    /**
     * Renders with the background filter only when background removal supplied one; otherwise
     * nothing is rendered and no callback fires. applyType is set first because the listener reads
     * it to label the result.
     */
    public final void processBackground(Bitmap bitmap) {
        BackgroundFilter background;
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        BackgroundProcessingParams params2 = this.params;
        if (params2 != null) {
            RemoveBackgroundParams removeParams = params2.getRemoveParams();
            if (removeParams != null && (background = removeParams.getBackgroundFilter()) != null) {
                this.applyType = ProcessingScope.BACKGROUND;
                // The swap is skipped when the filter is already installed, and processGroup swaps
                // the group back for the next image.
                if (!Intrinsics.areEqual(this.renderer.getFilter(), background)) {
                    this.renderer.setFilter(background);
                }
                this.renderer.processBitmap(bitmap, true);
            }
        }
    }

    /**
     * Always renders with the group filter, putting it back if a previous background pass left the
     * background filter installed.
     */
    public final void processGroup(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.applyType = ProcessingScope.GROUP;
        if (!Intrinsics.areEqual(this.renderer.getFilter(), this.groupFilter)) {
            this.renderer.setFilter(this.groupFilter);
        }
        this.renderer.processBitmap(bitmap, true);
    }

    /**
     * Forwards the crop window size to the background filter, and does nothing when there is none.
     */
    public final void resizeBackground(Size size) {
        BackgroundFilter background;
        Intrinsics.checkNotNullParameter(size, "size");
        BackgroundProcessingParams params2 = this.params;
        if (params2 != null) {
            RemoveBackgroundParams removeParams = params2.getRemoveParams();
            if (removeParams != null && (background = removeParams.getBackgroundFilter()) != null) {
                background.resizeBackground(size);
            }
        }
    }

    /**
     * True only when background removal is on and start() found a model background bitmap; this is
     * what makes the result handler start a second pass.
     */
    public final boolean hasBackground() {
        BackgroundProcessingParams params2 = this.params;
        BackgroundFilter bgFilter = null;
        RemoveBackgroundParams removeParams = params2 == null ? null : params2.getRemoveParams();
        if (removeParams != null) {
            bgFilter = removeParams.getBackgroundFilter();
        }
        return bgFilter != null;
    }

    /**
     * Source bitmap for compositing, or null when there is no background filter.
     */
    public final Bitmap getBackgroundBitmap() {
        BackgroundProcessingParams params2 = this.params;
        BackgroundFilter bgFilter = null;
        RemoveBackgroundParams removeParams = params2 == null ? null : params2.getRemoveParams();
        if (removeParams != null) {
            bgFilter = removeParams.getBackgroundFilter();
        }
        if (bgFilter == null) {
            return null;
        }
        return bgFilter.getBackground();
    }

    /**
     * Destroys the group, then the background and mask filters held in the remove params, and last
     * queues the renderer's own destruction.
     */
    public final void release() {
        this.groupFilter.destroy();
        BackgroundProcessingParams params2 = this.params;
        RemoveBackgroundParams removeParams = params2 == null ? null : params2.getRemoveParams();
        if (removeParams != null) {
            Filter background = removeParams.getBackgroundFilter();
            if (background != null) {
                background.destroy();
            }
            Filter blend = removeParams.getAlphaBlendFilter();
            if (blend != null) {
                blend.destroy();
            }
        }
        this.renderer.queueDestroy();
    }

    /**
     * Hands the mask to every MaskedTextureFilter in the group's flattened list, including the
     * background-removal mask appended in the constructor; a null mask is passed on as is.
     */
    public final void feedImage(RawImage mask) {
        Iterable flatFilters = this.groupFilter.getFlatFilters();
        if (flatFilters != null) {
            ArrayList destination = new ArrayList();
            for (Object element : flatFilters) {
                if (element instanceof MaskedTextureFilter) {
                    destination.add(element);
                }
            }
            Iterator it = destination.iterator();
            while (it.hasNext()) {
                ((MaskedTextureFilter) it.next()).setMaskImage(mask);
            }
        }
    }
}

/*
 * Runs a batch of image files through the filter pipeline and writes the results as JPEGs into a
 * cache folder under the app storage path. start() turns a percent crop rectangle into pixels
 * using the first file, chooses the processing order and background options, and builds a
 * FilterPipeline whose results return through FilterResultHandler. processAll() then decodes each
 * file, crops it and its mask when cropping comes first, and hands it to the pipeline.
 * saveResult() crops afterwards when filters come first, saves to the current output path and
 * reports progress by counting cache files. reset() releases the pipeline and clears per-run state
 * before the next start().
 */
package com.zenvevel.capture3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;
import android.util.Size;

import com.zenvevel.blur.BlurFilter;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.effects.BackgroundFilter;
import com.zenvevel.effects.EffectType;
import com.zenvevel.extensions.ViewExtensionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.zenvevel.mask.MaskedTextureFilter;
import kotlin.math.MathKt;
import com.zenvevel.nativeframework.gradient.BlurGradientGenerator;
import com.zenvevel.nativeframework.imaging.CompressedImage;
import com.zenvevel.nativeframework.imaging.ImageInfo;
import com.zenvevel.nativeframework.imaging.RawImage;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import com.zenvevel.threedshot.App;
import com.zenvevel.threedshot.ui.modelprocessing.EditBackgroundParams;
import com.zenvevel.threedshot.ui.modelprocessing.FilterInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ImageProcessor {
    /**
     * Volatile, so that writes made by reset() are seen by processAll.
     */
    private volatile CropOffset offset;
    /**
     * Masks from the edit parameters, read by list index, so the i-th mask has to belong to the
     * i-th input path.
     */
    private volatile List<? extends RawImage> outputImages;
    /**
     * Size of the first cropped bitmap; it is set once per run and cleared by reset().
     */
    private Size outputSize;
    private Function1<? super Integer, Unit> onProgress = NoOpIntConsumer.INSTANCE;
    /**
     * Built by start(); it is null before start() and after reset(), and every use checks for
     * that.
     */
    private volatile FilterPipeline pipeline;
    /**
     * Output file for the image currently in the pipeline. saveResult reads it when the rendered
     * result arrives, so it must still name the same input at that point.
     */
    private volatile String processingPath;
    private volatile List<String> processingPaths;
    /**
     * Crop rectangle in pixels of the first input, computed in start().
     */
    private volatile Rect rect;
    /**
     * Decides whether cropping happens before the filters (in processAll) or after them (in
     * saveResult).
     */
    private ProcessingOrder scale = ProcessingOrder.FILTERS_FIRST;
    /**
     * Size of the first bitmap that needed cropping.
     */
    private Size sourceSize;

    /**
     * Returns the crop window of the bitmap, the bitmap itself when it already has the rect's
     * size, or null when start() has not set a rect. The offset is fixed from the first bitmap
     * that needs cropping. The rect's left and top are used when the rect ends strictly inside the
     * bitmap; otherwise the window is pushed against the right or bottom edge. For example, a
     * bitmap 1000 wide with rect left 350 and width 700 gives 1050, which is not below 1000, so
     * offsetX becomes 300.
     */
    private final Bitmap cropBitmap(Bitmap bitmap) {
        Rect cropRect = this.rect;
        if (cropRect == null) {
            return null;
        }
        if (cropRect.width() == bitmap.getWidth() && cropRect.height() == bitmap.getHeight()) {
            return bitmap;
        }
        if (this.sourceSize == null) {
            this.sourceSize = new Size(bitmap.getWidth(), bitmap.getHeight());
        }
        if (this.offset == null) {
            Integer left = ViewExtensionsKt.nullIfFalse(cropRect.width() + cropRect.left < bitmap.getWidth(), cropRect.left);
            int offsetX = left == null ? bitmap.getWidth() - cropRect.width() : left.intValue();
            Integer top = ViewExtensionsKt.nullIfFalse(cropRect.height() + cropRect.top < bitmap.getHeight(), cropRect.top);
            int offsetY = top == null ? bitmap.getHeight() - cropRect.height() : top.intValue();
            this.offset = new CropOffset(offsetX, offsetY);
        }
        CropOffset it = this.offset;
        int dx = it == null ? 0 : it.getOffsetX();
        CropOffset it2 = this.offset;
        int dy = it2 == null ? 0 : it2.getOffsetY();
        int w = cropRect.width();
        int height = cropRect.height();
        // A rect wider than the bitmap gives a negative offset, which CropOffset clamps to 0, and
        // the window then shrinks to the full width. For example, width 1200 on a 1000-wide bitmap
        // gives offsetX -200, clamped to 0, and 0 + 1200 > 1000 sets w to 1000.
        if (dx + w > bitmap.getWidth()) {
            w = bitmap.getWidth();
            dx = 0;
        }
        if (dy + height > bitmap.getHeight()) {
            height = bitmap.getHeight();
            dy = 0;
        }
        Bitmap result3 = Bitmap.createBitmap(bitmap, dx, dy, w, height);
        if (this.outputSize == null) {
            this.outputSize = new Size(result3.getWidth(), result3.getHeight());
        }
        FilterPipeline pipeline2 = this.pipeline;
        // Passes the crop window size to the background filter on every crop.
        if (pipeline2 != null) {
            pipeline2.resizeBackground(new Size(w, height));
        }
        return result3;
    }

    /**
     * All outputs and the progress count live in this one folder, so stray files there change both
     * the reported progress and getOutputPaths.
     */
    private final File getCacheDirectory() {
        return new File(Intrinsics.stringPlus(App.getStoragePath(), "/imageProcessorCache"));
    }

    /**
     * Turns the number of files in the cache folder into a percentage. step is one percent of the
     * path count, so 20 paths give step 0.2, and 5 saved files report round(5 / 0.2) = 25. Nothing
     * is reported when there are no paths or the folder can't be listed.
     */
    private final void reportProgress() {
        List<String> list = this.processingPaths;
        Float valueOf = list == null ? null : Float.valueOf(((float) list.size()) / 100.0f);
        if (valueOf == null) {
            return;
        }
        float step = valueOf.floatValue();
        File[] listFiles = getCacheDirectory().listFiles();
        Integer valueOf2 = listFiles == null ? null : Integer.valueOf(listFiles.length);
        if (valueOf2 == null) {
            return;
        }
        int ready = valueOf2.intValue();
        this.onProgress.invoke(Integer.valueOf(MathKt.roundToInt(((float) ready) / step)));
        StringBuilder sb = new StringBuilder();
        sb.append("ready: ").append(ready);
        sb.append(" total: ");
        List<String> list2 = this.processingPaths;
        Log.d("Images processing", sb.append(list2 == null ? null : Integer.valueOf(list2.size())).toString());
    }

    /**
     * Copies the pipeline's background into a mutable ARGB_8888 bitmap and draws the filtered
     * bitmap centred on it, returning null when there is no background. For example, a 600x400
     * result on a 1000x800 background is drawn at (200, 200); a larger result gets negative
     * offsets and is clipped by the canvas.
     */
    public static final Bitmap compositeOnBackground(ImageProcessor imageProcessor, Bitmap bitmap) {
        Bitmap createBitmap;
        FilterPipeline filterPipeline = imageProcessor.pipeline;
        Bitmap bg = filterPipeline == null ? null : filterPipeline.getBackgroundBitmap();
        if (bg == null) {
            createBitmap = null;
        } else {
            Bitmap result = bg.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(result);
            float left = (((float) bg.getWidth()) / 2.0f) - (((float) bitmap.getWidth()) / 2.0f);
            float top = (((float) bg.getHeight()) / 2.0f) - (((float) bitmap.getHeight()) / 2.0f);
            canvas.drawBitmap(bitmap, left, top, null);
            createBitmap = result;
        }
        return createBitmap;
    }

    /**
     * Writes a finished result to processingPath as a quality-100 JPEG, cropping it first when
     * filters ran on the full frame; in crop-first order the bitmap is already cropped. Any
     * failure is printed and swallowed, so the callback chain keeps going, but no progress is
     * reported for that image. With no crop rect nothing is saved, yet progress is still reported.
     */
    public static final void saveResult(ImageProcessor imageProcessor, Bitmap bitmap) {
        Objects.requireNonNull(imageProcessor);
        try {
            if (imageProcessor.scale == ProcessingOrder.FILTERS_FIRST) {
                Bitmap cropResult = imageProcessor.cropBitmap(bitmap);
                if (cropResult != null) {
                    String str = imageProcessor.processingPath;
                    Intrinsics.checkNotNull(str);
                    ViewExtensionsKt.saveBitmap(cropResult, str, Bitmap.CompressFormat.JPEG, 100, true);
                }
            } else {
                String str2 = imageProcessor.processingPath;
                Intrinsics.checkNotNull(str2);
                ViewExtensionsKt.saveBitmap(bitmap, str2, Bitmap.CompressFormat.JPEG, 100, true);
            }
            imageProcessor.reportProgress();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static final FilterPipeline getPipeline(ImageProcessor imageProcessor) {
        return imageProcessor.pipeline;
    }

    /**
     * Deletes the files directly inside the cache folder and stops at the first one that can't be
     * deleted, leaving the rest in place; a non-empty subfolder counts as a failed delete.
     */
    public final void clearCache() {
        File it = getCacheDirectory();
        if (it.exists()) {
            File[] listFiles = it.listFiles();
            if (listFiles != null) {
                for (File file : listFiles) {
                    if (!file.delete()) {
                        return;
                    }
                }
            }
        }
    }

    public final Size getOutputSize() {
        return this.outputSize;
    }

    /**
     * Returns null until the cache folder holds exactly as many files as there are input paths,
     * that is, until every image has been saved. Then it maps each input path, in input order, by
     * replacing every "/frameworkOutputs" segment with "/imageProcessorCache".
     */
    public final List<String> getOutputPaths() {
        List<String> list = this.processingPaths;
        ArrayList<String> arr = null;
        if (list != null) {
            List<String> list2 = this.processingPaths;
            if (list2 == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            int size = list2.size();
            File[] listFiles = getCacheDirectory().listFiles();
            if (listFiles != null && listFiles.length == size) {
                List<String> list3 = this.processingPaths;
                if (list3 != null) {
                    arr = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list3, 10));
                    for (String str : list3) {
                        arr.add(StringsKt.replace(str, "/frameworkOutputs", "/imageProcessorCache", false));
                    }
                }
                return arr;
            }
        }
        return arr;
    }

    public final Size getOriginalSize() {
        return this.sourceSize;
    }

    /**
     * Processes the inputs in list order and returns null when start() has set no paths. Each file
     * gets an output path in the cache folder named after the input file. Results are saved by the
     * pipeline callback, not here, and any throwable, checked ones included, is rethrown
     * unchanged.
     */
    public final Unit processAll() {
        try {
            Iterable<String> paths = this.processingPaths;
            Unit unit = null;
            if (paths != null) {
                int index = 0;
                for (String path : paths) {
                    int position = index + 1;
                    // Guards the index used for the mask list against int overflow.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    this.processingPath = getCacheDirectory().getAbsolutePath() + "/" + new File(path).getName();
                    Bitmap decodeFile = BitmapFactory.decodeFile(path);
                    // An input that can't be decoded is skipped.
                    while (true) {
                        if (decodeFile != null) {
                            Size size = new Size(decodeFile.getWidth(), decodeFile.getHeight());
                            List<? extends RawImage> list = this.outputImages;
                            RawImage rImage = null;
                            if (list != null) {
                                // The mask is resized to the decoded bitmap, so its pixels line up
                                // with the image before any crop.
                                rImage = list.get(index).resize(size.getWidth(), size.getHeight(), 3);
                            }
                            int ordinal = this.scale.ordinal();
                            // FILTERS_FIRST sends the full frame and full mask through the
                            // filters, and saveResult crops afterwards.
                            if (ordinal != 0) {
                                if (ordinal == 1) {
                                    FilterPipeline filterPipeline = this.pipeline;
                                    if (filterPipeline != null) {
                                        filterPipeline.feedImage(rImage);
                                    }
                                    FilterPipeline filterPipeline2 = this.pipeline;
                                    if (filterPipeline2 != null) {
                                        filterPipeline2.processGroup(decodeFile);
                                    }
                                }
                            } else {
                                // CROP_FIRST with no crop rect skips the image and frees its mask.
                                Bitmap crop = cropBitmap(decodeFile);
                                if (crop == null) {
                                    if (rImage != null) {
                                        rImage.release();
                                    }
                                } else {
                                    if (rImage != null) {
                                        Rect cropRect = this.rect;
                                        if (cropRect != null) {
                                            // The mask is cut to the same window as the image,
                                            // using the offset cropBitmap has just fixed. If the
                                            // mask already has the rect's size, the crop is
                                            // dropped and the original is kept; either way the
                                            // unused copy is released.
                                            boolean needsCrop = cropRect.width() != rImage.getInfo().width
                                                    || cropRect.height() != rImage.getInfo().height;
                                            CropOffset cropOffset = this.offset;
                                            int x = cropOffset == null ? 0 : cropOffset.getOffsetX();
                                            CropOffset cropOffset2 = this.offset;
                                            RawImage cropped = rImage.crop(x, cropOffset2 == null ? 0 : cropOffset2.getOffsetY(), cropRect.width(), cropRect.height());
                                            RawImage promptResult = ViewExtensionsKt.nullIfFalse(needsCrop, cropped);
                                            if (promptResult != null) {
                                                rImage.release();
                                                rImage = promptResult;
                                            } else if (cropped != null) {
                                                cropped.release();
                                            }
                                        } else {
                                            rImage = null;
                                        }
                                    }
                                    // feedImage comes before processGroup so the mask filters hold
                                    // this image's mask when it is rendered.
                                    FilterPipeline filterPipeline3 = this.pipeline;
                                    if (filterPipeline3 != null) {
                                        filterPipeline3.feedImage(rImage);
                                    }
                                    FilterPipeline filterPipeline4 = this.pipeline;
                                    if (filterPipeline4 != null) {
                                        filterPipeline4.processGroup(crop);
                                    }
                                }
                            }
                            break;
                        }
                        break;
                    }
                    index = position;
                }
                unit = Unit.INSTANCE;
            }
            return unit;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public final void setOnProgress(Function1<? super Integer, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onProgress = function1;
    }

    /**
     * Prepares one run: it empties or creates the cache folder, requires a non-empty path list
     * whose first file can be read, and builds the pipeline. cropRect is in percent of the first
     * image, so left 10 and right 90 on a 4000-pixel-wide image give pixel columns 400 to 3600.
     * Only filters whose value differs from their initial value go to the pipeline.
     */
    public final void start(List<String> paths, RectF cropRect, List<FilterInfo> filters, String bgColor, EditBackgroundParams editBackgroundParams) {
        Intrinsics.checkNotNullParameter(paths, "paths");
        Intrinsics.checkNotNullParameter(cropRect, "cropRect");
        Intrinsics.checkNotNullParameter(filters, "filters");
        Intrinsics.checkNotNullParameter(bgColor, "bgColor");
        File dir = getCacheDirectory();
        if (dir.exists()) {
            clearCache();
        } else {
            dir.mkdirs();
        }
        this.processingPaths = paths;
        if (paths.isEmpty()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ImageInfo inf = CompressedImage.getInfoFromPath(paths.get(0));
        if (inf == null) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int w = inf.width;
        int h = inf.height;
        double widthCoef = ((double) w) * 0.01d;
        double heightCoef = ((double) h) * 0.01d;
        double start = ((double) cropRect.left) * widthCoef;
        double end = ((double) cropRect.right) * widthCoef;
        double top = ((double) cropRect.top) * heightCoef;
        double bottom = ((double) cropRect.bottom) * heightCoef;
        this.rect = new Rect(MathKt.roundToInt(start), MathKt.roundToInt(top), MathKt.roundToInt(end), MathKt.roundToInt(bottom));
        ArrayList<FilterInfo> alteredValuesFilters = new ArrayList<>();
        for (FilterInfo filterInfo : filters) {
            if (filterInfo.getFilterInitialValue() != filterInfo.getFilterValue()) {
                alteredValuesFilters.add(filterInfo);
            }
        }
        Size size = new Size(w, h);
        BlurBackgroundParams blurSettings = null;
        RemoveBackgroundParams removeBackground = null;
        if (editBackgroundParams != null) {
            this.outputImages = editBackgroundParams.getMasks();
            com.zenvevel.threedshot.ui.modelprocessing.RemoveBackgroundParams removeBackgroundParams = editBackgroundParams.getRemoveBgParams();
            // Background removal switches to crop-first. The mask filter gets bgColor only when no
            // model background is set, and a BackgroundFilter is built only when a model
            // background bitmap exists.
            if (removeBackgroundParams.getAreEnabled()) {
                this.scale = ProcessingOrder.CROP_FIRST;
                MaskedTextureFilter alpha = new MaskedTextureFilter(ViewExtensionsKt.nullIfFalse(removeBackgroundParams.getModelBackground() == null, bgColor), null, null, 6);
                Bitmap modelBg = removeBackgroundParams.getModelBackgroundBitmap();
                BackgroundFilter backGround = modelBg == null ? null : new BackgroundFilter(modelBg);
                removeBackground = new RemoveBackgroundParams(alpha, backGround);
            }
            com.zenvevel.threedshot.ui.modelprocessing.BlurBackgroundParams blurBackgroundParams = editBackgroundParams.getBlurBgParams();
            FilterInfo info = null;
            Iterator<FilterInfo> i = filters.iterator();
            while (i.hasNext()) {
                FilterInfo next = i.next();
                if (next.getType() == EffectType.BLUR) {
                    info = next;
                    break;
                }
            }
            // Blur needs a BLUR entry in the full filter list that doesn't ignore values. It then
            // forces filters-first, which overrides the crop-first choice above when both are on.
            if (blurBackgroundParams.getAreEnabled() && info != null && !info.getIgnoreValues()) {
                this.scale = ProcessingOrder.FILTERS_FIRST;
                PointF rtPoint = blurBackgroundParams.getGradientCentralPoint();
                Intrinsics.checkNotNull(rtPoint);
                // The gradient mask covers the first image's full size, and its radius is (100 -
                // second value) / 100, so a second value of 30 gives 0.7. The centre point, second
                // value and offset have to be non-null here, or checkNotNull throws.
                BlurGradientGenerator maskRenderer = new BlurGradientGenerator(size.getWidth(), size.getHeight());
                maskRenderer.setCentralPoint(rtPoint.x, rtPoint.y);
                Integer secondValue = info.getSecondFilterValue();
                Intrinsics.checkNotNull(secondValue);
                maskRenderer.setRadius((100 - secondValue.intValue()) * 0.01f);
                maskRenderer.fillGradient();
                maskRenderer.erase();
                Float offset2 = blurBackgroundParams.getOffset();
                Intrinsics.checkNotNull(offset2);
                BlurFilter blurFilter = new BlurFilter(maskRenderer, offset2.floatValue(), info.getFilterValue());
                blurSettings = new BlurBackgroundParams(blurFilter);
            }
        }
        // Either part may be null, and FilterPipeline checks each before adding its filters.
        BackgroundProcessingParams processingParams = new BackgroundProcessingParams(removeBackground, blurSettings);
        FilterResultHandler filterResultHandler = new FilterResultHandler(this);
        this.pipeline = new FilterPipeline(alteredValuesFilters, processingParams, filterResultHandler);
    }

    /**
     * Releases the pipeline before dropping it.
     */
    public final void reset() {
        // The progress listener is kept, while every other field returns to its initial state,
        // including scale to FILTERS_FIRST.
        FilterPipeline filterPipeline = this.pipeline;
        if (filterPipeline != null) {
            filterPipeline.release();
        }
        this.outputSize = null;
        this.sourceSize = null;
        this.processingPaths = null;
        this.processingPath = null;
        this.rect = null;
        this.offset = null;
        this.pipeline = null;
        this.outputImages = null;
        this.scale = ProcessingOrder.FILTERS_FIRST;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Builds configured filters from FilterInfo entries in a fixed order, independent of the input
 * list's order. For each effect type in that order it finds the first entry of that type, creates
 * the matching filter and sets its level through FilterAdjuster before adding it. Types with no
 * entry are skipped, and blur is considered only when skipBlur is false.
 */
package com.zenvevel.effects;

import com.zenvevel.blur.BlurFilter;
import com.zenvevel.filter.Filter;
import com.zenvevel.threedshot.ui.modelprocessing.FilterInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FilterFactory {
    /**
     * Stateless singleton; use INSTANCE.
     */
    public static final FilterFactory INSTANCE = new FilterFactory();

    private FilterFactory() {
    }

    public final List<Filter> createFilters(List<FilterInfo> list, boolean skipBlur) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        // Output order: whitening, tint, temperature, brightness, contrast, saturation, sharpness,
        // vibrancy, then blur last unless skipped.
        List effectTypes = kotlin.collections.CollectionsKt.mutableListOf(new EffectType[]{EffectType.WHITENING, EffectType.TINT, EffectType.TEMPERATURE, EffectType.BRIGHTNESS, EffectType.CONTRAST, EffectType.SATURATION, EffectType.SHARPNESS, EffectType.VIBRANCY});
        if (!skipBlur) {
            effectTypes.add(EffectType.BLUR);
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = effectTypes.iterator();
        while (it.hasNext()) {
            EffectType effectType = (EffectType) it.next();
            // Linear search for the first entry of this type; later duplicates of a type are
            // ignored, and -1 means absent.
            Iterator<FilterInfo> it2 = list.iterator();
            int i = 0;
            while (true) {
                if (!it2.hasNext()) {
                    i = -1;
                    break;
                } else if (it2.next().getType() == effectType) {
                    break;
                } else {
                    i++;
                }
            }
            if (i >= 0) {
                BlurCreationParams creationParams = list.get(i).getCreationParams();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(effectType, "type");
                Filter filter = null;
                switch (effectType) {
                    case BLUR:
                        // A blur entry whose creation params are null or of another type yields no
                        // filter and is dropped.
                        BlurCreationParams blurCreationParams = creationParams instanceof BlurCreationParams ? (BlurCreationParams) creationParams : null;
                        if (blurCreationParams != null) {
                            filter = new BlurFilter(blurCreationParams.getMasks(), blurCreationParams.getGradientGenerator(), null);
                            break;
                        }
                        break;
                    case WHITENING:
                        filter = new WhiteningFilter();
                        break;
                    case BRIGHTNESS:
                        filter = new BrightnessFilter();
                        break;
                    case CONTRAST:
                        filter = new ContrastFilter();
                        break;
                    case SHARPNESS:
                        filter = new SharpnessFilter();
                        break;
                    case SATURATION:
                        filter = new SaturationFilter();
                        break;
                    case VIBRANCY:
                        filter = new VibrancyFilter();
                        break;
                    case TEMPERATURE:
                        filter = new TemperatureFilter();
                        break;
                    case TINT:
                        filter = new TintFilter();
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                if (filter != null) {
                    // Example: a contrast entry with value 50 gives a ContrastFilter set to 1.25;
                    // the adjuster is discarded once the level is set.
                    new FilterAdjuster(filter).applyLevel(list.get(i).getFilterValue());
                    arrayList.add(filter);
                }
            }
        }
        // Empty when the input holds none of the considered types.
        return arrayList;
    }
}

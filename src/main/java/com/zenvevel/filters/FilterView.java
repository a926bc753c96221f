/*
 * Horizontal strip of filters for model processing. showState keeps the given ModelProcessingInfo,
 * builds one FilterViewData per FilterInfo with a name and icon chosen by effect type, and
 * installs a new adapter whose clicks come back to onFilterClicked. That method finds the
 * FilterInfo of the clicked type in the stored info and calls either onReset, or onFilterSelected
 * followed by onIntensityChanged; all three callbacks do nothing until set. close, showProgress,
 * hideProgress and refresh only drive the fade animator, which is cancelled on detach.
 */
package com.zenvevel.filters;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvevel.animation2.FadeAnimator;
import com.zenvevel.effects.EffectType;
import com.zenvevel.extensions.ViewExtensionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.ui.modelprocessing.FilterInfo;
import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingInfo;
import com.zenvevel.threedshot.uicomponents.modelprocessing.ModelProcessingView2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FilterView extends FrameLayout implements ModelProcessingView2 {
    private final RecyclerView recyclerView;
    private final FadeAnimator animator;
    /**
     * Null until showState runs; clicks before then reach no callback.
     */
    private ModelProcessingInfo filterInfo;
    /**
     * Receives the clicked row's name resource id, the only Integer that onFilterClicked passes.
     */
    private Function1<? super Integer, Unit> onIntensityChanged = NoopIntegerCallback.INSTANCE;
    private Function1<? super FilterInfo, Unit> onFilterSelected = NoopFilterSelected.INSTANCE;
    private Function0<Unit> onReset = NoopResetAction.INSTANCE;

    public FilterView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.recyclerView = new RecyclerView(context, null);
        this.animator = new FadeAnimator(this, 0.0f, 2);
        setBackground(ViewExtensionsKt.getDrawableCompat(context, R.color.white));
        // Orientation 0 is horizontal, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
        // Full width, content height, centered vertically (gravity 16).
        recyclerView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2, 16));
        // Mode 2 is OVER_SCROLL_NEVER.
        recyclerView.setOverScrollMode(2);
        addView(recyclerView);
    }

    /**
     * Matches the clicked row to the stored info by type, and the first match wins; with no match,
     * no callback runs. Example: a BLUR row whose stored FilterInfo has null creation params calls
     * only onReset, while a CONTRAST row calls onFilterSelected and then onIntensityChanged.
     */
    public static final void onFilterClicked(FilterView view, FilterViewData data) {
        final ModelProcessingInfo info = view.filterInfo;
        FilterInfo selected = null;
        if (info != null) {
            final Iterable<FilterInfo> filters = info.getFilters();
            if (filters != null) {
                for (FilterInfo item : filters) {
                    if (item.getType() == data.getFilterInfo().getType()) {
                        selected = item;
                        break;
                    }
                }
            }
        }
        if (selected != null) {
            // a blur filter without parameters resets instead of being applied
            if (selected.getType() == EffectType.BLUR && selected.getCreationParams() == null) {
                view.onReset.invoke();
            } else {
                view.onFilterSelected.invoke(selected);
                view.onIntensityChanged.invoke(data.getLocalizedName());
            }
        }
    }

    @Override
    public void close() {
        // Each of these four methods only starts a FadeAnimator transition on this view.
        FadeAnimator.hideForward(this.animator, 0.0f, 1);
    }

    @Override
    public void showProgress() {
        FadeAnimator.hideBackward(this.animator, 0.0f, 1);
    }

    @Override
    public void hideProgress() {
        FadeAnimator.showForward(this.animator, 0.0f, 0.0f, 3);
    }

    @Override
    public void showState(ModelProcessingInfo modelProcessingInfo) {
        Intrinsics.checkNotNullParameter(modelProcessingInfo, "info");
        this.filterInfo = modelProcessingInfo;
        final RecyclerView recyclerView = this.recyclerView;
        // The initial capacity is the filter count when getFilters returns a Collection, and 10
        // otherwise.
        ArrayList<FilterViewData> filtersData = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modelProcessingInfo.getFilters(), 10));
        for (FilterInfo filterInfo : modelProcessingInfo.getFilters()) {
            final FilterViewData filterViewData;
            // cases follow the declaration order of EffectType
            switch (filterInfo.getType().ordinal()) {
                case 0:
                    filterViewData = new FilterViewData(R.string.threedshot_filters_blur, R.drawable.ic_filter_blur, filterInfo);
                    break;
                case 1:
                    filterViewData = new FilterViewData(R.string.threedshot_filters_whitening, R.drawable.ic_filter_whitening, filterInfo);
                    break;
                case 2:
                    filterViewData = new FilterViewData(R.string.threedshot_filters_brightness, R.drawable.ic_filter_brightness, filterInfo);
                    break;
                case 3:
                    filterViewData = new FilterViewData(R.string.threedshot_filters_contrast, R.drawable.ic_filter_contrast, filterInfo);
                    break;
                case 4:
                    filterViewData = new FilterViewData(R.string.threedshot_filters_sharpness, R.drawable.ic_filter_sharpness, filterInfo);
                    break;
                case 5:
                    filterViewData = new FilterViewData(R.string.threedshot_filters_saturation, R.drawable.ic_filter_saturation, filterInfo);
                    break;
                case 6:
                    filterViewData = new FilterViewData(R.string.threedshot_filters_vibrancy, R.drawable.ic_filter_vibrancy, filterInfo);
                    break;
                case 7:
                    filterViewData = new FilterViewData(R.string.threedshot_filters_temperature, R.drawable.ic_filter_temperature, filterInfo);
                    break;
                case 8:
                    filterViewData = new FilterViewData(R.string.threedshot_filters_tint, R.drawable.ic_filter_tint, filterInfo);
                    break;
                // An EffectType with an ordinal above 8 throws NoWhenBranchMatchedException here,
                // so each new effect needs its own case with a string and an icon.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            filtersData.add(filterViewData);
        }
        // Each showState replaces the previous adapter with one built from the new list.
        final FilterAdapter adapter = new FilterAdapter(filtersData);
        adapter.setOnFilterClick(new FilterClickFunction(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void refresh() {
        FadeAnimator.showBackward(this.animator, 0.0f, 0.0f, 3);
    }

    /**
     * Rebinds every row from the adapter's current list, which rereads each filter's availability.
     * Does nothing before the first showState sets an adapter.
     */
    public final void notifyFiltersChanged() {
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void setOnIntensityChanged(Function1<? super Integer, Unit> onIntensityChanged) {
        Intrinsics.checkNotNullParameter(onIntensityChanged, "<set-?>");
        this.onIntensityChanged = onIntensityChanged;
    }

    public final void setOnFilterSelected(Function1<? super FilterInfo, Unit> onFilterSelected) {
        Intrinsics.checkNotNullParameter(onFilterSelected, "<set-?>");
        this.onFilterSelected = onFilterSelected;
    }

    public final void setOnReset(Function0<Unit> onReset) {
        Intrinsics.checkNotNullParameter(onReset, "<set-?>");
        this.onReset = onReset;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels any running fade once the view leaves the window.
        this.animator.cancel();
    }
}

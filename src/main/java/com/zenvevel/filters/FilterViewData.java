/*
 * Immutable row model for the filter strip: a string resource id for the name, a drawable resource
 * id for the icon, and the FilterInfo that gives type and availability. equals, hashCode and
 * toString cover all three fields, so two rows are equal only when their FilterInfo objects are
 * also equal.
 */
package com.zenvevel.filters;

import com.zenvevel.threedshot.ui.modelprocessing.FilterInfo;
import kotlin.jvm.internal.Intrinsics;

/** Provides filter data in model processing mode. */
public final class FilterViewData {
    private final int localizedName;
    private final int filterIcon;
    /** filter type and behaviour configuration */
    private final FilterInfo filterInfo;

    public FilterViewData(int localizedName, int filterIcon, FilterInfo filterInfo) {
        Intrinsics.checkNotNullParameter(filterInfo, "filterInfo");
        this.localizedName = localizedName;
        this.filterIcon = filterIcon;
        this.filterInfo = filterInfo;
    }

    public final int getFilterIcon() {
        return filterIcon;
    }

    /** filter type and behaviour configuration */
    public final FilterInfo getFilterInfo() {
        return filterInfo;
    }

    public final int getLocalizedName() {
        return localizedName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterViewData))
            return false;
        FilterViewData filterViewData = (FilterViewData) other;
        if (localizedName != filterViewData.localizedName)
            return false;
        if (filterIcon != filterViewData.filterIcon)
            return false;
        if (!Intrinsics.areEqual(filterInfo, filterViewData.filterInfo))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as (name * 31 + icon) * 31 + filterInfo hash. For name 2, icon 3 and
        // info hash h, this gives 65 * 31 + h = 2015 + h.
        int _hash = Integer.hashCode(localizedName) * 31;
        _hash = (_hash + Integer.hashCode(filterIcon)) * 31;
        _hash = ((_hash + filterInfo.hashCode()));
        return _hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FilterViewData(localizedName=");
        sb.append(localizedName);
        sb.append(", filterIcon=");
        sb.append(filterIcon);
        sb.append(", filterInfo=");
        sb.append(filterInfo);
        sb.append(')');
        return sb.toString();
    }
}

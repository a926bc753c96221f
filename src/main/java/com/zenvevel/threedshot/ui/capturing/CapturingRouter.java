/*
 * Maps each CapturingEvent to the NavDirections that move the capturing screen to its next
 * destination. Indoor and cars-and-vehicles events share one horizontal-capturing action and
 * differ only in the CapturingType argument. Panorama and model list use actions with no
 * arguments, and a processing event carries its cache id into the processing destination.
 */
package com.zenvevel.threedshot.ui.capturing;

import com.zenvevel.action.ActionMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.domain.entity.CapturingType;

public final class CapturingRouter implements ActionMapper {
    @Override
    public NavDirections handle(Object event) {
        CapturingEvent capturingEvent = (CapturingEvent) event;
        NavDirections navDirections;
        // A null event fails here, before any branch is chosen.
        Intrinsics.checkNotNullParameter(capturingEvent, "case");
        if (capturingEvent instanceof IndoorCapturingEvent) {
            navDirections = new HorizontalCapturingArgs(CapturingType.INDOOR, null);
            Intrinsics.checkNotNullExpressionValue(navDirections, "actionCapturingFragmentT\u2026ringType.INDOOR\n        )");
        } else if (capturingEvent instanceof CarsAndVehiclesEvent) {
            navDirections = new HorizontalCapturingArgs(CapturingType.CARS_AND_VEHICLES, null);
            Intrinsics.checkNotNullExpressionValue(navDirections, "actionCapturingFragmentT\u2026RS_AND_VEHICLES\n        )");
        } else if (capturingEvent instanceof PanoramaCapturingEvent) {
            navDirections = new ActionOnlyNavDirections(R.id.action_capturingFragment_to_panoramaCapturingFragment);
            Intrinsics.checkNotNullExpressionValue(navDirections, "actionCapturingFragmentT\u2026noramaCapturingFragment()");
        } else if (capturingEvent instanceof ModelListEvent) {
            navDirections = new ActionOnlyNavDirections(R.id.action_capturingFragment_to_modelListFragment);
            Intrinsics.checkNotNullExpressionValue(navDirections, "actionCapturingFragmentToModelListFragment()");
        } else if (capturingEvent instanceof ProcessingEvent) {
            // Only the cache id comes from the event; the rest are fixed: an empty file list,
            // CapturingType.REVIEW, -1 for the container address, rotation, width and height, and
            // a zoom ratio of 1.
            ProcessingFragmentArgs processingFragmentArgs = new ProcessingFragmentArgs(((ProcessingEvent) capturingEvent).getInfoCacheId(), new String[0], CapturingType.REVIEW, -1L, -1.0f, -1, -1, 1.0f, null);
            Intrinsics.checkNotNullExpressionValue(processingFragmentArgs, "actionCapturingFragmentT\u2026\n            1f\n        )");
            navDirections = processingFragmentArgs;
        } else {
            // Reached only for a CapturingEvent subtype with no branch above, so each new event
            // type needs its own branch here.
            throw new NoWhenBranchMatchedException();
        }
        return navDirections;
    }
}

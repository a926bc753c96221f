/*
 * An ActionMapper that maps no redirection case to a destination: every call to handle throws
 * UnsupportedOperationException.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import com.zenvevel.action.ActionMapper;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class RedirectionBlockingHandler implements ActionMapper {
    @Override
    public NavDirections handle(Object obj) {
        // A null case fails this check first, and an argument that is not a RedirectionCase fails
        // the cast.
        Intrinsics.checkNotNullParameter((RedirectionCase) obj, "case");
        throw new UnsupportedOperationException("Redirections are not allowed here");
    }
}

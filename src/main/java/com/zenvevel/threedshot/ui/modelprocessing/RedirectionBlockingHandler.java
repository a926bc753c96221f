package com.zenvevel.threedshot.ui.modelprocessing;

import com.zenvevel.action.ActionMapper;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.navigation.v0;

public final class RedirectionBlockingHandler implements ActionMapper {
    @Override
    public v0 handle(Object obj) {
        Intrinsics.checkNotNullParameter((RedirectionCase) obj, "case");
        throw new UnsupportedOperationException("Redirections are not allowed here");
    }
}

package com.zenvevel.threedshot.ui.editpersonal;

import com.zenvevel.navigation.v0;
import com.zenvevel.action.ActionMapper;

/**
 * Every route throws, which means this screen cannot navigate through its router.
 */
public final class PersonalNoNavigationRouter implements ActionMapper {
    @Override
    public v0 handle(Object personalRoute) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((PersonalRoute) personalRoute, "case");
        throw new IllegalStateException();
    }
}

package com.zenvevel.threedshot.ui.changepassword;

import com.zenvevel.action.ActionMapper;
import com.zenvevel.collections.Intrinsics;
import com.zenvevel.navigation.NavDirections;

public final class ChangePasswordTransitions implements ActionMapper {

    @Override
    public NavDirections handle(Object state) {
        Intrinsics.e((ChangePasswordState) state, "case");
        throw new IllegalStateException();
    }
}

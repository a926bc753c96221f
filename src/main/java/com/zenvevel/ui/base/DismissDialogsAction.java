package com.zenvevel.ui.base;

import com.zenvevel.cleanup.FieldClearer;

import kotlinx.coroutines.e0;

@com.zenvevel.nb.e(c = "com.zenvevel.threedshot.ui.base.fragment.BaseFragment$dismissDialogsViaReflection$1", f = "BaseFragment.kt", l = {}, m = "invokeSuspend")
final class DismissDialogsAction extends com.zenvevel.nb.j implements com.zenvevel.tb.p {
    final BaseFragment outer;

    DismissDialogsAction(BaseFragment $receiver, com.zenvevel.lb.e $completion) {
        super(2, $completion);
        this.outer = $receiver;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        e0 e0Var = (e0) object;
        com.zenvevel.lb.e continuationValue = (com.zenvevel.lb.e) object2;

        DismissDialogsAction action = new DismissDialogsAction(outer, continuationValue);
        com.zenvevel.hb.p unit = com.zenvevel.hb.p.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        com.zenvevel.u8.a.X(output);
        FieldClearer registration = outer.getRegistration();
        // A null registration is skipped. Nulling the field afterwards means repeated runs release
        // each registration at most once.
        if (registration != null) {
            registration.release();
        }
        outer.setRegistration(null);
        return com.zenvevel.hb.p.a;
    }

    @Override
    public final com.zenvevel.lb.e<com.zenvevel.hb.p> create(Object object, com.zenvevel.lb.e<?> completion) {
        return (com.zenvevel.lb.e<com.zenvevel.hb.p>) (com.zenvevel.lb.e) new DismissDialogsAction(outer, completion);
    }
}

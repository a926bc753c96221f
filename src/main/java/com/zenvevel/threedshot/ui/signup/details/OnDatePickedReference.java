package com.zenvevel.threedshot.ui.signup.details;

import java.util.Calendar;

/**
 * Forwards a picked Calendar to SignUpDetailsFragment.onBirthdayPicked.
 */
final class OnDatePickedReference extends com.zenvevel.ub.k implements com.zenvevel.tb.l {
    @Override
    public Object invoke(Object obj) {
        // The argument is cast to Calendar, so any other type throws ClassCastException before the
        // fragment is reached.
        Calendar calendar = (Calendar) obj;
        com.zenvevel.ub.l.e(calendar, "p0");
        SignUpDetailsFragment.onBirthdayPicked((SignUpDetailsFragment) o_2, calendar);
        return com.zenvevel.hb.p.a;
    }

    OnDatePickedReference(Object receiver) {
        super(1, receiver, SignUpDetailsFragment.class, "onDatePicked", "onDatePicked(Ljava/util/Calendar;)V", 0);
    }
}

/*
 * One-argument function bound to a SignUpDetailsFragment. It casts the picked value to Calendar,
 * rejects null, and passes the value to the fragment's static onBirthdayPicked.
 */
package com.zenvevel.threedshot.ui.signup.details;

import java.util.Calendar;

final class OnDatePickedReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object obj) {
        // A value that is not a Calendar throws ClassCastException here.
        Calendar calendar = (Calendar) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(calendar, "p0");
        SignUpDetailsFragment.onBirthdayPicked((SignUpDetailsFragment) receiver, calendar);
        return kotlin.Unit.INSTANCE;
    }

    OnDatePickedReference(Object receiver) {
        super(1, receiver, SignUpDetailsFragment.class, "onDatePicked", "onDatePicked(Ljava/util/Calendar;)V", 0);
    }
}

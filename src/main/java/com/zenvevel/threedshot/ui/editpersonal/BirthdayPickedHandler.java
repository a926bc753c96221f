/*
 * Function reference that passes a picked Calendar to EditPersonalInfoFragment.setDate, using the
 * fragment given at construction. invoke casts its argument to Calendar, so any other type fails
 * with ClassCastException.
 */
package com.zenvevel.threedshot.ui.editpersonal;

import java.util.Calendar;

final class BirthdayPickedHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    BirthdayPickedHandler(Object fragment) {
        super(1, fragment, EditPersonalInfoFragment.class, "handleBirthdayPicked", "handleBirthdayPicked(Ljava/util/Calendar;)V", 0);
    }

    public final void handleBirthdayPicked(Calendar calendar) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(calendar, "p0");
        // The receiver is the fragment given to the constructor.
        EditPersonalInfoFragment.setDate((EditPersonalInfoFragment)this.receiver, calendar);
    }

    @Override
    public Object invoke(Object obj) {
        handleBirthdayPicked((Calendar) obj);
        return kotlin.Unit.INSTANCE;
    }
}

package com.zenvevel.threedshot.ui.editpersonal;

import com.zenvevel.collections.w;

/**
 * Decides whether the form differs from the account. The three holders contain the latest field
 * values.
 */
final class ChangeDetector extends com.zenvevel.ub.m implements com.zenvevel.tb.q {
    ChangeDetector(w<String> objectRef, w<String> objectRef2, w<String> objectRef3) {
        super(3);
        this.firstName = objectRef;
        this.lastName = objectRef2;
        this.birthday = objectRef3;
    }

    @Override
    public final Object e(Object firstNameValue, Object lastNameValue, Object birthdayValue) {
        String accountFirstName = (String) firstNameValue;
        String accountLastName = (String) lastNameValue;
        String accountBirthday = (String) birthdayValue;
        // True unless all three held values match the account's first name, last name and
        // birthday.
        return !(com.zenvevel.ub.l.a(this.firstName.m, accountFirstName) && com.zenvevel.ub.l.a(this.lastName.m, accountLastName) && com.zenvevel.ub.l.a(this.birthday.m, accountBirthday));
    }

    final w<String> firstName;
    final w<String> lastName;
    final w<String> birthday;
}

/*
 * Decides whether any of three edited profile values differs from the account values passed to
 * invoke. The ObjectRef cells are shared with EditPersonalPresenter's observers, which write each
 * new edit before calling invoke, so every call compares the latest edits. Any mismatch, including
 * null against "", yields true.
 */
package com.zenvevel.threedshot.ui.editpersonal;

import kotlin.jvm.internal.Ref;

final class ChangeDetector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    ChangeDetector(Ref.ObjectRef<String> objectRef, Ref.ObjectRef<String> objectRef2, Ref.ObjectRef<String> objectRef3) {
        super(3);
        this.firstName = objectRef;
        this.lastName = objectRef2;
        this.birthday = objectRef3;
    }

    @Override
    public final Object invoke(Object firstNameValue, Object lastNameValue, Object birthdayValue) {
        String accountFirstName = (String) firstNameValue;
        String accountLastName = (String) lastNameValue;
        String accountBirthday = (String) birthdayValue;
        // Example: edits "Ann", "Lee", "b" against account values "Ann", "Lee", "b" give false;
        // changing the first edit to "Anna" gives true.
        return !(kotlin.jvm.internal.Intrinsics.areEqual(this.firstName.element, accountFirstName) && kotlin.jvm.internal.Intrinsics.areEqual(this.lastName.element, accountLastName) && kotlin.jvm.internal.Intrinsics.areEqual(this.birthday.element, accountBirthday));
    }

    final Ref.ObjectRef<String> firstName;
    final Ref.ObjectRef<String> lastName;
    final Ref.ObjectRef<String> birthday;
}

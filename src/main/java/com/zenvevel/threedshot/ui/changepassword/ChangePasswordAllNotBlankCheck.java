/*
 * Tells whether all three password fields hold text, reading them from references that the three
 * watchers write. It returns true only when none of them is blank, where blank means empty or
 * whitespace only. So ("old", "new", "  ") gives false, and so do the initial empty strings.
 */
package com.zenvevel.threedshot.ui.changepassword;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import com.zenvevel.functions.Function0;
import kotlin.text.StringsKt;

final class ChangePasswordAllNotBlankCheck extends Lambda<Boolean> implements Function0<Boolean> {
    final Ref.ObjectRef<String> currentPassword;
    final Ref.ObjectRef<String> newPassword;
    final Ref.ObjectRef<String> repeatPassword;

    ChangePasswordAllNotBlankCheck(Ref.ObjectRef<String> ref, Ref.ObjectRef<String> ref2, Ref.ObjectRef<String> ref3) {
        super(0);
        this.currentPassword = ref;
        this.newPassword = ref2;
        this.repeatPassword = ref3;
    }

    @Override
    public Boolean invoke() {
        boolean z;
        // The references are read at call time, so the result reflects the latest text each
        // watcher stored.
        if (!StringsKt.isBlank(this.currentPassword.element)) {
            if (!StringsKt.isBlank(this.newPassword.element)) {
                if (!StringsKt.isBlank(this.repeatPassword.element)) {
                    z = true;
                    return Boolean.valueOf(z);
                }
            }
        }
        z = false;
        return Boolean.valueOf(z);
    }
}

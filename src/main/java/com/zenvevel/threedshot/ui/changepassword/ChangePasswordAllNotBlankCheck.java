package com.zenvevel.threedshot.ui.changepassword;

import com.zenvevel.collections.Lambda;
import com.zenvevel.collections.ObjectRef;
import com.zenvevel.functions.Function0;
import com.zenvevel.dc.StringExtensions;

/**
 * True only when all three refs hold non-blank text. The refs are read at call time, so each
 * watcher updates its ref before invoking this.
 */
final class ChangePasswordAllNotBlankCheck extends Lambda implements Function0<Boolean> {
    final ObjectRef<String> currentPassword;
    final ObjectRef<String> newPassword;
    final ObjectRef<String> repeatPassword;

    ChangePasswordAllNotBlankCheck(ObjectRef<String> ref, ObjectRef<String> ref2, ObjectRef<String> ref3) {
        super(0);
        this.currentPassword = ref;
        this.newPassword = ref2;
        this.repeatPassword = ref3;
    }

    @Override
    public Boolean invoke() {
        boolean z;
        // Any single blank value makes the result false.
        if (!StringExtensions.isBlank(this.currentPassword.element)) {
            if (!StringExtensions.isBlank(this.newPassword.element)) {
                if (!StringExtensions.isBlank(this.repeatPassword.element)) {
                    z = true;
                    return Boolean.valueOf(z);
                }
            }
        }
        z = false;
        return Boolean.valueOf(z);
    }
}

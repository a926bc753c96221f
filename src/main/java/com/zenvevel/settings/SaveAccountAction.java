/*
 * Success callback for refreshAccount. It takes the fetched Account and sets its alias as the user
 * id on the CrashlyticsErrorReporter singleton.
 */
package com.zenvevel.settings;

import com.zenvevel.analytics.CrashlyticsErrorReporter;
import com.zenvevel.model.Account;
import com.zenvevel.strings.Strings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SaveAccountAction extends Lambda implements Function1 {
    public static final SaveAccountAction INSTANCE = new SaveAccountAction();

    SaveAccountAction() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // A value that is not an Account throws ClassCastException here.
        Account account = (Account) value;
        Intrinsics.checkNotNullParameter(account, "account");

        // When the reporter instance is missing, Strings.enqueue(null) runs before the instance is
        // read again.
        if (CrashlyticsErrorReporter.getInstance() == null) {
            Strings.enqueue(null);
        }

        CrashlyticsErrorReporter errorReporter = CrashlyticsErrorReporter.getInstance();

        // If the instance is still null, the Kotlin intrinsic throws
        // UninitializedPropertyAccessException naming "instance", so the throw null after it is
        // never reached.
        if (errorReporter != null) {
            errorReporter.setUserId(account.getAlias());
        } else {
            Intrinsics
                    .throwUninitializedPropertyAccessException("instance");
            throw null;
        }

        return Unit.INSTANCE;
    }
}

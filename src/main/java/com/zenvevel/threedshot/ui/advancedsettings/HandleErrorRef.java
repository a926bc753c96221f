/*
 * Function reference wrapping AdvancedSettingsViewModel.handleError, used as the failure callback
 * of the settings submit in save and submitSettings.
 */
package com.zenvevel.threedshot.ui.advancedsettings;

final class HandleErrorRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    HandleErrorRef(Object obj) {
        super(1, obj, AdvancedSettingsViewModel.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
    }

    public final void invoke(Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "p0");
        ((AdvancedSettingsViewModel) this.receiver).handleError(th);
    }

    @Override
    public Object invoke(Object obj) {
        // The generic Function1 entry casts to Throwable and returns Unit, as Kotlin callers
        // expect.
        invoke((Throwable) obj);
        return kotlin.Unit.INSTANCE;
    }
}
